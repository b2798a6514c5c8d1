// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), a video player: playback goes through
// the platform MediaPlayer; track selection, bandwidth and extractor settings are accepted and unused.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import java.util.concurrent.CopyOnWriteArrayList;

/** Plays one media source with the platform MediaPlayer and reports its states to the listeners. */
public class SimpleExoPlayer implements Player {
    private final Context context;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    SimpleExoPlayer(Context context) { this.context = context.getApplicationContext(); }

    @Override public void addListener(EventListener listener) { listeners.add(listener); }
    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }
    /**
     * The listener is ignored here, whereas ExoPlayer passes it video renderer events.
     */
    public void setVideoDebugListener(VideoRendererEventListener listener) {}

    private void setState(int newState) {
        state = newState;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, newState);
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        if (surfaceHolder != null) mediaPlayer.setDisplay(surfaceHolder);
        mediaPlayer.setOnPreparedListener(mp -> {
            if (playWhenReady) mp.start();
            setState(STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            ExoPlaybackException error = new ExoPlaybackException("MediaPlayer error " + what + "/" + extra);
            for (EventListener l : listeners) l.onPlayerError(error);
            setState(STATE_IDLE);
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, mediaSource.getUri());
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            ExoPlaybackException error = new ExoPlaybackException(String.valueOf(e.getMessage()));
            for (EventListener l : listeners) l.onPlayerError(error);
            setState(STATE_IDLE);
        }
    }

    /** Where the video is drawn; PlayerView sets it. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // ExoPlayer reports a playWhenReady change in any state; this stub reports it only when
        // ready or ended, and ignores it otherwise.
        if (mediaPlayer != null && (state == STATE_READY || state == STATE_ENDED)) {
            if (playWhenReady) mediaPlayer.start(); else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            // In ExoPlayer an ended player stays ended after setPlayWhenReady(true); here
            // MediaPlayer.start restarts it and the state returns to ready.
            setState(state == STATE_ENDED && playWhenReady ? STATE_READY : state);
        }
    }

    @Override public int getPlaybackState() { return state; }

    @Override public void seekTo(long positionMs) {
        // Seeks while idle or buffering are dropped here; ExoPlayer accepts them in any state.
        if (mediaPlayer != null && state != STATE_IDLE && state != STATE_BUFFERING) mediaPlayer.seekTo((int) positionMs);
    }

    @Override public void stop() {
        if (mediaPlayer != null && state != STATE_IDLE && state != STATE_BUFFERING) mediaPlayer.pause();
        setState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override public void release() {
        releasePlayer();
        listeners.clear();
        state = STATE_IDLE;
    }

    @Override public long getDuration() {
        // ExoPlayer gives C.TIME_UNSET for an unknown duration; this stub gives 0.
        return mediaPlayer != null && (state == STATE_READY || state == STATE_ENDED) ? mediaPlayer.getDuration() : 0;
    }

    @Override public long getCurrentPosition() {
        return mediaPlayer != null && (state == STATE_READY || state == STATE_ENDED) ? mediaPlayer.getCurrentPosition() : 0;
    }
}
