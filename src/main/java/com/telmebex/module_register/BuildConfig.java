package com.telmebex.module_register;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telmebex.module_register";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pfkgh";
}
