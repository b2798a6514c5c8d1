package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnevex.garvato.custom.MyDateRangeLimiter;

/**
 * Parcelable.Creator picked by kind; kind 15 is MyDateRangeLimiter's CREATOR, the only kind the
 * app builds.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        return new MyDateRangeLimiter(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MyDateRangeLimiter[size];
    }
}
