// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an attribution service: nothing
// is sent; events go to the debug log.
package com.appsflyer;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String TAG = "AppsFlyer";
    private String customerUserId;
    private String oneLinkId;

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    /**
     * The listener is never called here, unlike the SDK, which reports conversion data to it.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) { return this; }
    public void start(Context context) {}
    public void setDebugLog(boolean enabled) {}
    public void setAppInviteOneLink(String oneLinkId) { this.oneLinkId = oneLinkId; }
    public String getAppInviteOneLink() { return oneLinkId; }
    public void setCustomerUserId(String id) { customerUserId = id; }
    /**
     * Null here, where the SDK returns the install's id.
     */
    public String getAppsFlyerUID(Context context) { return null; }
    public void updateServerUninstallToken(Context context, String token) {}

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "event " + eventName + " " + eventValues);
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        logEvent(context, eventName, eventValues);
    }
}
