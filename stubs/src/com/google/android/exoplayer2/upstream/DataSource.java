// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), a video player: playback goes through
// the platform MediaPlayer; track selection, bandwidth and extractor settings are accepted and unused.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    long open(DataSpec dataSpec) throws IOException;
    Uri getUri();
    void close() throws IOException;
}
