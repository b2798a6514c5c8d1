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
        int kind = this.kind;
        switch (kind) {
            case 0:
                Integer num = ((DistrictEntity) obj).provinceId;
                return num;
            case 1:
                Integer num2 = ((DistrictEntity) obj).id;
                return num2;
            case 2:
                return ((ProvinceEntity) obj).id;
            case 3:
                Integer num4 = ((SubDistrictEntity) obj).districtId;
                return num4;
            default:
                Integer num5 = ((SubDistrictEntity) obj).id;
                return num5;
        }
    }

    @Override
    public final int getInt(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                int i2 = ((DistrictEntity) obj).provinceId;
                return i2;
            case 1:
                int i3 = ((DistrictEntity) obj).id;
                return i3;
            case 2:
                return ((ProvinceEntity) obj).id;
            case 3:
                int i5 = ((SubDistrictEntity) obj).districtId;
                return i5;
            default:
                int i6 = ((SubDistrictEntity) obj).id;
                return i6;
        }
    }

    @Override
    public final void setInt(Object obj, int i) {
        int kind = this.kind;
        switch (kind) {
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
