// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an attribution service: nothing
// is sent; events go to the debug log.
package com.appsflyer;

public class AFInAppEventParameterName {
    public static final String REVENUE = "af_revenue";
    public static final String CURRENCY = "af_currency";
}
