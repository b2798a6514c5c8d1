/*
 * Identifies the signed-in user to analytics from RegisterData. It sets the user id first, then
 * the user properties, and logs any exception instead of throwing it.
 */
package com.melnevex.garvato.analytic.tracker

import android.util.Log
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.models.data.RegisterData
import unnamed.setUserPropertiesLambda

class UserTracker(manager: AnalyticsManager) : BaseTracker(manager) {

    fun trackUser(data: RegisterData) {
        val userModel = data.userModel
        val userPrivateModel = data.userPrivateModel
        try {
            // With a null userModel, userType falls back to "user" and both flags to false.
            // Calling toString on the null userId gives the text "null".
            val userType = if (userModel?.isProvider == true) "provider" else "user"
            val isGuest = userModel?.isGuest == true
            val isGlobalTester = userModel?.isGlobalTester == true

            with(manager) {
                setUserId(userModel?.userId.toString())
                setUserProperties {
                    @Suppress("UNCHECKED_CAST")
                    setUserPropertiesLambda(userModel, userType, isGuest, isGlobalTester, userPrivateModel)(this as MutableMap<String, Any?>) }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Cannot track user", e)
        }
    }

    companion object {
        private const val TAG = "UserTracker"
    }
}
