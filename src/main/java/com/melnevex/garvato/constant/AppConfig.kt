package com.melnevex.garvato.constant

object AppConfig {

    /**
     * The value is 60000 as written. Its unit is set by whichever client reads it.
     */
    const val REST_TIME_OUT = 60000
    // The geo-IP service; the setting garvato.server.url (README) points it at the stand-in server.
    val GEO_IP_URL = System.getProperty("garvato.server.url")?.let { "$it/geoip" } ?: "https://geoip.api.example/geoip"
}
