// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
    public static final int RENDER_ROTATION_LANDSCAPE = 270;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
