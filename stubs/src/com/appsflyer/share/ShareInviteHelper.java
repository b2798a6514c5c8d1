// Stand-in for AppsFlyer's ShareInviteHelper (an attribution service no registry we use serves).
package com.appsflyer.share;

import android.content.Context;
import com.appsflyer.AppsFlyerLib;

public class ShareInviteHelper {
    private ShareInviteHelper() {}

    public static LinkGenerator generateInviteUrl(Context context) {
        String oneLink = AppsFlyerLib.getInstance().getAppInviteOneLink();
        return new LinkGenerator("https://app.onelink.me/" + (oneLink != null ? oneLink : ""));
    }
}
