package com.tortelix.all.ad.util;

import android.support.v4.content.FileProvider;

/**
 * The content SDK's own FileProvider (authority "${applicationId}.ygfileprovider"), sharing downloaded apks with the
 * installer.
 */
public class YFileProvider extends FileProvider {
}
