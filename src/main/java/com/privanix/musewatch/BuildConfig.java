package com.privanix.musewatch;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean hasNFC = true;
  public static final String APPLICATION_ID = "com.privanix.musewatch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "3.1.2";
  public static final String BASE_BP_PORT = "8000";
  public static final String DATA_MODE = "prod";
  public static final String BASE_URL = "https://backend.example";
}
