package com.melnevex.garvato;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.melnevex.garvato";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "googleProd";

  public static final int VERSION_CODE = 1000567;

  public static final String VERSION_NAME = "1.27.6(14)";

  public static final String AD_MOB_BANNER_AD_UNIT_ID = "YOUR_AD_MOB_BANNER_AD_UNIT_ID";

  public static final String AD_MOB_COD_FULLSCREEN_AD_UNIT_ID = "YOUR_AD_MOB_COD_FULLSCREEN_AD_UNIT_ID";

  public static final String AD_MOB_INTERSTITIAL_AD_UNIT_ID = "YOUR_AD_MOB_INTERSTITIAL_AD_UNIT_ID";

  public static final String AD_MOB_TAROT_RESULT_BANNER_AD_UNIT_ID_1 = "YOUR_AD_MOB_TAROT_RESULT_BANNER_AD_UNIT_ID_1";

  public static final String AD_MOB_TAROT_RESULT_BANNER_AD_UNIT_ID_2 = "YOUR_AD_MOB_TAROT_RESULT_BANNER_AD_UNIT_ID_2";

  public static final String AD_MOB_TAROT_RESULT_FULLSCREEN_AD_UNIT_ID = "YOUR_AD_MOB_TAROT_RESULT_FULLSCREEN_AD_UNIT_ID";

  public static final String AD_MOB_TAROT_SELECT_HAND_BANNER_AD_UNIT_ID = "YOUR_AD_MOB_TAROT_SELECT_HAND_BANNER_AD_UNIT_ID";

  public static final String ENV = "google";

  public static final String HUAWEI_AD_BANNER_AD_UNIT_ID = "";

  public static final String HUAWEI_AD_COD_FULLSCREEN_AD_UNIT_ID = "";

  public static final String HUAWEI_AD_INTERSTITUAL_AD_UNIT_ID = "";

  public static final String HUAWEI_AD_TAROT_RESULT_BANNER_AD_UNIT_ID_1 = "";

  public static final String HUAWEI_AD_TAROT_RESULT_BANNER_AD_UNIT_ID_2 = "";

  public static final String HUAWEI_AD_TAROT_RESULT_FULLSCREEN_AD_UNIT_ID = "";

  public static final String HUAWEI_AD_TAROT_SELECT_HAND_BANNER_AD_UNIT_ID = "";

  public static final Boolean DEBUG_LIVE_FRAME = false;

  public static final Boolean DEBUG_MODE = DEBUG_LIVE_FRAME;

  public static final Boolean ENABLE_PRIORITY_QA = true;

  public static final Boolean FORCE_ENABLE_LIVE_PREVIEW = ENABLE_PRIORITY_QA;

  public static final Boolean FORCE_SORT_SERVICES_BY_POPULARITY = FORCE_ENABLE_LIVE_PREVIEW;

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_platform = "google";
}
