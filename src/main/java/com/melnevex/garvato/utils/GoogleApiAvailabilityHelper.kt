/*
 * Asks the Google Play services library whether Play services are usable for the held context,
 * treating only ConnectionResult.SUCCESS as available and any other code as unavailable.
 */
package com.melnevex.garvato.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleApiAvailabilityHelper(val context: Context) {

    fun isGooglePlayServiceAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }

}
