// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an attribution service: nothing
// is sent; events go to the debug log.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);
    void onConversionDataFail(String error);
    void onAppOpenAttribution(Map<String, String> attributionData);
    void onAttributionFailure(String error);
}
