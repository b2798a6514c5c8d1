/*
 * Pushes the user's identity and profile traits from RegisterData to AppsFlyer and Firebase
 * Analytics. It sets the AppsFlyer customer id, the Firebase user id and seven Firebase user
 * properties, in a fixed order.
 */
package com.melnevex.garvato.analytic

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.melnevex.garvato.models.data.RegisterData
import java.util.Locale

object MeAnalytics {
    fun trackMeEvent(context: Context, data: RegisterData) {
        val userModel = data.userModel
        val userPrivateModel = data.userPrivateModel
        // Any exception is printed and swallowed, so properties set before the failing call stay
        // set and the later ones are skipped.
        try {
            // A null userModel counts as a regular user who is neither a guest nor a tester.
            val userType = if (userModel?.isProvider == true) "provider" else "user"
            val isGuest = userModel?.isGuest == true
            val isTester = userModel?.isGlobalTester == true
            val appsFlyer = AppsFlyerLib.getInstance()
            // With a null userModel, both this and setUserId below receive null.
            appsFlyer.setCustomerUserId(userModel?.userId?.let { "" + it })
            // String.format with the default locale can render the digits in that locale's script,
            // while the AppsFlyer id above uses plain concatenation.
            FirebaseAnalytics.getInstance(context).setUserId(userModel?.userId?.let { String.format(Locale.getDefault(), "%d", it) })
            FirebaseAnalytics.getInstance(context).setUserProperty("user_type", userType)
            FirebaseAnalytics.getInstance(context).setUserProperty("user_is_guest", "" + isGuest)
            FirebaseAnalytics.getInstance(context).setUserProperty("user_is_tester", "" + isTester)
            FirebaseAnalytics.getInstance(context).setUserProperty("user_gender", userPrivateModel?.getGenderString())
            FirebaseAnalytics.getInstance(context).setUserProperty("user_day_of_birth", userPrivateModel?.getDayOfBirthString())
            FirebaseAnalytics.getInstance(context).setUserProperty("user_relationship", userPrivateModel?.getRelationString())
            FirebaseAnalytics.getInstance(context).setUserProperty("user_age", userPrivateModel?.getUserAge())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
