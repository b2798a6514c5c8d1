// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;

public class TXVodPlayer {
    private ITXVodPlayListener listener;
    private boolean playing;
    private boolean autoPlay = true;

    public TXVodPlayer(Context context) {}

    public void setConfig(TXVodPlayConfig config) {}
    public void setPlayerView(TXCloudVideoView view) {}
    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }
    public void setRenderMode(int mode) {}
    public void enableHardwareDecode(boolean enable) {}
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setAudioPlayoutVolume(int volume) {}
    public void setMute(boolean mute) {}
    public void setRate(float rate) {}
    public void setMirror(boolean mirror) {}
    public void setBitrateIndex(int index) {}
    public void seek(int seconds) {}
    public void seek(float seconds) {}
    /** No frame is ever shown, so no snapshot comes back. */
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {}

    private int start() {
        playing = autoPlay;
        ITXVodPlayListener l = listener;
        Events.post(() -> {
            if (l != null) l.onPlayEvent(this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, Events.disconnected());
        });
        return 0;
    }

    public int startPlay(String url) { return start(); }
    public int startPlay(TXPlayerAuthBuilder authBuilder) { return start(); }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() { playing = false; }
    public void resume() {}
    public boolean isPlaying() { return playing; }
    public float getDuration() { return 0f; }
    public float getCurrentPlaybackTime() { return 0f; }
    public float getBufferDuration() { return 0f; }
    public ArrayList<TXBitrateItem> getSupportedBitrates() { return new ArrayList<>(); }
}
