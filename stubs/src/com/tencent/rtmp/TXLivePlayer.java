// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    private ITXLivePlayListener listener;
    private boolean playing;

    public TXLivePlayer(Context context) {}

    public void setConfig(TXLivePlayConfig config) {}
    public void setPlayerView(TXCloudVideoView view) {}
    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }
    public void setMute(boolean mute) {}
    public void setVolume(int volume) {}
    public void setRenderMode(int mode) {}
    public void setRenderRotation(int rotation) {}
    public void enableHardwareDecode(boolean enable) {}

    public int startPlay(String url, int type) {
        playing = true;
        ITXLivePlayListener l = listener;
        Events.post(() -> {
            if (playing && l != null) l.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, Events.disconnected());
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {}
    public void resume() {}
    public boolean isPlaying() { return playing; }
    /** Nothing is recorded, so there is nothing to stop. */
    public int stopRecord() { return 0; }

    /** No frame is ever decoded, so the snapshot is empty. */
    public void snapshot(ITXSnapshotListener listener) { Events.post(() -> listener.onSnapshot(null)); }
}
