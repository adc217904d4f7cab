package com.dalvovex.ald;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvovex.ald";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 257;
  public static final String VERSION_NAME = "1.0.257";
  public static final String DOMAIN = "https://h5.vendor.example";
}
