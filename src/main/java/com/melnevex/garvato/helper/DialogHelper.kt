/*
 * Builds and shows the app's dialogs: error, success, permission-settings, warning and loading
 * dialogs, mostly with SweetAlertDialog. The Throwable overload of showErrorDialog looks at the
 * error's type, pulls a message out of it, and offers that message to showSuspendedAccountDialog
 * before it falls back to the String overload. The String overload shares isErrorDialogShowing
 * with its own dismiss listener, so while one error dialog is open, later calls return without
 * showing anything. When a suspended-account dialog is confirmed, the process exits.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.DialogLoading
import com.melnevex.garvato.flow.login.model.auth.result.ObErrorResult
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ErrorResult
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import java.util.Locale
import kotlin.system.exitProcess

object DialogHelper {
    interface SettingDialogListener {
        fun onCancelAllowPermission()
        fun onGotoSettingPermission()
    }

    /**
     * Set only by the String overload of showErrorDialog, after show(), and cleared by that
     * dialog's dismiss listener; dialogs built by other methods never touch it.
     */
    var isErrorDialogShowing = false

    // Shows a "suspended account" message with its date reformatted; returns false when the message is not one.
    fun showSuspendedAccountDialog(context: Context, message: String?): Boolean {
        if (message == null) return false
        // Lowercasing with the English locale keeps the match from changing under locale-specific
        // case rules.
        if (!message.lowercase(Locale.ENGLISH).contains("suspended account")) return false
        if (!message.contains(":")) return false
        // The message is split at the first colon, so "Your suspended account ends: T" gives "Your
        // suspended account ends" and " T". The time T may contain colons of its own; only the
        // prefix must not.
        val firstSentence = message.substring(0, message.indexOf(":"))
        val lastSentence = message.substring(message.indexOf(":") + 1)

        // The trimmed tail is reparsed from a month-first pattern with seconds and zone into a
        // day-first pattern without them.
        val date = DateTimeHelper.getDateInFormat(lastSentence.trim(), "MM/dd/yyyy hh:mm:ss aaa ZZ", "dd/MM/yyyy hh:mm aaa")
        val format = "$firstSentence: $date"
        // The String overload's wrapper dismisses the dialog before it runs this listener, so the
        // process ends after the dialog closes.
        showErrorDialog(context, format) {
            exitProcess(0)
        }
        return true
    }

    /**
     * A warning built from resource ids through GarvatoDialogController, with only an OK button;
     * it has no listener and does not use the error flag.
     */
    fun showDialogUnavailablePayment(context: Context) {
        val dialog = GarvatoDialogController(context)
        val dialogModel = DialogDetailModel()
        dialogModel.dialogType = GarvatoDialogType.WARNING
        dialogModel.titleResource = R.string.something_went_wrong_title
        dialogModel.contentResource = R.string.you_not_accept_to_pay_ban_people
        dialogModel.positiveText = context.getString(R.string.ok)

        dialog.showSimpleDialog(dialogModel)
    }

    fun showErrorDialog(context: Context, msg: String?, customConfirmListener: OnSweetClickListener?) {
        // A null or empty message shows nothing, and the flag stays as it was.
        if (msg == null || msg.isEmpty()) return

        // This wraps the caller's listener so that confirming always dismisses first; without the
        // dismiss, the caller would have to close the dialog itself.
        val confirmClickListener = OnSweetClickListener { sDialog ->
            sDialog.dismiss()
            if (customConfirmListener != null) {
                customConfirmListener.onClick(sDialog)
            }
        }
        // Only one error dialog is shown at a time
        if (isErrorDialogShowing) return

        val dialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        dialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)

        dialog.setTitleText(context.getResources().getString(R.string.txt_dialog_alertsweet_title))
        dialog.setContentText(msg)
        dialog.setConfirmText(context.getResources().getString(R.string.submit))

        // This runs on any dismissal, including through confirm, which is what frees the flag for
        // the next error.
        dialog.setOnDismissListener { dialog -> isErrorDialogShowing = false }
        dialog.setConfirmClickListener(confirmClickListener)
        dialog.show()
        // The flag is set only after show() returns.
        isErrorDialogShowing = true
    }

    /**
     * The caller owns the returned dialog and must dismiss it; whether back-press closes it
     * depends on isCancelable.
     */
    fun showFullscreenDialog(context: Context, isCancelable: Boolean): DialogLoading {
        val dialogLoading = DialogLoading(context)
        dialogLoading.setCancelable(isCancelable)
        dialogLoading.show()
        return dialogLoading
    }

    fun showSettingsDialog(context: Context, permissionType: String, permissionDialogListener: SettingDialogListener?) {
        // The body text is two resource strings with permissionType between them. Cancel and
        // confirm both dismiss before they notify the optional listener.
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getResources().getString(R.string.access_deny))
                .setContentText(context.getResources().getString(R.string.cannot_access_1) + permissionType + context.getResources().getString(R.string.cannot_access_2))
                .setCancelText(context.getResources().getString(R.string.cancel))
                .setConfirmText(context.getResources().getString(R.string.permission_setting))
                .showCancelButton(true)
                .setCancelClickListener { sDialog ->
                    sDialog.dismiss()
                    permissionDialogListener?.onCancelAllowPermission()
                }
                .setConfirmClickListener { sDialog ->
                    sDialog.dismiss()
                    // This opens the system app-details screen for this package, built from a
                    // "package" URI.
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)))
                    if (permissionDialogListener != null) permissionDialogListener.onGotoSettingPermission()
                }
                .show()
    }

    /**
     * The message goes in the title; the caller's listener replaces the default confirm behaviour,
     * so closing the dialog is left to that listener.
     */
    fun showSuccessDialog(context: Context, msg: String, confirmClickListener: OnSweetClickListener?) {
        val dialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
        dialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
        dialog.setTitleText(msg)
        dialog.setConfirmText(context.getResources().getString(R.string.submit))
        dialog.setConfirmClickListener(confirmClickListener)
        dialog.show()
    }

    /**
     * A null title or subtitle leaves that text unset. Closing is reported through dismissListener
     * rather than a confirm listener.
     */
    fun showSuccessDialog(context: Context, title: String?, subTitle: String?, dismissListener: DialogInterface.OnDismissListener) {
        val dialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
        dialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
        if (title != null) dialog.setTitleText(title)
        if (subTitle != null) dialog.setContentText(subTitle)
        dialog.setConfirmText(context.getResources().getString(R.string.submit))
        dialog.setOnDismissListener(dismissListener)
        dialog.show()
    }

    /**
     * Suspended-account messages are checked first in each typed branch; every ANError and
     * ResponseErrorModel path, and the final fallback, end in the String overload and so respect
     * the single-dialog flag.
     */
    fun showErrorDialog(context: Context, throwable: Throwable, errorListener: OnSweetClickListener? = null) {
        if (throwable is GarvatoExceptionModel) {
            val errorCode = throwable.errorResult?.data?.errorCodeString

            val message = throwable.errorResult?.data?.message

            if (showSuspendedAccountDialog(context, message)) return

            // This branch uses GarvatoDialogController, so the single-error-dialog flag does not
            // apply. The error code is passed through.
            GarvatoDialogController(context)
                    .showErrorDialog(context.getString(R.string.something_went_wrong_title), message, null, errorCode, null)
        } else if (throwable is ANError) {
            var message: String? = null
            // detail is the exception message; when it is non-empty it is shown in preference to
            // the message from the body.
            var detail: String? = throwable.message
            val error = throwable.errorBody
            if (!TextUtils.isEmpty(error)) {
                try {
                    // A body that is not valid JSON throws here and is handled by the catch below.
                    val errorResult = Gson().fromJson(error, ErrorResult::class.java)
                    message = errorResult.data?.message
                    if (errorResult.data == null) {
                        showErrorDialog(context, context.getString(R.string.something_went_wrong), errorListener)
                    } else {
                        if (showSuspendedAccountDialog(context, message)) return
                        // The suspended-account check looks at the body message, but the dialog
                        // shows detail whenever detail has text.
                        if (TextUtils.isEmpty(detail)) {
                            showErrorDialog(context, message, errorListener)
                        } else {
                            showErrorDialog(context, detail, errorListener)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure falls back to detail, or to the generic text when detail is
                    // empty.
                    showErrorDialog(context, if (detail.isNullOrEmpty()) context.getString(R.string.something_went_wrong) else detail, errorListener)
                }
            } else {
                // With no body, only the exception message can be a suspended-account notice.
                if (showSuspendedAccountDialog(context, detail)) return
                if (!detail.isNullOrEmpty()) {
                    showErrorDialog(context, detail, errorListener)
                } else {
                    detail = throwable.errorDetail
                    val obErrorResult: ObErrorResult? = throwable.getErrorAsObject(ObErrorResult::class.java)
                    // The message parsed as ObErrorResult is preferred, with errorDetail as the
                    // fallback.
                    showErrorDialog(context, obErrorResult?.data?.message ?: detail, errorListener)
                }
            }
        } else if (throwable is ResponseErrorModel) {
            val message = throwable.errorMessage
            throwable.errorCodeString
            if (showSuspendedAccountDialog(context, message)) return;
            showErrorDialog(context, message, errorListener);
        } else {
            // Any other throwable shows its own message, or the generic text when that is null or
            // empty.
            val message = if (throwable.message.isNullOrEmpty()) context.getString(R.string.something_went_wrong) else throwable.message
            showErrorDialog(context, message, errorListener);
        }
    }
}
