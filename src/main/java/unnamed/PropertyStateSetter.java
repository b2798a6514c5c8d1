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
    public final int kind;

    public PropertyStateSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 8:
                return ((DistrictEntity) obj).nameEn;
            case 9:
                return ((DistrictEntity) obj).idState;
            case 10:
                return ((DistrictEntity) obj).code;
            case 11:
                return ((DistrictEntity) obj).nameTh;
            case 12:
                return ((ProvinceEntity) obj).codeState;
            case 13:
                return ((ProvinceEntity) obj).nameThState;
            case 14:
                return ((ProvinceEntity) obj).nameEnState;
            case 15:
                return ((SubDistrictEntity) obj).nameEnState;
            case 16:
                return ((SubDistrictEntity) obj).latitudeState;
            case 17:
                return ((SubDistrictEntity) obj).zipCodeState;
            case 18:
                return ((SubDistrictEntity) obj).districtIdState;
            case 19:
                return ((SubDistrictEntity) obj).codeState;
            default:
                return ((SubDistrictEntity) obj).nameThState;
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 8:
                ((DistrictEntity) obj).nameEn = (String) obj2;
                return;
            case 9:
                ((DistrictEntity) obj).idState = (PropertyState) obj2;
                return;
            case 10:
                ((DistrictEntity) obj).code = (String) obj2;
                return;
            case 11:
                ((DistrictEntity) obj).nameTh = (String) obj2;
                return;
            case 12:
                ((ProvinceEntity) obj).codeState = (PropertyState) obj2;
                return;
            case 13:
                ((ProvinceEntity) obj).nameThState = (PropertyState) obj2;
                return;
            case 14:
                ((ProvinceEntity) obj).nameEnState = (PropertyState) obj2;
                return;
            case 15:
                ((SubDistrictEntity) obj).nameEnState = (PropertyState) obj2;
                return;
            case 16:
                ((SubDistrictEntity) obj).latitudeState = (PropertyState) obj2;
                return;
            case 17:
                ((SubDistrictEntity) obj).zipCodeState = (PropertyState) obj2;
                return;
            case 18:
                ((SubDistrictEntity) obj).districtIdState = (PropertyState) obj2;
                return;
            case 19:
                ((SubDistrictEntity) obj).codeState = (PropertyState) obj2;
                return;
            default:
                ((SubDistrictEntity) obj).nameThState = (PropertyState) obj2;
                return;
        }
    }
}
