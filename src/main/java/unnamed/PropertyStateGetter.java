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
    public final int kind;

    public PropertyStateGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 8:
                return ((DistrictEntity) obj).nameEnState;
            case 9:
                return ((DistrictEntity) obj).provinceIdState;
            case 10:
                return ((DistrictEntity) obj).codeState;
            case 11:
                return ((DistrictEntity) obj).nameThState;
            case 12:
                return ((ProvinceEntity) obj).idState;
            case 13:
                return ((ProvinceEntity) obj).code;
            case 14:
                return ((ProvinceEntity) obj).nameTh;
            case 15:
                return ((ProvinceEntity) obj).nameEn;
            case 16:
                return ((SubDistrictEntity) obj).nameEn;
            case 17:
                return ((SubDistrictEntity) obj).longitudeState;
            case 18:
                return ((SubDistrictEntity) obj).zipCode;
            case 19:
                return ((SubDistrictEntity) obj).idState;
            case 20:
                return ((SubDistrictEntity) obj).code;
            default:
                return ((SubDistrictEntity) obj).nameTh;
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 8:
                ((DistrictEntity) obj).nameEnState = (PropertyState) obj2;
                return;
            case 9:
                ((DistrictEntity) obj).provinceIdState = (PropertyState) obj2;
                return;
            case 10:
                ((DistrictEntity) obj).codeState = (PropertyState) obj2;
                return;
            case 11:
                ((DistrictEntity) obj).nameThState = (PropertyState) obj2;
                return;
            case 12:
                ((ProvinceEntity) obj).idState = (PropertyState) obj2;
                return;
            case 13:
                ((ProvinceEntity) obj).code = (String) obj2;
                return;
            case 14:
                ((ProvinceEntity) obj).nameTh = (String) obj2;
                return;
            case 15:
                ((ProvinceEntity) obj).nameEn = (String) obj2;
                return;
            case 16:
                ((SubDistrictEntity) obj).nameEn = (String) obj2;
                return;
            case 17:
                ((SubDistrictEntity) obj).longitudeState = (PropertyState) obj2;
                return;
            case 18:
                ((SubDistrictEntity) obj).zipCode = (String) obj2;
                return;
            case 19:
                ((SubDistrictEntity) obj).idState = (PropertyState) obj2;
                return;
            case 20:
                ((SubDistrictEntity) obj).code = (String) obj2;
                return;
            default:
                ((SubDistrictEntity) obj).nameTh = (String) obj2;
                return;
        }
    }
}
