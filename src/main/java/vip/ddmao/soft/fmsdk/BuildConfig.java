package vip.ddmao.soft.fmsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vip.ddmao.soft.fmsdk";
  public static final String BUILD_TYPE = "release";
}
