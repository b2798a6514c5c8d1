/*
 * Reads and writes one field of a location entity for requery, with the field picked by kind. get
 * and set share the same kind values, so an instance works on one field in both directions. A kind
 * must come with an entity of the class it names, or the cast throws ClassCastException. Kinds
 * outside 8–19 go to SubDistrictEntity.nameThState.
 */
package unnamed;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

/**
 * Requery field accessor of the location entities; kind picks the field: 8 DistrictEntity.nameEn,
 * 9 DistrictEntity.idState, 10 DistrictEntity.code, 11 DistrictEntity.nameTh, 12 ProvinceEntity.codeState,
 * 13 ProvinceEntity.nameThState, 14 ProvinceEntity.nameEnState, 15 SubDistrictEntity.nameEnState,
 * 16 SubDistrictEntity.latitudeState, 17 SubDistrictEntity.zipCodeState, 18 SubDistrictEntity.districtIdState,
 * 19 SubDistrictEntity.codeState, any other value SubDistrictEntity.nameThState.
 */
public final class PropertyStateSetter implements Property {
    /**
     * Fixed at construction; it picks the single field this instance handles.
     */
    public final int kind;

    public PropertyStateSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(Object entity) {
        // For example, kind 16 casts to SubDistrictEntity and returns latitudeState, and kind 20
        // falls to the default branch.
        switch (this.kind) {
            case 8:
                return ((DistrictEntity) entity).nameEn;
            case 9:
                return ((DistrictEntity) entity).idState;
            case 10:
                return ((DistrictEntity) entity).code;
            case 11:
                return ((DistrictEntity) entity).nameTh;
            case 12:
                return ((ProvinceEntity) entity).codeState;
            case 13:
                return ((ProvinceEntity) entity).nameThState;
            case 14:
                return ((ProvinceEntity) entity).nameEnState;
            case 15:
                return ((SubDistrictEntity) entity).nameEnState;
            case 16:
                return ((SubDistrictEntity) entity).latitudeState;
            case 17:
                return ((SubDistrictEntity) entity).zipCodeState;
            case 18:
                return ((SubDistrictEntity) entity).districtIdState;
            case 19:
                return ((SubDistrictEntity) entity).codeState;
            // Any kind not listed reads nameThState, so a wrong kind fails only through the cast.
            default:
                return ((SubDistrictEntity) entity).nameThState;
        }
    }

    @Override
    public final void set(Object entity, Object value) {
        // Kinds 8, 10 and 11 expect a String value and every other kind expects a PropertyState. A
        // mismatched value throws ClassCastException, and null is stored as is.
        switch (this.kind) {
            case 8:
                ((DistrictEntity) entity).nameEn = (String) value;
                return;
            case 9:
                ((DistrictEntity) entity).idState = (PropertyState) value;
                return;
            case 10:
                ((DistrictEntity) entity).code = (String) value;
                return;
            case 11:
                ((DistrictEntity) entity).nameTh = (String) value;
                return;
            case 12:
                ((ProvinceEntity) entity).codeState = (PropertyState) value;
                return;
            case 13:
                ((ProvinceEntity) entity).nameThState = (PropertyState) value;
                return;
            case 14:
                ((ProvinceEntity) entity).nameEnState = (PropertyState) value;
                return;
            case 15:
                ((SubDistrictEntity) entity).nameEnState = (PropertyState) value;
                return;
            case 16:
                ((SubDistrictEntity) entity).latitudeState = (PropertyState) value;
                return;
            case 17:
                ((SubDistrictEntity) entity).zipCodeState = (PropertyState) value;
                return;
            case 18:
                ((SubDistrictEntity) entity).districtIdState = (PropertyState) value;
                return;
            case 19:
                ((SubDistrictEntity) entity).codeState = (PropertyState) value;
                return;
            // Unlisted kinds write nameThState, matching the default of get.
            default:
                ((SubDistrictEntity) entity).nameThState = (PropertyState) value;
                return;
        }
    }
}
