/*
 * Immutable record of an AppsFlyer id, advertising id and IP.
 */
package com.melnevex.garvato.services.model

data class AppsFlyerTracking(
    val appsflyerId: String,
    val advertistingId: String,
    val ipAddress: String
)
