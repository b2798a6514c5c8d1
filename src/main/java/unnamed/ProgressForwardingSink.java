/*
 * Okio sink that forwards request-body bytes and, after each write, posts the running byte count
 * and the total length as a Progress message to the body's upload handler, if it has one.
 */
package unnamed;

import android.os.Handler;

import com.androidnetworking.internal.RequestProgressBody;
import com.androidnetworking.model.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressForwardingSink extends ForwardingSink {
    public long contentLength = 0;
    public long bytesWritten = 0;

    public final RequestProgressBody requestBody;

    public ProgressForwardingSink(RequestProgressBody requestProgressBody, Sink sink) {
        super(sink);
        this.requestBody = requestProgressBody;
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        // Bytes go downstream before counting, so a failed write throws before any progress is
        // reported.
        super.write(buffer, j);
        long j2 = this.contentLength;
        RequestProgressBody requestProgressBody = this.requestBody;
        // The total is read lazily on the first write and read again on each write while it is
        // still 0.
        if (j2 == 0) {
            this.contentLength = requestProgressBody.contentLength();
        }
        this.bytesWritten += j;
        Handler handler = requestProgressBody.uploadProgressHandler;
        if (handler != null) {
            // Message code 1 carries the Progress; for example, after writes of 100 and 50 bytes
            // of a 400-byte body it carries 150 and 400.
            handler.obtainMessage(1, new Progress(this.bytesWritten, this.contentLength)).sendToTarget();
        }
    }
}
