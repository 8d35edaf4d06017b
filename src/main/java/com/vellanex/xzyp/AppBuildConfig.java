/*
 * Fixed values for a release build with debugging off. Each field is a compile-time constant, so
 * readers get the value inlined.
 */
package com.vellanex.xzyp;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellanex.xzyp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "onLine";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
}
