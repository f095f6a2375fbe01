/*
 * Registers a FileProvider subclass with no added behavior of its own.
 */
package com.tortelix.all.utils;

import android.support.v4.content.FileProvider;

public class BuglyProvider extends FileProvider {
}
