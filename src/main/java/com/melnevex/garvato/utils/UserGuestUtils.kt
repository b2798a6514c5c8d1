/*
 * Detects guest users and asks them, in a dialog they cannot cancel, to sign in. A user counts as
 * a guest only once the application is initialized and not logged in, so isUserGuest returns false
 * before initialization. The positive button opens the login activity. The negative button runs
 * the optional callback, and both buttons dismiss the dialog after acting.
 */
package com.melnevex.garvato.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

object UserGuestUtils {

    fun isUserGuest(): Boolean {
        return GarvaToApplication.isInitialized() && !GarvaToApplication.isLoggedIn()
    }

    fun showDialogUserGuest(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>? = null,
        onNegativeClick: (() -> Unit)? = null,
    ) {
        DialogBuilder.Builder(activity, GarvatoDialogType.ICON_AVATAR_SAD)
            .titleResource(R.string.sorry)
            .titleColor(R.color.black)
            .contentResource(R.string.message_block_feature_user_guest)
            .positiveText(activity.getString(R.string.sign_in))
            .negativeText(activity.getString(R.string.later))
            .cancelable(false)
            .negativeTextColor(R.color.white)
            .negativeButtonColor(R.color.gray_notification_negative_button)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    super.onClick(dialog)
                    val intent = Intent(activity, LoginActivity::class.java)
                    // A given launcher takes precedence; without one the login result comes back
                    // to the activity's onActivityResult under request code 3333.
                    launcher?.launch(intent)
                        ?: activity.startActivityForResult(
                            intent,
                            3333
                        )
                    dialog.dismiss()
                }
            })
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    super.onClick(dialog)
                    onNegativeClick?.invoke()
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

}
