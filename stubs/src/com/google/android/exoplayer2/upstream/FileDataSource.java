// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), a video player: playback goes through
// the platform MediaPlayer; track selection, bandwidth and extractor settings are accepted and unused.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.File;
import java.io.IOException;

/** Opens a local file: checks it is there and gives its length. */
public final class FileDataSource implements DataSource {
    public static class FileDataSourceException extends IOException {
        public FileDataSourceException(IOException cause) { super(cause); }
    }

    private Uri uri;

    @Override public long open(DataSpec dataSpec) throws FileDataSourceException {
        uri = dataSpec.uri;
        File file = new File(uri.getPath() != null ? uri.getPath() : "");
        if (!file.isFile()) throw new FileDataSourceException(new IOException("No file at " + uri));
        return file.length();
    }

    @Override public Uri getUri() { return uri; }
    @Override public void close() { uri = null; }
}
