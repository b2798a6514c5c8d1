/*
 * Maps the subdistricts table as a requery entity. Each row links to its District through
 * district_id and carries a zip code, a code and coordinates.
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
@Table(name = "subdistricts")
interface SubDistrict : Parcelable, Persistable {
    @get:Key
    @get:Column(name = "id")
    var id: Int

    @get:Column(name = "name_en")
    var nameEn: String?

    @get:Column(name = "name_th")
    var nameTh: String?

    @get:ForeignKey(references = District::class)
    @get:Column(name = "district_id")
    var districtId: Int

    @get:Column(name = "zip_code")
    var zipCode: String?

    @get:Column(name = "code")
    var code: String?

    @get:Column(name = "latitude")
    var latitude: Double

    /**
     * Latitude and longitude are both non-null Double, so the entity cannot mark coordinates as
     * missing.
     */
    @get:Column(name = "longitude")
    var longitude: Double
}
