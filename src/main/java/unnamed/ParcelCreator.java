package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

/**
 * Parcelable.Creator of the location entities, reading through each entity's shared parceler;
 * kind 17 builds DistrictEntity, 18 ProvinceEntity, any other value SubDistrictEntity.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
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
        switch (this.kind) {
            case 17:
                return new DistrictEntity[size];
            case 18:
                return new ProvinceEntity[size];
            default:
                return new SubDistrictEntity[size];
        }
    }
}
