/*
 * Reads and writes one field of a location entity for requery, with the field chosen by kind. get
 * and set switch over the same kind values, so an instance touches the same field both ways. The
 * entity must be the class its kind names, or the cast throws ClassCastException. Fields named
 * with State hold PropertyState values and the rest hold Strings. Any kind outside 8–20 goes to
 * SubDistrictEntity.nameTh.
 */
package unnamed;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

/**
 * Requery field accessor of the location entities; kind picks the field: 8 DistrictEntity.nameEnState,
 * 9 DistrictEntity.provinceIdState, 10 DistrictEntity.codeState, 11 DistrictEntity.nameThState,
 * 12 ProvinceEntity.idState, 13 ProvinceEntity.code, 14 ProvinceEntity.nameTh, 15 ProvinceEntity.nameEn,
 * 16 SubDistrictEntity.nameEn, 17 SubDistrictEntity.longitudeState, 18 SubDistrictEntity.zipCode,
 * 19 SubDistrictEntity.idState, 20 SubDistrictEntity.code, any other value SubDistrictEntity.nameTh.
 */
public final class PropertyStateGetter implements Property {
    /**
     * Set once at construction; it fixes the field this instance reads and writes for its whole
     * life.
     */
    public final int kind;

    public PropertyStateGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(Object entity) {
        // For example, kind 12 casts to ProvinceEntity and returns idState, while kind 7 or 21
        // reaches the default branch.
        switch (this.kind) {
            case 8:
                return ((DistrictEntity) entity).nameEnState;
            case 9:
                return ((DistrictEntity) entity).provinceIdState;
            case 10:
                return ((DistrictEntity) entity).codeState;
            case 11:
                return ((DistrictEntity) entity).nameThState;
            case 12:
                return ((ProvinceEntity) entity).idState;
            case 13:
                return ((ProvinceEntity) entity).code;
            case 14:
                return ((ProvinceEntity) entity).nameTh;
            case 15:
                return ((ProvinceEntity) entity).nameEn;
            case 16:
                return ((SubDistrictEntity) entity).nameEn;
            case 17:
                return ((SubDistrictEntity) entity).longitudeState;
            case 18:
                return ((SubDistrictEntity) entity).zipCode;
            case 19:
                return ((SubDistrictEntity) entity).idState;
            case 20:
                return ((SubDistrictEntity) entity).code;
            // Every unlisted kind lands here, so an unknown kind reads SubDistrictEntity.nameTh
            // instead of failing, provided the entity is a SubDistrictEntity.
            default:
                return ((SubDistrictEntity) entity).nameTh;
        }
    }

    @Override
    public final void set(Object entity, Object value) {
        // The cast on value follows the field type. Kinds 8–12, 17 and 19 expect a PropertyState
        // and the rest expect a String. A value of the wrong type throws ClassCastException, and
        // null passes either cast and clears the field.
        switch (this.kind) {
            case 8:
                ((DistrictEntity) entity).nameEnState = (PropertyState) value;
                return;
            case 9:
                ((DistrictEntity) entity).provinceIdState = (PropertyState) value;
                return;
            case 10:
                ((DistrictEntity) entity).codeState = (PropertyState) value;
                return;
            case 11:
                ((DistrictEntity) entity).nameThState = (PropertyState) value;
                return;
            case 12:
                ((ProvinceEntity) entity).idState = (PropertyState) value;
                return;
            case 13:
                ((ProvinceEntity) entity).code = (String) value;
                return;
            case 14:
                ((ProvinceEntity) entity).nameTh = (String) value;
                return;
            case 15:
                ((ProvinceEntity) entity).nameEn = (String) value;
                return;
            case 16:
                ((SubDistrictEntity) entity).nameEn = (String) value;
                return;
            case 17:
                ((SubDistrictEntity) entity).longitudeState = (PropertyState) value;
                return;
            case 18:
                ((SubDistrictEntity) entity).zipCode = (String) value;
                return;
            case 19:
                ((SubDistrictEntity) entity).idState = (PropertyState) value;
                return;
            case 20:
                ((SubDistrictEntity) entity).code = (String) value;
                return;
            // Any unlisted kind writes SubDistrictEntity.nameTh, mirroring the default of get.
            default:
                ((SubDistrictEntity) entity).nameTh = (String) value;
                return;
        }
    }
}
