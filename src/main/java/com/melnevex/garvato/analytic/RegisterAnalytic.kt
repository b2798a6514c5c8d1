package com.melnevex.garvato.analytic

import com.melnevex.garvato.GarvaToApplication

import unnamed.AppUtils
import unnamed.AppHelpers

/**
 * Both events always send the type value "melnevex". No other value is produced here.
 */
object RegisterAnalytic {
    fun trackLogin() {
        val bundle =  AppUtils.newStringBundle("login_type", "melnevex")
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "login", bundle)
    }

    fun trackSignUp() {
        val bundle = AppUtils.newStringBundle("sign_up_type", "melnevex")
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "sign_up",  bundle)
    }
}
