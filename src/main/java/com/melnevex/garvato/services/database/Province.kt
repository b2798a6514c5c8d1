/*
 * Maps the provinces table as a requery entity keyed by id, with English and Thai names and a
 * code; District rows point here.
 */
package com.melnevex.garvato.services.database

import android.os.Parcelable
import io.requery.Column
import io.requery.Entity
import io.requery.Key
import io.requery.Persistable
import io.requery.Table

@Entity
@Table(name = "provinces")
interface Province : Parcelable, Persistable {
    @get:Key
    @get:Column(name = "id")
    var id: Int

    @get:Column(name = "name_en")
    var nameEn: String?

    @get:Column(name = "name_th")
    var nameTh: String?

    @get:Column(name = "code")
    var code: String?
}
