/*
 * Reads the active user's mobile verification state and shows a simple dialog with a
 * string-resource message, passing the caller's click handlers through unchanged.
 */
package com.melnevex.garvato.flow.userprofile.controller

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus

object VerifyMobileController {
    fun checkVerifiedMobile(): Boolean {
        val user: UserModel? = GarvaToApplication.activeUser.user
        // With no active user, the ?. call yields null, which never equals VERIFIED, so the result
        // is false.
        return user?.mobileVerifiedState == VerifyMobileStatus.VERIFIED
    }

    fun showDialogShouldVerifiedMobileFirst(
        activity: FragmentActivity,
        onPositiveClick: ((DialogFragment) -> Unit)? = null,
        onNegativeClick: ((DialogFragment) -> Unit)? = null
    ) {
        // The message is passed as a lambda that reads from the activity's resources. Both
        // handlers default to null.
        activity.showSimpleDialog({
            activity.getString(R.string.dialog_verified_mobile)
        }, onPositiveClick, onNegativeClick)
    }
}
