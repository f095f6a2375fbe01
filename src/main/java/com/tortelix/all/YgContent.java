/*
 * Declares one method that supplies a support-library Fragment.
 */
package com.tortelix.all;

import android.support.v4.app.Fragment;

public interface YgContent {
    Fragment getFragment();
}
