package com.veldano.workordersystem;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veldano.workordersystem";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.004";
  public static final int VERSION_CODE = 4;
}
