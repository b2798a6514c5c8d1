/*
 * Resolves API base URLs by calling native functions from the "garvato" library. There is one
 * function for each environment, and each comes in a VI-store form and a default form. getBaseURL
 * reads the stored environment, the debug HTTPS-off flag and the current store through
 * GarvaToApplication.instance, so the application must be initialised before it runs. The stored
 * values decide which native function runs and whether it is asked for an HTTPS URL.
 */
package com.melnevex.garvato.api

import android.content.Context
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.SharedPrefUtils

class ApiHelper {

    companion object {
        init {
            // The library loads once, when the companion is first used, so it is in place before
            // any external function is called. If it cannot be loaded, System.loadLibrary throws
            // UnsatisfiedLinkError.
            System.loadLibrary("garvato")
        }

        @JvmStatic
        external fun baseProductionUrlFromJNI(type: String, isHttpsEnabled: Boolean): String

        @JvmStatic
        external fun baseStagingUrlFromJNI(type: String, isHttpsEnabled: Boolean): String

        @JvmStatic
        external fun baseDevelopmentUrlFromJNI(type: String, isHttpsEnabled: Boolean): String

        @JvmStatic
        external fun baseProductionUrlVnFromJNI(type: String, isHttpsEnabled: Boolean): String

        @JvmStatic
        external fun baseStagingUrlVnFromJNI(type: String, isHttpsEnabled: Boolean): String

        @JvmStatic
        external fun baseDevelopmentUrlVnFromJNI(type: String, isHttpsEnabled: Boolean): String

        /**
         * Same as the two-argument form with forceHttps false, so the debug flag can turn HTTPS
         * off.
         */
        fun getBaseURL(host: String): String {
            return getBaseURL(host, false)
        }

        fun getBaseURL(host: String, forceHttps: Boolean): String {
            var buildUrl = ""
            val environment = SharedPrefUtils.getEnvironment(GarvaToApplication.instance.applicationContext, "ALL")
            // Passing forceHttps = true keeps HTTPS on, overriding the debug flag.
            val disableHttps = SharedPrefUtils.getDebugDisableHttps(GarvaToApplication.instance.applicationContext) && !forceHttps
            val adLanguage = SharedPrefUtils.getCurrentStore(GarvaToApplication.instance.applicationContext)
            // A SIGNALR host always gets HTTPS. For example, with the debug flag true and
            // forceHttps false, disableHttps is true but isHttpsEnabled is still true for SIGNALR.
            val isHttpsEnabled = !disableHttps || host == UrlProviderType.SIGNALR.toString()

            // The VI store value selects the Vn native functions. Every other store value takes
            // the else branch.
            if (adLanguage == AdLanguage.VI.toString()) {
                when (environment) {
                    DevEnvironment.DEV -> buildUrl = baseDevelopmentUrlVnFromJNI(host, isHttpsEnabled)
                    DevEnvironment.STAGING -> buildUrl = baseStagingUrlVnFromJNI(host, isHttpsEnabled)
                    DevEnvironment.PRODUCTION -> buildUrl = baseProductionUrlVnFromJNI(host, isHttpsEnabled)
                    // When no environment is stored, the build decides: DEBUG_MODE builds use the
                    // development URL, and all other builds use the production URL.
                    DevEnvironment.NOT_SET -> {
                        buildUrl = if (BuildConfig.DEBUG_MODE)
                            baseDevelopmentUrlVnFromJNI(host, isHttpsEnabled)
                        else
                            baseProductionUrlVnFromJNI(host, isHttpsEnabled)
                    }
                }
            } else {
                // The same environment choice as above, using the default, non-Vn native
                // functions.
                when (environment) {
                    DevEnvironment.DEV -> buildUrl = baseDevelopmentUrlFromJNI(host, isHttpsEnabled)
                    DevEnvironment.STAGING -> buildUrl = baseStagingUrlFromJNI(host, isHttpsEnabled)
                    DevEnvironment.PRODUCTION -> buildUrl = baseProductionUrlFromJNI(host, isHttpsEnabled)
                    DevEnvironment.NOT_SET -> {
                        buildUrl = if (BuildConfig.DEBUG_MODE)
                            baseDevelopmentUrlFromJNI(host, isHttpsEnabled)
                        else
                            baseProductionUrlFromJNI(host, isHttpsEnabled)
                    }
                }
            }

            return buildUrl
        }
    }
}
