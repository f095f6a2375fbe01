// Stand-in for ikidou FragmentBackHandler (served only on JitPack): a fragment that may consume the back key.
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
