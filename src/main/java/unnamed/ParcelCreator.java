/*
 * Builds date-limiter and location objects from a Parcel, choosing the class by the kind fixed at
 * construction. createFromParcel and newArray switch on the same values, so one instance yields
 * elements and arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnevex.garvato.custom.MyDateRangeLimiter;
import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

/**
 * Parcelable.Creator picked by kind: 15 MyDateRangeLimiter's CREATOR; the location entities read
 * through each entity's shared parceler, 17 DistrictEntity, 18 ProvinceEntity, 19 SubDistrictEntity.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kind 15 uses MyDateRangeLimiter's Parcel constructor, and 17 and 18 read through the
        // entity's parceler and cast. Kind 16, or any other unlisted value, falls to
        // SubDistrictEntity.
        switch (this.kind) {
            case 15:
                return new MyDateRangeLimiter(parcel);
            case 17:
                return (DistrictEntity) DistrictEntity.parceler.readFromParcel(parcel);
            case 18:
                return (ProvinceEntity) ProvinceEntity.parceler.readFromParcel(parcel);
            default:
                return (SubDistrictEntity) SubDistrictEntity.parceler.readFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Same cases as createFromParcel, so the array type matches the element type. A negative
        // size throws NegativeArraySizeException.
        switch (this.kind) {
            case 15:
                return new MyDateRangeLimiter[size];
            case 17:
                return new DistrictEntity[size];
            case 18:
                return new ProvinceEntity[size];
            default:
                return new SubDistrictEntity[size];
        }
    }
}
