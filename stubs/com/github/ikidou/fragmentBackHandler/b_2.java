// Stand-in for ikidou FragmentBackHandler under its obfuscated name; the same contract, so BackHandlerHelper sees it.
package com.github.ikidou.fragmentBackHandler;

public interface b_2 extends FragmentBackHandler {
}
