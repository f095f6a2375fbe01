/*
 * Callback contract with three hooks: a page change, a scroll step and a reset.
 */
package com.ralvono;

public interface ViewPagerCallback {
	void onPageChanged(boolean previous,int page);
	void onPageScrolled(int i, boolean isLeft);
	void onPageReset();
}
