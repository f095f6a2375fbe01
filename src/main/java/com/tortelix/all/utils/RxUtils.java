package com.tortelix.all.utils;

/**
 * Timer holder of the feed adapter; the adapter only declares its timer fields and never starts one.
 */
public class RxUtils {
}
