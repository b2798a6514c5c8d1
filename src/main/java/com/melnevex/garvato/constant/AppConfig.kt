package com.melnevex.garvato.constant

object AppConfig {

    /**
     * The value is 60000 as written. Its unit is set by whichever client reads it.
     */
    const val REST_TIME_OUT = 60000
    const val GEO_IP_URL = "https://geoip.api.example/geoip"
}
