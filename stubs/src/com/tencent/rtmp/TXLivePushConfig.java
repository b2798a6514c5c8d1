// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public void setVideoEncodeGop(int seconds) {}
    public void setTouchFocus(boolean touchFocus) {}
    public void enablePureAudioPush(boolean enable) {}
    public void setPauseImg(Bitmap bitmap) {}
    public void setPauseFlag(int flag) {}
    public void setFrontCamera(boolean front) {}
    public void setHomeOrientation(int orientation) {}
    public void setHardwareAcceleration(int mode) {}
}
