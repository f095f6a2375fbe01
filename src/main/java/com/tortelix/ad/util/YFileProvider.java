package com.tortelix.ad.util;

import android.support.v4.content.FileProvider;

/**
 * The FileProvider of the ".ygfileprovider" authority (paths in R.xml.yg_file_paths), through
 * which downloaded APKs are handed to the installer.
 */
public class YFileProvider extends FileProvider {
}
