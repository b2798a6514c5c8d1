package unnamed;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.util.function.Supplier;

/**
 * Requery supplier of the location entities; kind picks what get() returns: 0 a new DistrictEntity,
 * 1 ProvinceEntity.ID (the attribute DistrictEntity.PROVINCE_ID refers to), 2 a new ProvinceEntity,
 * 3 a new SubDistrictEntity, any other value DistrictEntity.ID (referred to by
 * SubDistrictEntity.DISTRICT_ID).
 */
public final class EntityFactory implements Supplier {
    public final int kind;

    public EntityFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DistrictEntity();
            case 1:
                return ProvinceEntity.ID;
            case 2:
                return new ProvinceEntity();
            case 3:
                return new SubDistrictEntity();
            default:
                return DistrictEntity.ID;
        }
    }
}
