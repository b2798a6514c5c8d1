/*
 * Serves as one Parcelable.Creator for many ExoPlayer metadata, DRM, download and track types,
 * choosing the type by the kind given at construction. createFromParcel and newArray switch on the
 * same kind numbers, so each kind maps to one class in both methods. Kinds 0 to 28 each select a
 * specific class, and every other value, including negatives, falls through to TrackGroupArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Fixed at construction, so one instance only ever creates one type of object and arrays of
     * that type.
     */
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object createFromParcel(Parcel p) {
        // Most kinds hand the whole Parcel to the type's Parcel constructor, which reads its own
        // fields. Kinds 22, 24 and 27 are the exceptions and read nothing, two longs, or one int.
        switch (this.kind) {
            // For example, new ParcelableFactory(0).createFromParcel(p) returns new Format(p), and
            // its newArray(4) returns a Format array of length 4.
            case 0: {
                return new Format(p);
            }
            // Kinds 1 to 6 cover DRM init data, MP4 mdta entries, the Metadata container, event
            // messages, and FLAC picture and Vorbis comment entries.
            case 1: {
                return new DrmInitData(p);
            }
            case 2: {
                return new MdtaMetadataEntry(p);
            }
            case 3: {
                return new Metadata(p);
            }
            case 4: {
                return new EventMessage(p);
            }
            case 5: {
                return new PictureFrame(p);
            }
            case 6: {
                return new VorbisComment(p);
            }
            // Kinds 7 and 8 cover ICY headers and ICY info.
            case 7: {
                return new IcyHeaders(p);
            }
            case 8: {
                return new IcyInfo(p);
            }
            // Kinds 9 to 19 are the ID3 frame classes, from ApicFrame through UrlLinkFrame.
            case 9: {
                return new ApicFrame(p);
            }
            case 10: {
                return new BinaryFrame(p);
            }
            case 11: {
                return new ChapterFrame(p);
            }
            case 12: {
                return new ChapterTocFrame(p);
            }
            case 13: {
                return new CommentFrame(p);
            }
            case 14: {
                return new GeobFrame(p);
            }
            case 15: {
                return new InternalFrame(p);
            }
            case 16: {
                return new MlltFrame(p);
            }
            case 17: {
                return new PrivFrame(p);
            }
            case 18: {
                return new TextInformationFrame(p);
            }
            case 19: {
                return new UrlLinkFrame(p);
            }
            // Kinds 20 to 24 are the SCTE-35 splice command classes.
            case 20: {
                return new PrivateCommand(p);
            }
            case 21: {
                return new SpliceInsertCommand(p);
            }
            // No Parcel data is read for this kind; a new empty command is returned.
            case 22: {
                return new SpliceNullCommand();
            }
            case 23: {
                return new SpliceScheduleCommand(p);
            }
            case 24: {
                // Java evaluates arguments left to right, so the first long in the Parcel becomes
                // the first constructor argument and the second long becomes the second.
                return new TimeSignalCommand(p.readLong(), p.readLong());
            }
            // Kinds 25 to 28 cover download requests, stream keys, scheduler requirements and
            // track groups.
            case 25: {
                return new DownloadRequest(p);
            }
            case 26: {
                return new StreamKey(p);
            }
            case 27: {
                // Requirements is rebuilt from a single int read from the Parcel.
                return new Requirements(p.readInt());
            }
            case 28: {
                return new TrackGroup(p);
            }
            // Kind 29 and any value outside 0 to 28 arrive here, so an unexpected kind builds a
            // TrackGroupArray from the Parcel instead of throwing.
            default: {
                return new TrackGroupArray(p);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // Must use the same kind-to-class table as createFromParcel so arrays have the element
        // type of the objects created. A negative n throws NegativeArraySizeException.
        switch (this.kind) {
            case 0: {
                return new Format[n];
            }
            case 1: {
                return new DrmInitData[n];
            }
            case 2: {
                return new MdtaMetadataEntry[n];
            }
            case 3: {
                return new Metadata[n];
            }
            case 4: {
                return new EventMessage[n];
            }
            case 5: {
                return new PictureFrame[n];
            }
            case 6: {
                return new VorbisComment[n];
            }
            case 7: {
                return new IcyHeaders[n];
            }
            case 8: {
                return new IcyInfo[n];
            }
            case 9: {
                return new ApicFrame[n];
            }
            case 10: {
                return new BinaryFrame[n];
            }
            case 11: {
                return new ChapterFrame[n];
            }
            case 12: {
                return new ChapterTocFrame[n];
            }
            case 13: {
                return new CommentFrame[n];
            }
            case 14: {
                return new GeobFrame[n];
            }
            case 15: {
                return new InternalFrame[n];
            }
            case 16: {
                return new MlltFrame[n];
            }
            case 17: {
                return new PrivFrame[n];
            }
            case 18: {
                return new TextInformationFrame[n];
            }
            case 19: {
                return new UrlLinkFrame[n];
            }
            case 20: {
                return new PrivateCommand[n];
            }
            case 21: {
                return new SpliceInsertCommand[n];
            }
            case 22: {
                return new SpliceNullCommand[n];
            }
            case 23: {
                return new SpliceScheduleCommand[n];
            }
            case 24: {
                return new TimeSignalCommand[n];
            }
            case 25: {
                return new DownloadRequest[n];
            }
            case 26: {
                return new StreamKey[n];
            }
            case 27: {
                return new Requirements[n];
            }
            case 28: {
                return new TrackGroup[n];
            }
            // Same fallback as createFromParcel: any kind other than 0 to 28 yields a
            // TrackGroupArray array.
            default: {
                return new TrackGroupArray[n];
            }
        }
    }
}
