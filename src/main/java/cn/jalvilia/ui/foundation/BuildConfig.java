package cn.jalvilia.ui.foundation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.jalvilia.ui.foundation";
  public static final String BUILD_TYPE = "release";
  public static final String FcrUIFoundation = "3.11.1-rc.1";
}
