package au.com.brarifen.hublibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "au.com.brarifen.hubmobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "slowrelease";
  public static final int VERSION_CODE = 978;
  public static final String VERSION_NAME = "2.34.76";
  public static final String BASE_URL = "";
  public static final String DEFAULT_CONFIG = "";
  public static final String ADDR = "mq.server.example";
  public static final String SNAME = "DEVHELD";
  public static final Boolean FAKE_MAINTENANCE = false;
  public static final Boolean MAINTENANCE = BuildConfig.FAKE_MAINTENANCE;
  public static final Integer PORT = 8888;
}
