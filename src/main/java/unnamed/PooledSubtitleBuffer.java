/*
 * Subtitle output buffer that, when released, returns itself to the decoder given at construction
 * through releaseOutputBuffer.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public final class PooledSubtitleBuffer extends SubtitleOutputBuffer {
    public final BufferedSubtitleDecoder pool;

    public PooledSubtitleBuffer(BufferedSubtitleDecoder decoder) {
        this.pool = decoder;
    }

    @Override
    public final void release() {
        this.pool.releaseOutputBuffer(this);
    }
}
