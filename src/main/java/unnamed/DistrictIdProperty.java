/*
 * Implements requery's IntProperty for one of five int fields, chosen by kind: 0 is
 * DistrictEntity.provinceId, 1 is DistrictEntity.id, 2 is ProvinceEntity.id, 3 is
 * SubDistrictEntity.districtId, and any other value is SubDistrictEntity.id. The boxed set ignores
 * null and passes the work to setDistrictField or setSubDistrictField, which switch on kind again.
 * get boxes the int field, while getInt and setInt read and write it directly.
 */
package unnamed;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.proxy.IntProperty;

public final class DistrictIdProperty implements IntProperty {
    /**
     * Fixed at construction; it also fixes which entity class the object argument must be, and any
     * other class throws ClassCastException at the cast.
     */
    public final int kind;

    public DistrictIdProperty(int kind) {
        this.kind = kind;
    }

    /**
     * A null value leaves the field unchanged instead of setting it to 0; for example,
     * set(province, null) keeps the province's id.
     */
    @Override
    public final void set(Object entity, Object value) {
        switch (this.kind) {
            case 0:
                setDistrictField((DistrictEntity) entity, (Integer) value);
                return;
            case 1:
                setDistrictField((DistrictEntity) entity, (Integer) value);
                return;
            case 2:
                ProvinceEntity provinceEntity = (ProvinceEntity) entity;
                Integer id = (Integer) value;
                if (id != null) {
                    provinceEntity.id = id.intValue();
                }
                return;
            case 3:
                setSubDistrictField((SubDistrictEntity) entity, (Integer) value);
                return;
            default:
                setSubDistrictField((SubDistrictEntity) entity, (Integer) value);
                return;
        }
    }

    @Override
    public final Object get(Object entity) {
        // Boxes an int field, so it never returns null.
        switch (this.kind) {
            case 0:
                return ((DistrictEntity) entity).provinceId;
            case 1:
                return ((DistrictEntity) entity).id;
            case 2:
                return ((ProvinceEntity) entity).id;
            case 3:
                return ((SubDistrictEntity) entity).districtId;
            default:
                return ((SubDistrictEntity) entity).id;
        }
    }

    @Override
    public final int getInt(Object entity) {
        switch (this.kind) {
            case 0:
                return ((DistrictEntity) entity).provinceId;
            case 1:
                return ((DistrictEntity) entity).id;
            case 2:
                return ((ProvinceEntity) entity).id;
            case 3:
                return ((SubDistrictEntity) entity).districtId;
            default:
                return ((SubDistrictEntity) entity).id;
        }
    }

    @Override
    public final void setInt(Object entity, int value) {
        switch (this.kind) {
            case 0:
                ((DistrictEntity) entity).provinceId = value;
                return;
            case 1:
                ((DistrictEntity) entity).id = value;
                return;
            case 2:
                ((ProvinceEntity) entity).id = value;
                return;
            case 3:
                ((SubDistrictEntity) entity).districtId = value;
                return;
            default:
                ((SubDistrictEntity) entity).id = value;
                return;
        }
    }

    /**
     * set calls this for kind 3 and for every kind outside 0 to 2; kind 3 writes districtId and
     * any other kind writes id.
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
     * set calls this for kinds 0 and 1; kind 0 writes provinceId and any other kind writes id, so
     * kind 1 ends up on id.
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
