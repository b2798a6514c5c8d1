// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), a video player: playback goes through
// the platform MediaPlayer; track selection, bandwidth and extractor settings are accepted and unused.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) { this.uri = uri; }
}
