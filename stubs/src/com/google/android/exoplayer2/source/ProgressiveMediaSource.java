// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), a video player: playback goes through
// the platform MediaPlayer; track selection, bandwidth and extractor settings are accepted and unused.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;

    ProgressiveMediaSource(Uri uri) { this.uri = uri; }

    @Override public Uri getUri() { return uri; }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {}
        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {}

        public ProgressiveMediaSource createMediaSource(Uri uri) { return new ProgressiveMediaSource(uri); }
    }
}
