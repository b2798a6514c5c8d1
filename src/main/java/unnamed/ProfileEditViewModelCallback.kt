/*
 * Routes profile-edit callbacks to ProfileEditActivity through one function type whose argument is
 * untyped. The constructor's kind chooses both the cast and the handler. Kinds 0 and 3 show an
 * error dialog, 1 forwards the user model to the profile-request handler, and 2 forwards private
 * data. Kinds 4 and 5 handle Result values; for failures they create kind 3 instances, and for
 * loading they create ProfileEditLambda instances. Any other kind updates the header and marks the
 * activity result as edited.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.flow.userprofile.model.EditProfileContact
import com.melnevex.garvato.flow.userprofile.model.ProfileMenu
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.services.model.enums.MenuProfileType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Callbacks of [ProfileEditActivity]; [kind] selects which callback this instance is.
 */
internal class ProfileEditViewModelCallback internal constructor(
    private val activity: ProfileEditActivity,
    private val kind: Int
) : ((Any?) -> Unit) {
    /**
     * The argument must match the type the kind expects; a wrong type or a null makes the cast
     * throw.
     */
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                onError(any as Throwable)
            }
            1 -> {
                onUserModelReceived(any as UserModel)
            }
            2 -> {
                onUserPrivateReceived(any as UserPrivateModel)
            }
            3 -> {
                onError(any as Throwable)
            }
            4 -> {
                handleResult(any as Result<*>)
            }
            5 -> {
                handleResult(any as Result<*>)
            }
            else -> {
                onUserModelReceived(any as UserModel)
            }
        }
    }

    /**
     * From invoke, only kind 1 and the unmatched kinds arrive here, and only kind 1 goes to the
     * profile-request handler.
     */
    fun onUserModelReceived(userModel: UserModel) {
        when (kind) {
            1 -> {
                activity.onRequestUserProfileFinish(userModel)
            }
            else -> {
                onUserModelReceivedInternal(userModel)
            }
        }
    }

    /**
     * Sets RESULT_OK with IS_PROFILE_EDITED set to true, so the caller sees the edit once the
     * activity finishes.
     */
    private fun onUserModelReceivedInternal(userModel: UserModel) {
        activity.updateHeader(userModel)
        val intent = Intent()
        intent.putExtra("IS_PROFILE_EDITED", true)
        activity.setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Does nothing while the view model has no user model, so private data that arrives before the
     * profile is dropped.
     */
    fun onUserPrivateReceived(userPrivateModel: UserPrivateModel) {
        val userModel = activity.viewModel.userModel
        if (userModel != null) {
            activity.onRequestUserPrivateFinish(userPrivateModel, userModel)
        }
    }

    fun onError(throwable: Throwable) {
        when (kind) {
            0 -> {
                activity.showDialogError(throwable)
            }
            else -> {
                activity.showDialogError(throwable)
            }
        }
    }

    /**
     * From invoke, kind 4 reaches the save handler and kind 5 reaches the contact handler.
     */
    private fun handleResult(result: Result<*>) {
        when (kind) {
            4 -> {
                handleResultInternal(result)
            }
            else -> {
                handleContactResult(result)
            }
        }
    }

    /**
     * Success refreshes the user, hides the progress dialog and shows a success alert. A failure
     * passes its error to a kind 3 callback, and loading invokes ProfileEditLambda kind 0.
     */
    private fun handleResultInternal(result: Result<*>) {
        val handleFailed = ProfileEditViewModelCallback(activity, 3)
        val handleLoading = ProfileEditLambda(activity, 0)
        if (result is ResultSuccess<*>) {
            activity.requestUpdateMe()
            activity.hideProgressSweetDialog()
            SweetAlertDialog(activity, 2)
                .setTitleText(activity.resources.getString(R.string.success))
                .setContentText(activity.resources.getString(R.string.edit_profile_success))
                .show()
        } else if (result is ResultFailed) {
            handleFailed.invoke(result.failed)
        } else if (result is ResultLoading) {
            handleLoading.invoke()
        }
    }

    private fun handleContactResult(result: Result<*>) {
        val handleLoading = ProfileEditLambda(activity, 1)
        if (result is ResultSuccess<*>) {
            // A null item still dismisses the loading dialog but leaves the contact menu
            // untouched.
            val item = result.item as UserContactModel?
            activity.loadingDialog?.dismissAllowingStateLoss()
            if (item != null) {
                // Updates the personal contact menu entry in place. The entry must be an
                // EditProfileContact, and a missing verification status becomes 0.
                val menu: ProfileMenu? =
                    activity.adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_CONTACT_VIEW)
                if (menu != null) {
                    val contact = menu as EditProfileContact
                    contact.email = item.email
                    contact.emailVerifyStatus = item.emailStatus ?: 0
                    contact.phoneNumber = item.mobileNumber
                    contact.phoneNumberVerifyStatus = item.mobileNumberStatus ?: 0
                }
            }
        } else if (result is ResultFailed) {
            // Failures dismiss the loading dialog and go through a kind 3 callback.
            activity.loadingDialog?.dismissAllowingStateLoss()
            ProfileEditViewModelCallback(activity, 3).invoke(result.failed)
        } else if (result is ResultLoading) {
            handleLoading.invoke()
        }
    }

}
