// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** No camera and no push: the preview stays blank and a started push reports a disconnect. */
public class TXLivePusher {
    private ITXLivePushListener listener;
    private boolean pushing;

    public TXLivePusher(Context context) {}

    public void setConfig(TXLivePushConfig config) {}
    public void setPushListener(ITXLivePushListener listener) { this.listener = listener; }
    public void startCameraPreview(TXCloudVideoView view) {}
    public void stopCameraPreview(boolean clearLastFrame) {}
    public void stopScreenCapture() {}
    public void setMicVolume(float volume) {}
    public void setMute(boolean mute) {}
    public void setRenderRotation(int rotation) {}
    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) { return true; }
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {}

    public int startPusher(String url) {
        pushing = true;
        ITXLivePushListener l = listener;
        Events.post(() -> {
            if (pushing && l != null) l.onPushEvent(TXLiveConstants.PUSH_ERR_NET_DISCONNECT, Events.disconnected());
        });
        return 0;
    }

    public void stopPusher() { pushing = false; }
    public void pausePusher() {}
    public void resumePusher() {}
    /** No camera runs, so there is nothing to switch. */
    public void switchCamera() {}
    public boolean isPushing() { return pushing; }
}
