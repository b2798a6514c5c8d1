// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() { return INSTANCE; }

    public void setLicence(Context context, String url, String key) {}

    public String getLicenceInfo(Context context) { return ""; }
}
