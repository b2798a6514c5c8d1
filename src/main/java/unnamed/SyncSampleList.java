/*
 * List view over a track's samples with the same size and order as the underlying list. Each sync
 * sample is wrapped together with a fresh buffer sized to the track's NAL length field, while
 * other samples are returned as they are.
 */
package unnamed;

import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.tracks.Avc1ToAvc3TrackImpl;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class SyncSampleList extends AbstractList<Sample> {
    public final Avc1ToAvc3TrackImpl track;
    public final List samples;

    public SyncSampleList(Avc1ToAvc3TrackImpl avc1ToAvc3TrackImpl, List list) {
        this.track = avc1ToAvc3TrackImpl;
        this.samples = list;
    }

    // Sync samples are wrapped; all other samples pass through unchanged
    @Override
    public Sample get(int i) {
        Sample syncSampleWrapper;
        Avc1ToAvc3TrackImpl avc1ToAvc3TrackImpl = this.track;
        // Sync sample numbers are 1-based, so index 0 is looked up as 1; the binary search needs
        // the sync sample array sorted in ascending order.
        int binarySearch = Arrays.binarySearch(avc1ToAvc3TrackImpl.getSyncSamples(), i + 1);
        if (binarySearch >= 0) {
            // The stored value is one less than the length field size, so a stored 3 gives 4-byte
            // buffers.
            int lengthSizeMinusOne = avc1ToAvc3TrackImpl.avcC.getLengthSizeMinusOne() + 1;
            syncSampleWrapper = new SyncSampleWrapper(this, ByteBuffer.allocate(lengthSizeMinusOne), lengthSizeMinusOne, (Sample) this.samples.get(i));
        } else {
            syncSampleWrapper = (Sample) this.samples.get(i);
        }
        return syncSampleWrapper;
    }

    @Override
    public int size() {
        return this.samples.size();
    }
}
