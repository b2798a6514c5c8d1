/*
 * Decides whether the current user may use a feature that can require a verified e-mail, and
 * drives the dialogs and requests for getting verified. Each check first reloads the switches and
 * the user's verification state into fields, then combines them in isEmailVerified. When the check
 * fails, it can show a blocking dialog whose default positive action asks the server to send a
 * verification mail. On success, that dialog is swapped for a waiting dialog. Rx subscriptions go
 * into the supplied CompositeDisposable when one is given, and some feature types also report
 * analytics placements.
 */
package com.melnevex.garvato.flow.userprofile.controller

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.userprofile.listener.VerifyEmailListener
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.VerifyEmailSettingModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.AppHelpers

class VerifyEmailController(
    val context: Context,
    private val compositeDisposable: CompositeDisposable?
) {
    val lottieLoading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)
    /**
     * These four fields are shared state written by loadVerifyEmailSettings and read by
     * isEmailVerified, so they only hold current values right after a load; the public checks
     * always load first.
     */
    private var serverConfigEnabled = false
    private var appConfigEnabled = false
    private var featureConfigEnabled = false
    private var verifyEmailStatus: Int? = null

    /**
     * Verification is only enforced when both the server and feature switches are on, or when the
     * app switch is on; otherwise this returns true regardless of status. Example: server=true,
     * feature=false, app=false gives true. With server=true and feature=true, a status other than
     * VERIFIED or BYPASS (including null) gives false.
     */
    private fun isEmailVerified(verifyEmailType: FeatureVerifyEmailType): Boolean {
        AdLog.e(
            "Verify Email",
            "Server config verify email : $serverConfigEnabled\nFeature config : $featureConfigEnabled (${verifyEmailType.name})\nVerify email status : $verifyEmailStatus"
        )
        return ((serverConfigEnabled && featureConfigEnabled) || appConfigEnabled).not() || verifyEmailStatus == VerifyEmailStatus.VERIFIED.value || verifyEmailStatus == VerifyEmailStatus.BYPASS.value
    }

    /**
     * Refreshes all switches from SharedPrefUtils and the active user's state, so each check sees
     * current settings rather than values cached from an earlier feature.
     */
    private fun loadVerifyEmailSettings(verifyEmailType: FeatureVerifyEmailType) {
        serverConfigEnabled = SharedPrefUtils.getVerifyEmailServerSetting(context)
        appConfigEnabled = SharedPrefUtils.getVerifyEmailAppSetting(context)
        val json = SharedPrefUtils.getVerifyEmailEnableFeatureSetting(context)
        // Gson returns null for a null JSON string, so a missing setting leaves the model null and
        // every branch below falls back to its default.
        val verifyEmailSettingModel =
            Gson().fromJson<VerifyEmailSettingModel>(json, VerifyEmailSettingModel::class.java)
        // The when covers each FeatureVerifyEmailType and picks the one flag for that feature from
        // its section of the settings model; a missing section or flag yields the default after
        // the elvis operator.
        featureConfigEnabled = when (verifyEmailType) {
            FeatureVerifyEmailType.ChatInLive -> verifyEmailSettingModel?.live?.isChat ?: false
            FeatureVerifyEmailType.ChatInTab -> verifyEmailSettingModel?.chat?.isChatInTab ?: false
            FeatureVerifyEmailType.VideoCallToProvider -> verifyEmailSettingModel?.videoCall?.isVideoCallToProvider
                ?: false
            FeatureVerifyEmailType.LiveBroadcast -> verifyEmailSettingModel?.live?.isLiveBroadcast
                ?: false
            FeatureVerifyEmailType.LiveSchedule -> verifyEmailSettingModel?.live?.isLiveSchedule
                ?: false
            // Unlike the other features, JoinProvider defaults to true when its flag is absent, so
            // it stays gated by the server switch even without stored feature settings.
            FeatureVerifyEmailType.JoinProvider -> verifyEmailSettingModel?.user?.isRegisterProvider
                ?: true
            FeatureVerifyEmailType.BlockUser -> verifyEmailSettingModel?.user?.isBlockUser ?: false
            FeatureVerifyEmailType.ReportUser -> verifyEmailSettingModel?.user?.isReportUser ?: false
            FeatureVerifyEmailType.Comment -> verifyEmailSettingModel?.feed?.isComment ?: false
            FeatureVerifyEmailType.Like -> verifyEmailSettingModel?.feed?.isLike ?: false
            FeatureVerifyEmailType.ReportPost -> verifyEmailSettingModel?.feed?.isReportPost ?: false
            FeatureVerifyEmailType.CreatePost -> verifyEmailSettingModel?.feed?.isCreatePost ?: false
            FeatureVerifyEmailType.ReadCoinOnly -> verifyEmailSettingModel?.article?.isReadCoinOnly ?: false
            FeatureVerifyEmailType.CreateArticle -> verifyEmailSettingModel?.article?.isCreate ?: false
            FeatureVerifyEmailType.PlayCoinOnly -> verifyEmailSettingModel?.quiz?.isPlayCoinOnly ?: false
            FeatureVerifyEmailType.AskQuestionCoinOnly -> verifyEmailSettingModel?.question?.isAskQuestionCoinOnly ?: false
            FeatureVerifyEmailType.UseDiscountCode -> verifyEmailSettingModel?.question?.isUseDiscountCode ?: false
            FeatureVerifyEmailType.CreateQuestion -> verifyEmailSettingModel?.question?.isCreateQuestion
                ?: false
            // The settings have no switch for following, so it is gated only by the app switch.
            FeatureVerifyEmailType.FollowAndFavorite -> false
        }

        // Before the application is initialized the status is null, which isEmailVerified treats
        // as not verified whenever a switch requires verification.
        verifyEmailStatus = if (GarvaToApplication.isInitialized())
            GarvaToApplication.activeUser.user?.emailVerifiedState
        else
            null
    }

    /**
     * Returns true when the feature may be used; otherwise it always shows the block dialog, and
     * `.let { false }` turns that call into a false result.
     */
    fun checkIsEmailVerify(
        featureVerifyEmailType: FeatureVerifyEmailType
    ): Boolean {
        loadVerifyEmailSettings(featureVerifyEmailType)
        return (isEmailVerified(featureVerifyEmailType) || showBlockFeatureDialog(featureVerifyEmailType).let { false })
    }

    /**
     * Same as the single-argument check, but the block dialog is shown only when showDialog is
     * true; the result is false either way when verification is missing.
     */
    fun checkIsEmailVerify(
        showDialog: Boolean,
        featureVerifyEmailType: FeatureVerifyEmailType
    ): Boolean {
        loadVerifyEmailSettings(featureVerifyEmailType)
        return (isEmailVerified(featureVerifyEmailType) || showDialog.also {
            if (it) showBlockFeatureDialog(featureVerifyEmailType)
        }.let { false })
    }

    /**
     * Only the error code "001" is handled here: it shows the controller's block dialog and
     * returns true. Any other code returns false, so the caller must handle the error itself.
     */
    fun checkIsEmailVerifyError(e: GarvatoSignalRExceptionModel): Boolean {
        return if (e.errorCode == "001") {
            GarvatoDialogController(context).showBlockFeatureDialog(compositeDisposable, null)
            true
        } else {
            false
        }
    }

    /**
     * If no callbacks are given, the positive button logs the verify click and starts sending the
     * verification mail in place, and the negative button logs a "later" click and dismisses.
     */
    fun showBlockFeatureDialog(
        verifyEmailType: FeatureVerifyEmailType,
        positiveCallback: ((Dialog) -> Unit)? = null,
        negativeCallback: ((Dialog) -> Unit)? = null
    ) {
        val context = context
        val garvatoDialogController = GarvatoDialogController(context)
        val positiveCallbackTemp: (Dialog) -> Unit =
            positiveCallback ?: { dialog ->
                tagGaVerifyEmail(verifyEmailType)
                positiveVerifyEmailClick(dialog)
            }
        val negativeCallbackTemp: (Dialog) -> Unit =
            negativeCallback ?: { dialog ->
                tagGaVerifyEmailLater(verifyEmailType)
                dialog.dismiss()
            }
        // The e-mail comes from SharedPrefUtils rather than the active user, so the message has no
        // address prefix when none is stored or it is blank.
        val userEmail = SharedPrefUtils.getUserEmail(garvatoDialogController.context)
        // Prefix the message with the user's e-mail when one is stored
        val emailText = if (userEmail.isNullOrBlank()) "" else "$userEmail\n\n"
        DialogBuilder.Builder(garvatoDialogController.context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_avatar_sad)
            .actionImageHeight(UIHelper.dpToPx(145))
            .titleString(garvatoDialogController.context.getString(R.string.sorry))
            .content(emailText + garvatoDialogController.context.getString(R.string.can_not_use_feature_verify_now))
            .errorCode("")
            .positiveText(garvatoDialogController.context.getString(R.string.verify_email))
            .negativeText(garvatoDialogController.context.getString(R.string.later))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallbackTemp(dialog)
                }
            })
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallbackTemp(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * The positive button always logs the HOME placement before sending the mail, and
     * dialogCallback is passed on so the waiting dialog can report to it. The close button only
     * calls onDialogClose.
     */
    fun showNoticeVerifyEmail(email: String? = null, dialogCallback: DialogCallback) {
        val garvatoDialogController = GarvatoDialogController(context)
        DialogBuilder.Builder(garvatoDialogController.context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_mail_verify)
            .actionImageHeight(UIHelper.dpToPx(60))
            .titleString(garvatoDialogController.context.getString(R.string.verify_email))
            .content((email?.let { "$it\n\n" } ?: "") + garvatoDialogController.context.getString(R.string.still_not_verify_email))
            .positiveText(garvatoDialogController.context.getString(R.string.verify_email))
            .negativeText(garvatoDialogController.context.getString(R.string.later))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    Trackers.gaTracker?.trackVerifyEmailClickEvent(EventVerifyEmailPlacementEnum.HOME)
                    positiveVerifyEmailClick(dialog, dialogCallback)
                }
            })
            .closeCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialogCallback.onDialogClose()
                }
            })
            .buildDialog()
    }

    /**
     * Uses the dialog's own positive-button views as a progress indicator. Each lookup is
     * nullable, so a dialog layout without these ids simply skips that view update.
     */
    fun positiveVerifyEmailClick(
        dialog: Dialog,
        callback: DialogCallback? = null
    ) {
        val txtPositive: TextView? = dialog.findViewById(R.id.txt_positive)
        val groupPositive: LinearLayout? = dialog.findViewById(R.id.group_positive)
        val progressBarPositive: ProgressBar? = dialog.findViewById(R.id.progress_bar_positive)
        requestSendEmailVerify(object : VerifyEmailListener {
            // Disables the button and replaces its text with the spinner while the request runs.
            override fun onLoading() {
                groupPositive?.isEnabled = false
                progressBarPositive?.visibility = View.VISIBLE
                txtPositive?.visibility = View.GONE
            }

            // Restores the button so the user can retry after a failure.
            override fun onError(throwable: Throwable) {
                DialogHelper.showErrorDialog(context, throwable, null)
                groupPositive?.isEnabled = true
                txtPositive?.visibility = View.VISIBLE
                progressBarPositive?.visibility = View.GONE
            }

            // Success closes the current dialog and opens the waiting-for-verification dialog,
            // forwarding the optional callback.
            override fun onRequestFinish(response: Response) {
                dialog.dismiss()
                GarvatoDialogController(context).showWaitingVerifyEmailDialog(
                    this@VerifyEmailController.compositeDisposable,
                    callback
                )
            }
        })
    }

    /**
     * Requests the server to send a verification e-mail and reports the progress to [listener].
     */
    fun requestSendEmailVerify(listener: VerifyEmailListener) {
        // Runs the request on the IO scheduler and delivers results on the Android main thread,
        // since the listener updates views.
        GarvaToApplication.instance.appContext.userContext.sendEmailVerify()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                // Adding the disposable lets the owner cancel the request by clearing the
                // composite; with a null composite the request is not tracked. onLoading fires at
                // subscription, before any response.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable?.add(d)
                    listener.onLoading()
                }

                override fun onNext(response: Response) {
                    listener.onRequestFinish(response)
                }

                // Shows an error dialog and then notifies the listener, whose own onError may show
                // another.
                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(context, e, null)
                    listener.onError(e)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns without notifying the listener when the user is not logged in.
     */
    fun requestUserSupport(listener: VerifyEmailListener) {
        if (!AppHelpers.isLoggedIn(GarvaToApplication)) {
            return
        }
        
        // The progress dialog is only configured and shown in onSubscribe, and it is cancelable,
        // so the user can hide it while the request continues.
        val loadingDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        GarvaToApplication.instance.appContext.userContext.getUserSupport()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserSupportModel> {
                override fun onSubscribe(d: Disposable) {
                    loadingDialog.progressHelper.barColor =
                        ContextCompat.getColor(context, R.color.green_loading_progress_color)
                    loadingDialog.titleText = context.getString(R.string.txt_wait_a_sec)
                    loadingDialog.setCancelable(true)
                    loadingDialog.show()
                    compositeDisposable?.add(d)
                }

                // On success, the listener is notified, the loader is closed, and ChatActivity
                // opens with the support user model and its userId as extras.
                override fun onNext(userModel: UserSupportModel) {
                    listener.onRequestFinish()
                    loadingDialog.dismiss()
                    val chat = Intent(context, ChatActivity::class.java)
                    chat.putExtra("user_model", userModel)
                    chat.putExtra("user_id", userModel.userId)
                    context.startActivity(chat)
                }

                // Errors close the loader and show an error dialog, but the listener is not told.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    DialogHelper.showErrorDialog(context, e, null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends a verify-click event only for feature types that mapPlacement maps; others produce no
     * event.
     */
    fun tagGaVerifyEmail(verifyEmailType: FeatureVerifyEmailType) {
        mapToPlacement(verifyEmailType)?.let { placement ->
            Trackers.gaTracker?.trackVerifyEmailClickEvent(placement)
        }
    }

    fun tagGaVerifyEmailLater(verifyEmailType: FeatureVerifyEmailType) {
        mapToPlacement(verifyEmailType)?.let { placement ->
            Trackers.gaTracker?.trackVerifyEmailLaterClickEvent(placement)
        }
    }

    /**
     * Compares by the enum's value, mapping only four types to a placement. Example: ChatInTab
     * maps to CHAT, while ChatInLive returns null, so neither tagging method tracks anything for
     * it.
     */
    private fun mapToPlacement(verifyEmailType: FeatureVerifyEmailType): EventVerifyEmailPlacementEnum? {
        return when (verifyEmailType.value) {
            FeatureVerifyEmailType.ChatInTab.value -> EventVerifyEmailPlacementEnum.CHAT
            FeatureVerifyEmailType.LiveBroadcast.value -> EventVerifyEmailPlacementEnum.LIVE
            FeatureVerifyEmailType.CreatePost.value -> EventVerifyEmailPlacementEnum.POST_TIMELINE
            FeatureVerifyEmailType.AskQuestionCoinOnly.value -> EventVerifyEmailPlacementEnum.QUESTION_VIA_POINT
            else -> null
        }
    }
}
