package unnamed;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.proxy.IntProperty;

/**
 * kind picks the field: 0 DistrictEntity.provinceId, 1 DistrictEntity.id, 2 ProvinceEntity.id, 3
 * SubDistrictEntity.districtId, any other value SubDistrictEntity.id. All accessors must keep this
 * mapping, and an entity of the wrong type throws ClassCastException.
 */
public final class DistrictIdProperty implements IntProperty {
    public final int kind;

    public DistrictIdProperty(int kind) {
        this.kind = kind;
    }

    /**
     * A null value leaves the field unchanged instead of clearing it.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // setDistrictField switches on kind again, so cases 0 and 1 reach different fields
                // through the same call.
                setDistrictField((DistrictEntity) obj, (Integer) obj2);
                return;
            case 1:
                setDistrictField((DistrictEntity) obj, (Integer) obj2);
                return;
            case 2:
                ProvinceEntity provinceEntity = (ProvinceEntity) obj;
                Integer num = (Integer) obj2;
                if (num != null) {
                    provinceEntity.id = num.intValue();
                }
                return;
            case 3:
                setSubDistrictField((SubDistrictEntity) obj, (Integer) obj2);
                return;
            default:
                setSubDistrictField((SubDistrictEntity) obj, (Integer) obj2);
                return;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DistrictEntity) obj).provinceId;
            case 1:
                return ((DistrictEntity) obj).id;
            case 2:
                return ((ProvinceEntity) obj).id;
            case 3:
                return ((SubDistrictEntity) obj).districtId;
            default:
                return ((SubDistrictEntity) obj).id;
        }
    }

    @Override
    public final int getInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DistrictEntity) obj).provinceId;
            case 1:
                return ((DistrictEntity) obj).id;
            case 2:
                return ((ProvinceEntity) obj).id;
            case 3:
                return ((SubDistrictEntity) obj).districtId;
            default:
                return ((SubDistrictEntity) obj).id;
        }
    }

    @Override
    public final void setInt(Object obj, int i) {
        switch (this.kind) {
            case 0:
                ((DistrictEntity) obj).provinceId = i;
                return;
            case 1:
                ((DistrictEntity) obj).id = i;
                return;
            case 2:
                ((ProvinceEntity) obj).id = i;
                return;
            case 3:
                ((SubDistrictEntity) obj).districtId = i;
                return;
            default:
                ((SubDistrictEntity) obj).id = i;
                return;
        }
    }

    /**
     * Only kind 3 writes districtId; every other kind writes id.
     */
    public final void setSubDistrictField(SubDistrictEntity instance, Integer value) {
        switch (this.kind) {
            case 3:
                if (value != null) {
                    instance.districtId = value.intValue();
                }
                return;
            default:
                if (value != null) {
                    instance.id = value.intValue();
                }
                return;
        }
    }

    /**
     * Only kind 0 writes provinceId; every other kind writes id.
     */
    public final void setDistrictField(DistrictEntity instance, Integer value) {
        switch (this.kind) {
            case 0:
                if (value != null) {
                    instance.provinceId = value.intValue();
                }
                return;
            default:
                if (value != null) {
                    instance.id = value.intValue();
                }
                return;
        }
    }
}
