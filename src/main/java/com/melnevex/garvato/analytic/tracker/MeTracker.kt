/*
 * Pushes the signed-in user's identity and profile traits straight to the AppsFlyer and Firebase
 * SDK singletons instead of going through an analytic adapter. trackMeEvent derives the user type
 * and the guest and tester flags from the user model. It sets them as Firebase user properties,
 * along with gender, birthday, relationship and age from the private model.
 */
package com.melnevex.garvato.analytic.tracker

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.models.data.RegisterData
import java.util.Locale

class MeTracker(
    manager: AnalyticsManager
) {

    fun trackMeEvent(
        context: Context,
        data: RegisterData,
    ) {
        val userModel = data.userModel
        val userPrivateModel = data.userPrivateModel

        // Any exception is printed and stops the remaining calls, so a failure in one step leaves
        // every later property unset for this call.
        try {
            // A null user model or a null isProvider counts as a normal user, so userType is
            // "user" unless isProvider is exactly true.
            val userType = when {
                userModel?.isProvider == true -> KEY_USER_TYPE_PROVIDER
                else -> KEY_USER_TYPE_NORMAL
            }
            // Null flags are read as false, so these properties are always "true" or "false".
            val isGuestUser = when {
                userModel?.isGuest == true -> true
                else -> false
            }
            val isTester = when {
                userModel?.isGlobalTester == true -> true
                else -> false
            }

            // If the user model is null, the AppsFlyer id is set to null.
            AppsFlyerLib.getInstance().setCustomerUserId(userModel?.userId?.toString())

            // %d uses the default locale's digits, so this id can differ in form from the
            // toString() id sent to AppsFlyer. Without a user model it is set to null as well.
            FirebaseAnalytics
                .getInstance(context)
                .setUserId(userModel?.userId?.let { String.format(Locale.getDefault(), "%d", it) })

            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_USER_TYPE, userType)

            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_USER_IS_GUEST, isGuestUser.toString())

            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_USER_IS_TESTER, isTester.toString())

            // A null private model passes null for each of these four properties, which Firebase
            // treats as clearing the property.
            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_USER_GENDER, userPrivateModel?.getGenderString())

            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_DAY_OF_BIRTH, userPrivateModel?.getDayOfBirthString())

            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_RELATION, userPrivateModel?.getRelationString())

            FirebaseAnalytics
                .getInstance(context)
                .setUserProperty(KEY_AGE, userPrivateModel?.getUserAge())

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * Values and Firebase user property names written by trackMeEvent.
         */
        private const val KEY_USER_TYPE_NORMAL: String = "user"
        private const val KEY_USER_TYPE_PROVIDER: String = "provider"
        private const val KEY_USER_TYPE: String = "user_type"
        private const val KEY_USER_IS_GUEST: String = "user_is_guest"
        private const val KEY_USER_IS_TESTER: String = "user_is_tester"
        private const val KEY_USER_GENDER: String = "user_gender"
        private const val KEY_DAY_OF_BIRTH: String = "user_day_of_birth"
        private const val KEY_RELATION: String = "user_relationship"
        private const val KEY_AGE: String = "user_age"
    }
}
