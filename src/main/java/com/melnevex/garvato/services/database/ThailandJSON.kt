/*
 * Mutable holder for one location record: id, zip, province, district and coordinates, with
 * numbers defaulting to zero.
 */
package com.melnevex.garvato.services.database

class ThailandJSON {
    var id: Int = 0
    var zip: String? = null
    var province: String? = null
    var district: String? = null
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
}
