/*
 * Gathers the district, subdistrict and province types into the requery model "default" used for
 * the tables.
 */
package com.melnevex.garvato.services.database;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

public class Models {
    public static final EntityModel DEFAULT = new EntityModelBuilder("default")
            .addType(DistrictEntity.$TYPE)
            .addType(SubDistrictEntity.$TYPE)
            .addType(ProvinceEntity.$TYPE)
            .build();
}
