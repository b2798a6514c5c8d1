/*
 * Maps the districts table as a requery entity, keyed by id. Each row has English and Thai names,
 * a code, and a provinceId that refers to a Province row.
 */
package com.melnevex.garvato.services.database

import android.os.Parcelable
import io.requery.Column
import io.requery.Entity
import io.requery.ForeignKey
import io.requery.Key
import io.requery.Persistable
import io.requery.Table

@Entity
@Table(name = "districts")
interface District : Parcelable, Persistable {
    /**
     * Primary key, which SubDistrict rows refer to through district_id.
     */
    @get:Key
    @get:Column(name = "id")
    var id: Int

    @get:Column(name = "name_en")
    var nameEn: String?

    @get:Column(name = "name_th")
    var nameTh: String?

    @get:Column(name = "code")
    var code: String?

    @get:ForeignKey(references = Province::class)
    @get:Column(name = "province_id")
    var provinceId: Int
}
