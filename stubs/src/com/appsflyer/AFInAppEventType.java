// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an attribution service: nothing
// is sent; events go to the debug log.
package com.appsflyer;

public class AFInAppEventType {
    public static final String PURCHASE = "af_purchase";
}
