package unnamed;

import com.melnevex.garvato.services.database.DistrictEntity;
import com.melnevex.garvato.services.database.ProvinceEntity;
import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.util.function.Function;

/**
 * Requery proxy provider of the location entities: returns the entity's own EntityProxy; kind 0
 * takes a DistrictEntity, 1 a ProvinceEntity, any other value a SubDistrictEntity.
 */
public final class ProxyProviderFactory implements Function {
    public final int kind;

    public ProxyProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object entity) {
        switch (this.kind) {
            case 0:
                return ((DistrictEntity) entity).entityProxy;
            case 1:
                return ((ProvinceEntity) entity).entityProxy;
            default:
                return ((SubDistrictEntity) entity).entityProxy;
        }
    }
}
