/*
 * Chooses ad unit ids per placement and checks at runtime whether Google Play services or Huawei
 * Mobile Services are present. Each getter returns an empty string when the build is a Huawei
 * flavor with HMS available, and otherwise returns its fixed literal. Because isHuaweiFlavor
 * returns false, every getter returns its literal without probing HMS. Both availability checks
 * work through reflection and return false on the lookup failures they catch.
 */
package com.melnevex.garvato.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.lang.reflect.InvocationTargetException

object EnvConfig {
    fun getBannerAdUnitId(context: Context): String {
        // The && short-circuits, so isHmsAvailable is never called while isHuaweiFlavor is false.
        return if (isHuaweiFlavor() && isHmsAvailable(context)) {
            ""
        } else {
            "YOUR_BANNER_AD_UNIT_ID"
        }
    }

    fun getCardOfTheDayFullscreenAdUnitId(context: Context): String {
        return if (isHuaweiBuildAndHmsAvailable(context)) {
            ""
        } else {
            "YOUR_CARD_OF_THE_DAY_FULLSCREEN_AD_UNIT_ID"
        }
    }

    fun getInterstitialAdUnitId(context: Context): String {
        return if (isHuaweiFlavor() && isHmsAvailable(context)) {
            ""
        } else {
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        }
    }

    fun getTarotResultBannerAdUnitId1(context: Context): String {
        return if (isHuaweiBuildAndHmsAvailable(context)) {
            ""
        } else {
            "YOUR_TAROT_RESULT_BANNER_AD_UNIT_ID_1"
        }
    }

    fun getTarotResultBannerAdUnitId2(context: Context): String {
        return if (isHuaweiBuildAndHmsAvailable(context)) {
            ""
        } else {
            "YOUR_TAROT_RESULT_BANNER_AD_UNIT_ID_2"
        }
    }

    fun getTarotSelectHandBannerAdUnitId(context: Context): String {
        return if (isHuaweiBuildAndHmsAvailable(context)) {
            ""
        } else {
            "YOUR_TAROT_SELECT_HAND_BANNER_AD_UNIT_ID"
        }
    }

    fun getTarotResultFullscreenAdUnitId(context: Context): String {
        return if (isHuaweiBuildAndHmsAvailable(context)) {
            ""
        } else {
            "YOUR_TAROT_RESULT_FULLSCREEN_AD_UNIT_ID"
        }
    }

    @Throws(
        IllegalAccessException::class,
        NoSuchFieldException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Looks up getInstance and isGooglePlayServicesAvailable by name and compares the returned
     * code with ConnectionResult.SUCCESS, which is read from its field. A null context gives false
     * without any lookup.
     */
    fun isGmsAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        val googleApiAvailability: Any = try {
            val getInstance = GoogleApiAvailability::class.java.getMethod("getInstance")
            getInstance.invoke(null)
        } catch (e: ClassNotFoundException) {
            AdLog.w("EnvConfig", "Cannot find GoogleApiAvailability class", e)
            return false
        }

        val availabilityResult = try {
            val isGooglePlayServiceAvailable = googleApiAvailability
                .javaClass
                .getMethod(
                    "isGooglePlayServicesAvailable",
                    Context::class.java
                )
            isGooglePlayServiceAvailable.invoke(googleApiAvailability, context)
        } catch (e: Exception) {
            AdLog.w("EnvConfig", "Failed to call isGooglePlayServicesAvailability", e)
            return false
        }

        // invoke returns a boxed Integer, so == compares it by value with the int SUCCESS field.
        val success = availabilityResult == ConnectionResult::class.java.getField("SUCCESS").getInt(null)
        AdLog.d("EnvConfig", "isGmsAvailable = $success")
        return success
    }

    /**
     * Runs the same reflective sequence against the HMS classes, which are loaded by name with
     * Class.forName, so nothing here references them directly.
     */
    fun isHmsAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        val apiAvailability = try {
            val huaweiApiAvailabilityClass =
                Class.forName("com.huawei.hms.api.HuaweiApiAvailability")
            val getInstate = huaweiApiAvailabilityClass.getMethod("getInstance")
            getInstate.invoke(null)
        } catch (e: ClassNotFoundException) {
            Log.w("EnvConfig", "Cannot find HuaweiApiAvailability class", e)
            return false
        } catch (e: NoSuchMethodException) {
            Log.w("EnvConfig", "Failed to call getInstance method", e)
            return false
        }

        val availabilityResult = try {
            val isHuaweiMobileServicesAvailable =
                apiAvailability.javaClass.getMethod(
                    "isHuaweiMobileServicesAvailable",
                    Context::class.java
                )
            isHuaweiMobileServicesAvailable.invoke(apiAvailability, context)
        } catch (e: NoSuchMethodException) {
            Log.w("EnvConfig", "Failed to call isHuaweiMobileServicesAvailable method", e)
            return false
        }

        val success = availabilityResult == Class.forName("com.huawei.hms.api.ConnectionResult")
            .getField("SUCCESS").getInt(null)
        Log.d("EnvConfig", "isHuaweiMobileServicesAvailable = $success")

        return success
    }

    /**
     * Fixed to false, which disables every Huawei branch in this object.
     */
    fun isHuaweiFlavor(): Boolean {
        return false
    }

    /**
     * Used by most getters; getBannerAdUnitId and getInterstitialAdUnitId write out the same
     * condition inline.
     */
    fun isHuaweiBuildAndHmsAvailable(context: Context): Boolean {
        return isHuaweiFlavor() && isHmsAvailable(context)
    }

}
