/*
 * Gson-mapped model of a geo-IP lookup response, pairing a queried address with its country,
 * region, city, postal and coordinate data; each property's JSON key is fixed by its
 * SerializedName annotation.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

data class GeoIpModel(
    @SerializedName("ip_input") var ipInput: String? = null,
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("country_code") var countryCode: String,
    @SerializedName("country_name") var countryName: String,
    @SerializedName("region_code") var regionCode: Any? = null,
    @SerializedName("region_name") var regionName: Any? = null,
    @SerializedName("city") var city: Any? = null,
    @SerializedName("zipcode") var zipcode: Any? = null,
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("metro_code") var metroCode: String? = null,
    @SerializedName("areacode") var areacode: Any? = null
)
