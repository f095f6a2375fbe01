// Stand-in for the obfuscated name of butterknife.internal.DebouncingOnClickListener (ButterKnife 8.8.1).
package butterknife.internal;

public abstract class a_2 extends DebouncingOnClickListener {
}
