/*
 * Builds and shows the app's modal dialogs from one Context. Each method fills in a
 * DialogDetailModel, a DialogBuilder.Builder or, for store selection, a plain AlertDialog, and
 * then shows it. Most model-based methods end in showSimpleDialog(DialogDetailModel), which sets
 * dismiss-only default buttons and then applies every non-null model field on top of them. Error
 * handling starts in showErrorDialogByErrorCode, which chooses a dialog by server error code. Its
 * verify-email codes lead to showBlockFeatureDialog, which on success leads to
 * showWaitingVerifyEmailDialog and on failure leads back into showErrorDialogByErrorCode. The only
 * state is the Context, so the many fresh GarvatoDialogController(context) instances behave like
 * this one.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.textview.TextViewImageData
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.leftdrawer.ChangeStoreAdapter
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.flow.live.adapter.CheckListAdapter
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.userprofile.activity.JoinAProviderActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.listener.VerifyEmailListener
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ErrorModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.ErrorCode
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

/**
 * Holds only the Context, which every method uses for strings, drawables, layout inflation and
 * startActivity. It must therefore be a context that can host dialogs and start activities. Two
 * methods, getDialogLiveSendPointInfo and getDialogSendPointCountdown, return an unbuilt builder
 * so the caller decides when to show it. showDialogAddPoint returns its builder after it has
 * already been built.
 */
class GarvatoDialogController(val context: Context) {

    /**
     * Warns that the device login limit has been reached. message is shown as given, and a null
     * message leaves the body unset because showSimpleDialog skips null fields. The manage-devices
     * button hands the Dialog to onPositiveClick, so the caller decides whether to dismiss it. The
     * cancel button keeps showSimpleDialog's default dismiss.
     */
    public fun showLoginDeviceLimit(message:String?,onPositiveClick:(Dialog) -> Unit) {
        val simpleModel = DialogDetailModel().apply {
            imageResource = R.drawable.ic_avatar_sad
            imageHeight = 450
            titleResource = R.string.txt_dialog_alertsweet_title
            contentString = message
            positiveText = getResourceString(R.string.manage_devices)
            positiveCallback = object: DialogCallback {
                override fun onClick(dialog: Dialog) {
                    onPositiveClick.invoke(dialog)
                }
            }
            negativeText = getResourceString(R.string.cancel)
            showCloseButton = false
        }
        showSimpleDialog(simpleModel)
    }

    /**
     * Asks the user to confirm pinning or unpinning a post. isPinPost chooses the title, body and
     * button text as a set: true gives the pin wording and false the unpin wording, with the same
     * image and colours. The positive callback only runs onPositiveClick and does not receive the
     * Dialog.
     */
    fun showPinAndUnpinDialog(isPinPost: Boolean, onPositiveClick: () -> Unit) {
        // A fresh controller on the same context behaves like this one, because context is its
        // only state. getResourceString inside the block resolves against that same context.
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                imageResource = R.drawable.ic_pin_post_dialog
                imageHeight = 450
                titleResource =
                    if (isPinPost) R.string.want_to_pin_post_title else R.string.want_to_unpin_post_title
                contentResource =
                    if (isPinPost) R.string.want_to_pin_post_message else R.string.want_to_unpin_post_message
                positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        onPositiveClick.invoke()
                    }
                }
                positiveText =
                    if (isPinPost) getResourceString(R.string.pin_post_button_title) else getResourceString(
                        R.string.unpin_post_button_title
                    )
                positiveButtonColor = R.color.red_pink
                negativeText = getResourceString(R.string.later)
                showCloseButton = false
            })
        }
    }

    /**
     * Confirms deleting a post. deleteClick runs from the red positive button without receiving
     * the Dialog, so it cannot dismiss it. The later button keeps showSimpleDialog's dismiss-only
     * default.
     */
    fun showDeletePostDialog(deleteClick: () -> Unit){
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                imageResource = R.drawable.ic_avatar_sad
                imageHeight = 450
                titleResource = R.string.want_to_delete_post
                contentResource = R.string.delete_post_detail
                positiveCallback =  object: DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        deleteClick.invoke()
                    }
                }
                positiveText = getResourceString(R.string.delete_post)
                positiveButtonColor = R.color.red_pink
                negativeText = getResourceString(R.string.later)
                showCloseButton = false
            })
        }
    }

    /**
     * Shows a two-row store picker built directly on an AlertDialog rather than DialogBuilder.
     * initIndex preselects a row: 0 marks Thai, 1 marks Vietnam, and any other value marks
     * neither. Confirm stays grey and disabled until the adapter reports a pick. Tapping it then
     * sends the picked language string to selectStoreListener and dismisses. Closing with the X
     * never calls selectStoreListener.
     */
    fun showDialogSelectStore(initIndex: Int, selectStoreListener: ChangeStoreAdapter.SelectListener) {
        val builder = AlertDialog.Builder(context)
        // The dialog is created before its view is set up so the Confirm and Close listeners below
        // can capture it and call dismiss().
        val dialog = builder.create()

        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Inflates the birthdate dialog layout and gives its views new roles. txt_title becomes
        // the heading and txt_date becomes the provider label. The back button is made INVISIBLE,
        // so it is hidden but still keeps its space.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.set_birthdate_dialog_view, null)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txt_title)
        val txtDate = dialogView.findViewById<TextView>(R.id.txt_date)
        val btnSave = dialogView.findViewById<TextView>(R.id.btn_save)
        val btnBack = dialogView.findViewById<ImageView>(R.id.btn_back)
        val btnClose = dialogView.findViewById<ImageView>(R.id.btn_close)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerview)
        val recyclerViewLayout = dialogView.findViewById<NestedScrollView>(R.id.recyclerview_layout)

        // Sets the scroll container to full width and wrapped height, so the list area is only as
        // tall as its rows.
        recyclerViewLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        txtTitle.text = context.getString(R.string.select_store)
        txtDate.text = context.getString(R.string.provider)
        btnBack.visibility = View.INVISIBLE
        btnClose.visibility = View.VISIBLE
        btnSave.visibility = View.VISIBLE
        // Confirm starts disabled and is enabled only inside onSelectedStore. This means the
        // initial value of initStore can only be sent after the user has picked a row.
        btnSave.isEnabled = false
        btnSave.text = context.getString(R.string.confirm)
        btnSave.background = context.getDrawable(R.drawable.bg_gray_rounded_corner_5dp)

        // updated by the adapter when the user picks a store
        var initStore = AdLanguage.TH.toString()

        // Row order defines the mapping that initIndex relies on: Thai at position 0 and Vietnam
        // at position 1. Each row carries an AdLanguage value and its flag drawable.
        val list = arrayListOf<SelectedModel>()
        list.add(SelectedModel(
            context.getString(R.string.thai),
            AdLanguage.TH.value,
            R.drawable.ic_flag_th,
            initIndex == 0)
        )
        list.add(SelectedModel(
            context.getString(R.string.vietnam),
            AdLanguage.VI.value,
            R.drawable.ic_flag_vi,
            initIndex == 1)
        )

        val adapter = ChangeStoreAdapter(context)
        adapter.addInfo(list)
        // The adapter gets its own listener, which only updates local state. The caller's
        // selectStoreListener is never given to the adapter and hears only the final choice,
        // through Confirm. onItemClick has an empty body.
        adapter.setListener(object: ChangeStoreAdapter.SelectListener{
            override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {}
            override fun onSelectedStore(language: String) {
                btnSave.isEnabled = true
                btnSave.background = context.getDrawable(R.drawable.bg_primary_rounded_corner_5dp)
                initStore = language
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Reads initStore when Confirm is clicked, so it sends the last language the adapter
        // reported, not the value at setup time.
        btnSave.setOnClickListener {
            selectStoreListener.onSelectedStore(initStore)
            dialog.dismiss()
        }
        btnClose.setOnClickListener { dialog.dismiss() }
        // The view is attached before show(), so the content is in place when the dialog first
        // appears.
        dialog.setView(dialogView)
        dialog.show()
    }

    // region show re usable dialog
    @Suppress("unused")
    fun showErrorDialogByErrorCode(
        e: Throwable,
        disposable: CompositeDisposable? = null,
        positiveCallbacks: DialogCallback? = null,
        negativeCallback: DialogCallback? = null
    ) {
        // Callers that pass no positive callback get one that only dismisses. This one object is
        // then used as the positive or dismiss callback of whichever branch below shows a dialog.
        val mPositiveCallback = positiveCallbacks ?: object : DialogCallback {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }

        // Only two throwable types yield a server ErrorModel: GarvatoExceptionModel through
        // errorResult?.data, and ANError through ErrorHelper.getErrorModel. A throwable that is
        // both types is read through the GarvatoExceptionModel branch because it comes first. Any
        // other throwable gives null.
        val errorModel: ErrorModel? = when (e) {
            is GarvatoExceptionModel -> e.errorResult?.data
            is ANError -> ErrorHelper.getErrorModel(e)
            else -> null
        }

        // A null model, whether from an unrelated throwable type or from a null errorResult, goes
        // to the generic DialogHelper error dialog. The callbacks passed to this method are not
        // used on that path.
        if (errorModel == null) {
            DialogHelper.showErrorDialog(context, e, null)
        } else {
            // A message exactly equal to this text shows no dialog at all. The comparison is an
            // exact string match, so any difference in wording or case falls through to the
            // code-based branches.
            if (errorModel.message == "Invalid format or wrong garvaTo REST api key.") return

            // Dispatches on the error code's string form. The literal "00000" and the listed
            // verify-email codes all open showBlockFeatureDialog. That dialog's failure path calls
            // back into this method, so a repeated verify-email error can open another block
            // dialog.
            when (errorModel.errorCodeString) {
                "00000", ErrorCode.ARTICLE_VERIFY_EMAIL.codeString, ErrorCode.QA_VERIFY_EMAIL.codeString, ErrorCode.CHAT_VERIFY_EMAIL.codeString,
                ErrorCode.LIVE_VERIFY_EMAIL.codeString, ErrorCode.VIDEO_CALL_VERIFY_EMAIL.codeString, ErrorCode.QA_VERIFY_EMAIL.codeString -> {
                    // Only disposable and the code are forwarded. This call's positiveCallbacks
                    // and negativeCallback are not passed on, so the block dialog uses its own
                    // defaults.
                    GarvatoDialogController(context).showBlockFeatureDialog(disposable, errorModel.errorCodeString)
                }
                // Blocked user: shows a fixed user-not-found message rather than the server's
                // text, with the code wrapped in parentheses; for example, a code string E01
                // displays as "(E01)". mPositiveCallback is assigned to dismissCallback, so the
                // button keeps showSimpleDialog's plain dismiss and the caller's callback is tied
                // to dismissal instead.
                ErrorCode.USER_IS_BLOCKED.codeString -> {
                    GarvatoDialogController(context).apply {
                        showSimpleDialog(DialogDetailModel().apply {
                            imageResource = R.drawable.ic_avatar_sad
                            imageHeight = 450
                            titleResource = R.string.sorry
                            contentResource = R.string.user_not_found
                            positiveText = getResourceString(R.string.i_get_it)
                            dismissCallback = mPositiveCallback
                            positiveButtonColor = R.color.blue_dialog
                            errorCode = "(" + errorModel.errorCodeString + ")"
                        })
                    }
                }
                // Forbidden word during a live session: shows the server's own message and uses
                // the same dismissCallback wiring as the blocked-user branch. It hides the close
                // button and shows no error code.
                ErrorCode.LIVE_FORBIDDEN_WORD.codeString -> {
                    GarvatoDialogController(context).apply {
                        showSimpleDialog(DialogDetailModel().apply {
                            imageResource = R.drawable.ic_avatar_sad
                            imageHeight = 450
                            titleResource = R.string.sorry
                            contentString = errorModel.message
                            positiveText = getResourceString(R.string.i_get_it)
                            dismissCallback = mPositiveCallback
                            positiveButtonColor = R.color.blue_forbidden_word_dialog_button
                            showCloseButton = false
                        })
                    }
                }
                // Discount-code errors. The inner when has an empty branch for
                // DISCOUNT_CODE_IS_MAX_LIMIT, so that code shows nothing. Every other code that
                // reaches here gets the server message, the caller's callback on the button, and
                // the code in parentheses.
                ErrorCode.DISCOUNT_CODE_CAMPAIGN_NOT_FOUND.codeString, ErrorCode.DISCOUNT_CODE_NOT_FOUND.codeString,
                ErrorCode.DISCOUNT_CODE_IS_ALREADY_USED.codeString, ErrorCode.DISCOUNT_CODE_IS_ALREADY_KEPT.codeString,
                ErrorCode.DISCOUNT_CODE_CAMPAIGN_IS_MAX_LIMIT.codeString, ErrorCode.DISCOUNT_CODE_CAMPAIGN_IS_EXPIRED.codeString,
                ErrorCode.DISCOUNT_CODE_IS_DUPLICATE.codeString, ErrorCode.DISCOUNT_CODE_IS_VERIFY_NUMBER_PHONE_NOT_YET.codeString-> {
                    GarvatoDialogController(context).apply {
                        when (errorModel.errorCodeString) {
                            ErrorCode.DISCOUNT_CODE_IS_MAX_LIMIT.codeString -> {
                            }
                            else -> {
                                showSimpleDialog(DialogDetailModel().apply {
                                    imageResource = R.drawable.ic_avatar_sad
                                    imageHeight = 450
                                    titleResource = R.string.sorry
                                    contentString = errorModel.message
                                    positiveText = getResourceString(R.string.i_get_it)
                                    positiveCallback = mPositiveCallback
                                    positiveButtonColor = R.color.blue_dialog
                                    showCloseButton = false
                                    errorCode = "(" + errorModel.errorCodeString + ")"
                                })
                            }
                        }
                    }
                }
                else -> {
                    // Any other code: shows the server message with the caller's callback on the
                    // button. The code string is passed without the parentheses the other branches
                    // add. imageHeight is not set, so the builder's default size applies.
                    showSimpleDialog(DialogDetailModel().apply {
                        imageResource = R.drawable.ic_avatar_sad
                        titleResource = R.string.sorry
                        contentString = errorModel.message
                        positiveText = context.getString(R.string.i_get_it)
                        positiveButtonColor = R.color.blue_dialog
                        errorCode = errorModel.errorCodeString
                        // this@apply explicitly names the DialogDetailModel receiver. It sets the
                        // same property an unqualified assignment would.
                        this@apply.positiveCallback = mPositiveCallback
                        showCloseButton = false
                    })
                }
            }
        }
    }

    /**
     * Shows a response error with a single acknowledge button. A ResponseErrorModel supplies
     * errorMessage and, only when its code is non-null, the code as "(code)". Any other throwable
     * supplies just its message and no code.
     */
    fun showResponseErrorDialog(errorModel: Throwable, positiveCallbacks: DialogCallback? = null) {
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                imageResource = R.drawable.ic_avatar_sad
                imageHeight = 450
                titleResource = R.string.sorry
                if (errorModel is ResponseErrorModel) {
                    contentString = errorModel.errorMessage
                    errorModel.errorCodeString?.let {
                        errorCode = "($it)"
                    }
                } else {
                    contentString = errorModel.message
                }
                // A null positiveCallbacks is skipped by showSimpleDialog, leaving its
                // dismiss-only default on the button.
                positiveCallback = positiveCallbacks
                positiveText = getResourceString(R.string.i_get_it)
                positiveButtonColor = R.color.ocean
                showCloseButton = false
            })
        }
    }

    /**
     * Uses the same content rules as showResponseErrorDialog, but the positive button reads "try
     * again" and runs positiveCallbacks. A later button is added that only dismisses. With a null
     * positiveCallbacks, "try again" also only dismisses.
     */
    fun showResponseErrorWithRetryDialog(errorModel: Throwable, positiveCallbacks: DialogCallback? = null) {
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                imageResource = R.drawable.ic_avatar_sad
                imageHeight = 450
                titleResource = R.string.sorry
                if (errorModel is ResponseErrorModel) {
                    contentString = errorModel.errorMessage
                    errorModel.errorCodeString?.let {
                        errorCode = "($it)"
                    }
                } else {
                    contentString = errorModel.message
                }
                positiveText = getResourceString(R.string.try_again_2)
                positiveCallback = positiveCallbacks
                positiveButtonColor = R.color.ocean
                negativeText = getResourceString(R.string.later)
                showCloseButton = false
            })
        }
    }

    /**
     * Builds a default-type error dialog directly on DialogBuilder, taking finished strings rather
     * than resource ids. A null title falls back to the generic something-went-wrong text, and a
     * null image falls back to the warning circle. A null content or errorCode is simply not set.
     */
    fun showErrorDialog(
        titleResource: String?,
        contentResource: String?,
        imageResource: Int?,
        errorCode: String?,
        positiveCallback: DialogCallback?
    ) {
        val builder =
            DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
                .actionImage(imageResource ?: R.drawable.ic_warning_circle)
                .titleString(titleResource ?: context.getString(R.string.something_went_wrong_title))
        contentResource?.let { builder.content(it) }
        errorCode?.let { builder.errorCode(it) }
        // With no caller callback, the single button only dismisses.
        builder.positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(positiveCallback ?: object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Lets callers write showSimpleDialog { titleResource = ...; positiveText = ... }. A blank
     * DialogDetailModel is configured by the receiver lambda and then passed to the model
     * overload.
     */
    fun showSimpleDialog(block: DialogDetailModel.() -> Unit) {
        val model = DialogDetailModel()
        model.block()
        showSimpleDialog(model)
    }

    /**
     * Offers to unlock content with coins or points. A non-zero coin fills the positive button
     * (purchase by coin, coin icon, main colour) and shows coinBalance. A non-zero point fills the
     * negative button (free by point, point icon, blue) and shows pointBalance. The add-point and
     * add-coin callbacks are registered in every case.
     */
    fun showDialogUnlock(
        title: Int,
        content: Int,
        point: Int,
        coin: Int,
        pointBalance: Int,
        coinBalance: Int,
        positiveCallback: PaymentDialogBuilder.ButtonRoundedCallback,
        negativeCallback: PaymentDialogBuilder.ButtonRoundedCallback,
        addPointCallback: PaymentDialogBuilder.ButtonRoundedCallback,
        addCoinCallback: PaymentDialogBuilder.ButtonRoundedCallback,
        closeCallback: PaymentDialogBuilder.ButtonRoundedCallback?
    ) {
        // Prices are shown as plain Int.toString() values; for example, 1500 displays as "1500"
        // with no grouping separator.
        val pointStr = point.toString()
        val coinStr = coin.toString()

        PaymentDialogBuilder.Builder(context)
            .title(title)
            .content(content)
            .actionImage(R.drawable.ic_unlock)
            .wrapContentDialog(false)
            .apply {
                if(coin != 0) {
                    setCoin(coinBalance)
                    positiveTitleText(R.string.purchase_by_coin)
                    positiveText(coinStr)
                    positiveButtonImg(R.drawable.ic_coin)
                    positiveButtonColor(R.drawable.bg_maincolor_rounded_corners_5dp)
                    positiveRoundedCallback(positiveCallback)
                }
                if(point != 0){
                    setPoint(pointBalance)
                    negativeTitleText(R.string.free_by_point)
                    negativeText(pointStr)
                    negativeButtonImg(R.drawable.ic_tambon)
                    negativeButtonColor(R.drawable.bg_blue_rounded_corners_5dp)
                    negativeRoundedCallback(negativeCallback)
                }
                // The "or" separator appears only when both prices are non-zero. For example, coin
                // = 0 and point = 50 give a single point button with no separator. Both zero
                // configure neither purchase button.
                if(coin != 0 && point != 0) {
                    showOrBetweenButton(true)
                }
                addPointCallback(addPointCallback)
                addCoinCallback(addCoinCallback)
            }
            .also {
                // closeCallback is set only when it is provided, so null leaves the builder's own
                // close behaviour unchanged.
                if (closeCallback != null)
                    it.closeCallback(closeCallback)
            }

            .buildWithRoundCorner()
    }

    /**
     * Central renderer for DialogDetailModel. It first sets defaults: white text on a dark grey
     * negative button, the main app colour on the positive button, and click handlers that only
     * dismiss. Then each model field that is not null is applied, so a model needs only the fields
     * it changes. A model's positiveCallback or negativeCallback is set after the dismissing
     * default, and this method adds no dismiss around it.
     */
    fun showSimpleDialog(dialogDetailModel: DialogDetailModel) {
        val builder = DialogBuilder.Builder(context, dialogDetailModel.dialogType)
            .negativeTextColor(R.color.white)
            .negativeButtonColor(android.R.color.darker_gray)
            .positiveButtonColor(R.color.main_app_color)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .showCloseButton(dialogDetailModel.showCloseButton)
            .showImageCoin(dialogDetailModel.showImageCoin)
            .cancelable(dialogDetailModel.cancelable)
        // Each optional field is forwarded only when it is non-null. A model that sets both
        // imageResource and imageResourcePath therefore sends both to the builder.
        dialogDetailModel.headerImageSrc?.let { builder.headerImageSrc(it) }
        dialogDetailModel.headerImageSrcHeight?.let { builder.headerImageSrcHeight(it) }
        dialogDetailModel.imageResource?.let { builder.actionImage(it) }
        dialogDetailModel.imageResourcePath?.let { builder.actionImagePath(it) }
        dialogDetailModel.imageHeight?.let { builder.actionImageHeight(it) }
        // When both are set, titleString and titleResource are both forwarded, with titleResource
        // last. contentString and contentResource are handled the same way.
        dialogDetailModel.titleString?.let { builder.titleString(it) }
        dialogDetailModel.titleResource?.let { builder.titleResource(it) }
        dialogDetailModel.titleColor?.let { builder.titleColor(it) }
        dialogDetailModel.contentString?.let { builder.content(it) }
        dialogDetailModel.contentResource?.let { builder.contentResource(it) }
        dialogDetailModel.contentCallback?.let { builder.contentCallback(it) }
        dialogDetailModel.contentGravity?.let { builder.contentGravity(it) }
        dialogDetailModel.contentTextViewImage?.let { builder.contentTextViewImage(it) }
        dialogDetailModel.coinPrice?.let { builder.coinPrice(it) }
        dialogDetailModel.coinPriceColor?.let { builder.coinPriceColor(it) }
        dialogDetailModel.positiveText?.let { builder.positiveText(it) }
        // Colours here are resource ids. A non-null positiveButtonColor replaces the main-colour
        // default set above.
        dialogDetailModel.positiveButtonColor?.let { builder.positiveButtonColor(it) }
        dialogDetailModel.positiveButtonSrcCompat?.let { builder.positiveButtonSrcCompat(it) }
        dialogDetailModel.positiveCallback?.let { builder.positiveButtonCallback(it) }
        dialogDetailModel.positiveDefaultCallback?.let { builder.defaultPositiveCallback(it) }
        dialogDetailModel.negativeText?.let { builder.negativeText(it) }
        dialogDetailModel.negativeCallback?.let { builder.negativeButtonCallback(it) }
        dialogDetailModel.positiveButtonWidth?.let { builder.positiveButtonWidth(it) }
        dialogDetailModel.closeCallback?.let { builder.closeCallback(it) }
        // dismissCallback goes to dismissDialogCallback, which is separate from the button
        // callbacks. Several methods use it to run caller code on dismissal while the button
        // itself just dismisses.
        dialogDetailModel.dismissCallback?.let { builder.dismissDialogCallback(it) }
        dialogDetailModel.errorCode?.let { builder.errorCode(it) }
        dialogDetailModel.positiveButtonLeftImage?.let { builder.positiveButtonLeftImage(it) }
        builder.buildDialog()
    }

    /**
     * Shows a default dialog with an extra "never show again" action, whose text and callback are
     * passed together. A non-null closeCallback is wired as the dismiss callback, not the
     * close-button callback. The close button is shown in every case.
     */
    fun showDialogWithNeverShowAgain(
        imageResource: Int,
        titleResource: Int,
        positiveText: String,
        positiveCallback: DialogCallback,
        neverShowAgainText: String,
        neverShowAgainCallback: DialogCallback,
        closeCallback: DialogCallback?
    ) {

        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(imageResource)
            .titleString(context.getString(titleResource))
            .positiveText(positiveText)
            .positiveButtonColor(R.color.blue_dialog)
            .positiveButtonCallback(positiveCallback)
            .neverShowAgainCallback(neverShowAgainText, neverShowAgainCallback)
            .also {
                if(closeCallback != null)
                    it.dismissDialogCallback(closeCallback)
            }
            .showCloseButton(true)
            .buildDialog()
    }

    /**
     * Shows an ad-related message with a title resource, the given content and code, and one
     * button that only dismisses.
     */
    fun showDialogAdMob(
        imageResource: Int,
        titleResource: Int,
        contentResource: String,
        errorCode: String
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(imageResource)
            .titleString(context.getString(titleResource))
            .errorCode(errorCode)
            .content(contentResource)
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Shows the out-of-points dialog and returns its builder after buildDialog has already run, so
     * the caller keeps a handle on it. The positive button defaults to opening AchievementActivity
     * and then dismissing. The later button defaults to dismissing.
     */
    fun showDialogAddPoint(
        msg: String,
        positiveCallback: DialogCallback?,
        negativeCallback: DialogCallback?
    ): DialogBuilder.Builder {
        val defaultPositiveCallback = object : DialogCallback {
            override fun onClick(dialog: Dialog) {
                val intent = Intent(context, AchievementActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }
        }
        val defaultNegativeCallback = object : DialogCallback {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        val builder = DialogBuilder.Builder(context, GarvatoDialogType.NO_POINT)
            .titleString(msg)
            .positiveButtonColor(R.color.main_app_color)
            .negativeText(context.getString(R.string.later))
            .negativeTextColor(R.color.white)
            .negativeButtonColor(android.R.color.darker_gray)
            .positiveButtonCallback(positiveCallback ?: defaultPositiveCallback)
            .negativeButtonCallback(negativeCallback ?: defaultNegativeCallback)
        // The add-point label is set only when both checks are false. Either Vietnamese language
        // or the Vietnamese store alone is enough to leave the positive button without this text.
        if (!UIHelper.isVnLanguage(context) && !UIHelper.isVnStore(context)) {
            builder.positiveText(context.getString(R.string.add_point))
        }
        builder.buildDialog()
        return builder
    }

    /**
     * Tells the user a service is banned. Tapping the body opens TermAndPrivacyActivity with
     * term_policy_type set to "term". The customer-service button and the close action both
     * forward the Dialog to listener, which decides whether to dismiss. The i-get-it button only
     * dismisses.
     */
    fun showDialogBannedService(listener: DialogCallback) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_cross_ic_circle_red)
            .titleResource(R.string.service_banned)
            .content(context.getString(R.string.banned_service_warning_detail))
            .contentCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    val intent = Intent(context, TermAndPrivacyActivity::class.java)
                    intent.putExtra("term_policy_type", "term")
                    context.startActivity(intent)
                }
            })
            .positiveText(context.getString(R.string.customer_service))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    listener.onClick(dialog)
                }
            })
            .negativeText(context.getString(R.string.i_get_it))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .closeCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    listener.onClick(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Asks whether to abandon creating a service. The red positive button carries the cancel label
     * and the negative button carries the continue label. Both hand the Dialog to the caller's
     * lambdas, so dismissal is up to them. The width 270 is passed to dialogWidth as given.
     */
    fun showDialogDiscardCreateService(
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: (Dialog) -> Unit
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_avatar_sad_2)
            .actionImageHeight(450)
            .titleResource(R.string.discard_create_service)
            .contentResource(R.string.discard_create_service_detail)
            .dialogWidth(270)
            .positiveText(getResourceString(R.string.cancel))
            .positiveButtonColor(R.color.red_pink)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .negativeText(getResourceString(R.string.continue_create_service))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback.invoke(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Edit-service counterpart of showDialogDiscardCreateService. The image, width, colours and
     * callback wiring are the same; only the title, body and continue-button text are the edit
     * versions.
     */
    fun showDialogDiscardEditService(
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: (Dialog) -> Unit
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_avatar_sad_2)
            .actionImageHeight(450)
            .titleResource(R.string.discard_edit_service)
            .contentResource(R.string.discard_edit_service_detail)
            .dialogWidth(270)
            .positiveText(getResourceString(R.string.cancel))
            .positiveButtonColor(R.color.red_pink)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .negativeText(getResourceString(R.string.continue_edit_service))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback.invoke(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Announces received points as the you-received text, the number and the point text, separated
     * by spaces; for example, point = 20 puts 20 between the two strings. positiveCallback serves
     * both the button and the close action, and the big-image layout is used.
     */
    fun showDialogGivePoint(point: Int, positiveCallback: DialogCallback) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_point_give)
            .titleResource(R.string.congratulation)
            .content("${context.getString(R.string.you_received)} $point ${context.getString(R.string.point)}")
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(positiveCallback)
            .closeCallback(positiveCallback)
            .buildBigImageDialog()
    }

    /**
     * Shows that points have run out, using the big-image layout with a 150-unit image height. A
     * null errorCode is passed to the builder as an empty string instead of being skipped.
     */
    fun showDialogGivePointLimit(
        title: Int,
        content: String,
        errorCode: String?,
        dialogOnClick: DialogCallback
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_point_run_out)
            .actionImageHeight(150)
            .titleResource(title)
            .content(content)
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(dialogOnClick)
            .errorCode(errorCode ?: "")
            .buildBigImageDialog()
    }

    /**
     * Explains the live welcome message. The image height is converted from 145 dp to pixels with
     * dpToPx before it reaches the builder, and the single button only dismisses.
     */
    fun showDialogLiveWelcomeMessageGuide() {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.live_welcome_message_guide)
            .actionImageHeight(145.dpToPx(context))
            .titleResource(R.string.live_welcome_message_guide_title)
            .contentResource(R.string.live_welcome_message_guide_description)
            .positiveText(getResourceString(R.string.i_get_it))
            .positiveButtonColor(R.color.blue_forbidden_word_dialog_button)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Warns that a file is over the size limit and will be removed. It has one button that only
     * dismisses.
     */
    fun showDialogOverFileSize() {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_warning_circle)
            .titleString(context.getString(R.string.file_size_is_over_title))
            .content(context.getString(R.string.over_file_size_will_be_remove))
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Shows a live campaign. A null or blank imageUrl uses the local point drawable; otherwise the
     * URL goes to imageResourcePath, so exactly one image source is set. positiveDefaultCallback =
     * true is forwarded to defaultPositiveCallback, and no positiveCallback is set.
     */
    fun showDialogCampaignDetail(campaign: LiveCampaignModel) {
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                if (campaign.imageUrl.isNullOrBlank()) {
                    imageResource = R.drawable.ic_tambon
                } else {
                    imageResourcePath = campaign.imageUrl
                }
                titleString = campaign.title
                contentString = campaign.description
                positiveText = context.getString(R.string.i_get_it)
                positiveButtonColor = R.color.blue_dialog
                positiveDefaultCallback = true
            })
        }
    }

    /**
     * Shows a video-not-found dialog for a deleted playback, or the generic error dialog in every
     * other case.
     */
    fun showDialogPlaybackIsDeleted(
        e: Throwable,
        closeCallback: DialogCallback?
    ) {
        // The GarvatoExceptionModel check sits inside the ANError branch, so it only applies when
        // the exception is also an ANError. An ANError whose code is not 404 gets the generic
        // error dialog.
        if (e is ANError) {
            // For a GarvatoExceptionModel, the status comes from errorResult?.data?.errorCode; a
            // null at any step compares unequal to 404. A plain ANError uses its own errorCode.
            val isVideoError404 = if (e is GarvatoExceptionModel) {
                e.errorResult?.data?.errorCode == 404
            } else {
                e.errorCode == 404
            }

            if (isVideoError404) {
                GarvatoDialogController(context).showSimpleDialog(DialogDetailModel().apply {
                    imageResource = R.drawable.ic_avatar_sad
                    imageHeight = 450
                    titleResource = R.string.video_not_found
                    positiveText = context.resources.getString(R.string.i_get_it)
                    positiveButtonColor = R.color.blue_dialog
                    // A null closeCallback is allowed, because showSimpleDialog skips null fields
                    // and leaves the dismiss-only button.
                    dismissCallback = closeCallback
                })
            } else {
                DialogHelper.showErrorDialog(context, e, null)
            }
        } else {
            DialogHelper.showErrorDialog(context, e, null)
        }
    }

    /**
     * Invites the user to join as a provider before going live. The join button first asks
     * VerifyEmailController whether email is verified for the JoinProvider feature. Only on true
     * does it start JoinAProviderActivity and dismiss; on false this callback neither navigates
     * nor dismisses. The later button keeps the default dismiss.
     */
    fun showDialogJoinProvider(disposable: CompositeDisposable){
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                dialogType = GarvatoDialogType.JOIN_PROVIDER
                titleResource = R.string.join_provider_start_live
                positiveText = context.getString(R.string.join_now)
                positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        val isVerified = VerifyEmailController(context, disposable).checkIsEmailVerify(
                            FeatureVerifyEmailType.JoinProvider)
                        if (isVerified) {
                            val intent = Intent(context, JoinAProviderActivity::class.java)
                            context.startActivity(intent)
                            dialog.dismiss()
                        }
                    }
                }
                negativeText = context.getString(R.string.later)
            })
        }
    }

    fun showCreateLiveFromScheduleDialog(
        liveScheduleModel: LiveScheduleModel,
        positive: () -> Unit,
        negative: () -> Unit
    ) {
        // Formats the start time as HH:mm; for example, a 14:05 start gives "14:05". A null
        // startDate uses the current time instead.
        val time = DateTimeHelper.getDateInFormat(liveScheduleModel.startDate ?: Date(), "HH:mm")

        GarvatoDialogController(context).apply {
            // The WARNING dialog type is used. positive and negative run without receiving the
            // Dialog, so these callbacks cannot dismiss it themselves.
            showSimpleDialog(DialogDetailModel().apply {
                dialogType = GarvatoDialogType.WARNING
                titleResource = R.string.schedule_live_soon_title
                contentString = context.getString(R.string.schedule_live_soon_detail, time)
                positiveText = getResourceString(R.string.ok)
                positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        positive.invoke()
                    }
                }
                negativeText = getResourceString(R.string.cancel)
                negativeCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        negative.invoke()
                    }
                }
            })
        }
    }

    /**
     * Shows a two-row profile checklist. The profile-image row is checked when profileImageUrl is
     * non-empty, and the skills row when skillModelList has at least one item. Both buttons only
     * dismiss. negativeButtonOnClick is attached as the dismiss callback, not to the later button.
     */
    fun showProfileNotCompleteDialog(userModel: UserModel, negativeButtonOnClick: DialogCallback) {
        val adapter = CheckListAdapter(context)

        val checkList = arrayListOf<CheckListModel>().apply {
            add(CheckListModel().apply {
                isCheck = !TextUtils.isEmpty(userModel.profileImageUrl)
                text = context.getString(R.string.your_profile_image)
            })

            add(CheckListModel().apply {
                isCheck = !userModel.skillModelList.isNullOrEmpty()

                text = context.getString(R.string.your_skill)
            })
        }
        adapter.setCheckListModel(checkList)

        // The List dialog type hosts the checklist adapter passed through setAdapter.
        DialogBuilder.Builder(context, GarvatoDialogType.List)
            .actionImage(R.drawable.ic_update_profile)
            .titleString(context.getString(R.string.update_profile))
            .content(context.getString(R.string.check_teller_info_content))
            .setAdapter(adapter)
            .positiveText(context.getString(R.string.edit_data))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .negativeText(context.getString(R.string.later))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .negativeButtonColor(R.color.gray_btn_bg_color)
            .dismissDialogCallback(negativeButtonOnClick)
            .buildDialog()
    }

    /**
     * Asks permission to share location for Q&A. The confirm and cancel buttons both pass the
     * Dialog to the caller's lambdas, which handle dismissal.
     */
    fun showDialogQaEnableShareLocation(
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: (Dialog) -> Unit
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_enable_location_pin)
            .titleResource(R.string.share_location)
            .contentResource(R.string.share_location_dialog_detail)
            .dialogWidth(270)
            .positiveText(getResourceString(R.string.confirm))
            .positiveButtonColor(R.color.confirm_button)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .negativeText(getResourceString(R.string.cancel))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback.invoke(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Same wiring as showDialogQaEnableShareLocation, but with wording for a service that needs
     * location and a go-to-settings label. The action taken on click is entirely the caller's
     * lambda.
     */
    fun showDialogServiceEnableShareLocation(
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: (Dialog) -> Unit
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_enable_location_pin)
            .titleResource(R.string.location)
            .contentResource(R.string.service_need_location)
            .dialogWidth(270)
            .positiveText(getResourceString(R.string.go_setting))
            .positiveButtonColor(R.color.confirm_button)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .negativeText(getResourceString(R.string.cancel))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback.invoke(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Reminds the user that check-in has not been done. The red check-in button and the cancel
     * button pass the Dialog to the caller's lambdas.
     */
    fun showDialogServiceHaveNotCheckIn(
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: (Dialog) -> Unit
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_enable_location_pin)
            .titleResource(R.string.have_not_check_in_yet)
            .contentResource(R.string.please_check_in_for_service)
            .dialogWidth(270)
            .positiveText(getResourceString(R.string.check_in))
            .positiveButtonColor(R.color.red_pink)
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .negativeText(getResourceString(R.string.cancel))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback.invoke(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Confirms that a verification request was sent. The title and body are literal strings in the
     * code rather than resources, so they do not change with the app language.
     */
    fun showRequestVerifyDialog() {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_clock_rush_time)
            .titleString("เยี่ยมไปเลย")
            .content("ทีมงานจะรีบตรวจสอบคำขอของคุณให้เร็วที่สุดค่ะ")
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Confirms unblocking a user, showing userName as the body. positiveCallback is assigned
     * through this. because the parameter has the same name as the model property. Without it, the
     * name would resolve to the read-only parameter and the assignment would not compile.
     */
    fun showDialogUnblockUser(userName: String, positiveCallback: DialogCallback) {
        GarvatoDialogController(context).apply {
            showSimpleDialog(DialogDetailModel().apply {
                imageResource = R.drawable.img_unblock_user
                imageHeight = UIHelper.dpToPx(130)
                titleString = context.resources.getString(R.string.unblock_user_title)
                contentString = userName
                positiveText = context.resources.getString(R.string.unblock_user)
                positiveButtonColor = R.color.blue_dialog
                negativeText = context.resources.getString(R.string.later)
                this.positiveCallback = positiveCallback
            })
        }
    }

    /**
     * Tells the user to check their inbox. Tapping the sub-content calls
     * VerifyEmailController.requestUserSupport. When the request finishes the dialog closes; on
     * error an error dialog opens using this dialog's context and this dialog stays open. The
     * parameter negativeCallback is installed on the single positive button, with dismiss as the
     * fallback.
     */
    fun showWaitingVerifyEmailDialog(
        disposable: CompositeDisposable?,
        negativeCallback: DialogCallback?
    ) {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_mail_send)
            .actionImageHeight(UIHelper.dpToPx(60))
            .imageMargin(40, 30)
            .titleString(context.getString(R.string.check_email))
            .content(context.getString(R.string.please_check_email_we_send))
            .subContent(context.getString(R.string.if_dont_receive_email_or_incorrect_please))
            .subContentCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    VerifyEmailController(context, disposable).requestUserSupport(object : VerifyEmailListener {
                        override fun onRequestFinish() {
                            dialog.dismiss()
                        }

                        override fun onError(throwable: Throwable) {
                            DialogHelper.showErrorDialog(dialog.context, throwable, null)
                        }
                    })
                }
            })
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(negativeCallback ?: object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    fun showVerifyEmailDialog(
        email: String?,
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: ((Dialog) -> Unit)? = null
    ) {
        // Asks the user to verify their email. positiveCallback runs on the verify button.
        // negativeCallback runs only from the close action and may be null, in which case closing
        // calls nothing extra. The later button gets no callback here.
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_mail_verify)
            .actionImageHeight(UIHelper.dpToPx(60))
            .titleString(context.getString(R.string.verify_email))
            .content("${if (email.isNullOrBlank()) "" else "$email\n\n"}${context.getString(R.string.still_not_verify_email)}")
            .positiveText(context.getString(R.string.verify_email))
            .negativeText(context.getString(R.string.later))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .closeCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback?.invoke(dialog)
                }
            })
            .buildDialog()
    }

    /**
     * Blocks a feature until the user's email is verified. The verify button asks
     * VerifyEmailController to send a verification mail while swapping its own text for a spinner.
     * On success it moves to the waiting dialog; on error it restores the button and hands the
     * throwable to showErrorDialogByErrorCode. The later button runs negativeCallback, or just
     * dismisses when it is null.
     */
    fun showBlockFeatureDialog(
        disposable: CompositeDisposable?,
        errorCode: String?,
        negativeCallback: DialogCallback? = null
    ) {
        // The stored user email is shown above the message when present. A null or blank email
        // adds nothing.
        val email = SharedPrefUtils.getUserEmail(context)
        val emailContent = if(email.isNullOrBlank()) ""
        else "$email\n\n"

        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_avatar_sad)
            .actionImageHeight(UIHelper.dpToPx(145))
            .titleString(context.getString(R.string.sorry))
            .content("$emailContent${context.getString(R.string.can_not_use_feature_verify_now)}")
            .errorCode(errorCode ?: "")
            .positiveText(context.getString(R.string.verify_email))
            .negativeText(context.getString(R.string.later))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    // These lookups rely on txt_positive, group_positive and progress_bar_positive
                    // existing in the layout that DialogBuilder inflates. They are looked up on
                    // each click, inside the dialog that was clicked.
                    val txtPositive = dialog.findViewById<TextView>(R.id.txt_positive)
                    val groupPositive = dialog.findViewById<LinearLayout>(R.id.group_positive)
                    val progressBarPositive = dialog.findViewById<ProgressBar>(R.id.progress_bar_positive)
                    VerifyEmailController(context, disposable).requestSendEmailVerify(object : VerifyEmailListener {
                        // While the request runs, the button group is disabled and its text is
                        // replaced by the progress bar, so repeated taps do not start a second
                        // request.
                        override fun onLoading() {
                            groupPositive.isEnabled = false
                            txtPositive.visibility = View.GONE
                            progressBarPositive.visibility = View.VISIBLE
                        }

                        // Order matters here: this dialog is dismissed before the waiting dialog
                        // is shown, so the two are not stacked. The same disposable and
                        // negativeCallback are carried over.
                        override fun onRequestFinish(response: okhttp3.Response) {
                            dialog.dismiss()
                            showWaitingVerifyEmailDialog(disposable, negativeCallback)
                        }

                        // Restores the button to its idle state so the user can retry. The error
                        // then goes through the code dispatcher, which opens another block dialog
                        // if the code is one of the verify-email codes.
                        override fun onError(throwable: Throwable) {
                            groupPositive.isEnabled = true
                            txtPositive.visibility = View.VISIBLE
                            progressBarPositive.visibility = View.GONE
                            showErrorDialogByErrorCode(throwable, disposable)
                        }
                    })
                }
            })
            .negativeButtonCallback(negativeCallback ?: object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Has the same look as the other showBlockFeatureDialog but no request logic. Both buttons
     * only forward the Dialog to the caller's lambdas. A null negativeCallback makes the later
     * button's handler do nothing.
     */
    fun showBlockFeatureDialog(
        errorCode: String?,
        positiveCallback: (Dialog) -> Unit,
        negativeCallback: ((Dialog) -> Unit)? = null
    ) {
        val email = SharedPrefUtils.getUserEmail(context)
        val emailContent = if(email.isNullOrBlank()) ""
        else "$email\n\n"

        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_avatar_sad)
            .actionImageHeight(UIHelper.dpToPx(145))
            .titleString(context.getString(R.string.sorry))
            .content("$emailContent${context.getString(R.string.can_not_use_feature_verify_now)}")
            .errorCode(errorCode ?: "")
            .positiveText(context.getString(R.string.verify_email))
            .negativeText(context.getString(R.string.later))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    negativeCallback?.invoke(dialog)
                }
            })
            .buildDialog()
    }

    fun showErrorDialog(
        error: Error,
        positiveCallback: DialogCallback? = null
    ) {
        // An empty message falls back to the generic something-went-wrong text, which is then
        // shown as the title. The numeric code is converted to text for the error-code line.
        val errorMessage = if(error.message.isNotEmpty()) error.message
          else getResourceString(R.string.something_went_wrong_title)

        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.warning_sign)
            .titleString(errorMessage)
            .errorCode(error.code.toString())
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(positiveCallback ?: object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    /**
     * Shows the same content as showErrorDialog(Error), but the button only dismisses.
     * dismissCallback is tied to the dialog's dismissal.
     */
    fun showErrorDialogWithDismissCallback(
        error: Error,
        dismissCallback: DialogCallback
    ) {
        val errorMessage = if(error.message.isNotEmpty()) error.message
          else getResourceString(R.string.something_went_wrong_title)

        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.warning_sign)
            .titleString(errorMessage)
            .errorCode(error.code.toString())
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .dismissDialogCallback(dismissCallback)
            .buildDialog()
    }

    /**
     * Prompts the user to register to receive income. The three checklist rows (ID card, bank
     * account and contact info) take their status from userVerificationModel, or null when the
     * model is null. Sign up opens RevenueSaveDataActivity and dismisses, later only dismisses,
     * and closeCallback is tied to dismissal.
     */
    fun showIdentifyDialog(
        revenue: Float,
        userVerificationModel: UserVerificationModel?,
        closeCallback: DialogCallback
    ) {
        val adapter = CheckListAdapter(context)
        val checkList = arrayListOf<CheckListModel>().apply {
            add(CheckListModel().apply {
                status = userVerificationModel?.idCardStatus
                text = context.getString(R.string.revenue_id_card_data)
            })
            add(CheckListModel().apply {
                status = userVerificationModel?.bankAccountStatus
                text = context.getString(R.string.revenue_bank_account_data)
            })
            add(CheckListModel().apply {
                // mobileNumberStatus is unwrapped through .value, while the other two statuses are
                // assigned directly.
                status = userVerificationModel?.mobileNumberStatus?.value
                text = context.getString(R.string.contact_info)
            })
        }
        adapter.setCheckListModel(checkList)

        // The Vietnamese store gets the Vietnamese currency name; every other store gets baht.
        val currency = if(UIHelper.isVnStore(context)) context.getString(R.string.vn_revenue_full_currency)
        else context.getString(R.string.baht)
        // The income text is the formatted revenue, one space and the currency. The content line
        // joins the three strings with only the space before the income, so any other spacing must
        // come from the string resources.
        val income = NumberFormatHelper.getNumberWithFormatTwoDigits(revenue) + " " + currency
        DialogBuilder.Builder(context, GarvatoDialogType.List)
            .actionImage(R.drawable.ic_wallet)
            .titleString(context.getString(R.string.register_to_receive_income))
            .content(context.getString(R.string.your_have_income) + " $income" + (context.getString(R.string.recieve_income_dialog)))
            .setAdapter(adapter)
            .positiveText(context.getString(R.string.sign_up))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    val intent = Intent(context, RevenueSaveDataActivity::class.java)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
            })
            .negativeText(context.getString(R.string.later))
            .negativeButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .dismissDialogCallback(closeCallback)
            .buildDialog()
    }

    /**
     * Confirms redeeming a referral reward with the red redeem button. onPositiveClick and
     * onNegativeClick run without receiving the Dialog, so they cannot dismiss it themselves.
     */
    fun showConfirmPurchaseRewardProduct(
        onPositiveClick:() -> Unit,
        onNegativeClick:() -> Unit
    ) {
        GarvatoDialogController(context).showSimpleDialog(DialogDetailModel().apply {
            imageResource = R.drawable.ic_referral_reward_default
            imageHeight = 150
            titleResource = R.string.referral_rewards_reward_header
            contentResource = R.string.referral_rewards_confirm_purchase_description
            positiveCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    onPositiveClick.invoke()
                }
            }
            negativeCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    onNegativeClick.invoke()
                }
            }
            positiveText = getResourceString(R.string.referral_rewards_detail_redeem)
            positiveButtonColor = R.color.red_pink
            negativeText = getResourceString(R.string.later)
            showCloseButton = false
        })
    }

    /**
     * Tells the user they can enter a referral code later, with message as the body. onDismiss is
     * tied to the dismiss callback rather than to the button's click handler, and the button keeps
     * the default dismiss.
     */
    fun showEnterReferralCodeLater(message: String, onDismiss: () -> Unit) {
        showSimpleDialog(DialogDetailModel().apply {
            imageResource = R.drawable.ic_referral_later
            imageHeight = UIHelper.dpToPx(137)
            titleResource = R.string.enter_referral_code_later
            contentString = message
            positiveText = getResourceString(R.string.i_get_it)
            dismissCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    onDismiss.invoke()
                }
            }
            positiveButtonColor = R.color.ocean
            showCloseButton = false
        })
    }

    /**
     * Prepares but does not build the live point-support intro. It sets a 185 dp mascot header, a
     * title, and a support button that passes the Dialog to positiveCallback. The caller must call
     * a build method on the returned builder to show it.
     */
    fun getDialogLiveSendPointInfo(positiveCallback: (Dialog) -> Unit): DialogBuilder.Builder {
        val builder = DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
        builder.headerImageSrc(R.drawable.garvato_mascot_give_point)
        builder.headerImageSrcHeight(185.dpToPx(context))
        builder.titleResource(R.string.you_can_now_support_with_point)
        // Pairs the placeholder tokens {premium_point} and {free_point} with 18 dp point icons,
        // one per token.
        builder.contentTextViewImage(
            arrayListOf(
                TextViewImageData("{premium_point}", R.drawable.ic_point_with_yellow_bg, 18.dpToPx(context), 18.dpToPx(context)),
                TextViewImageData("{free_point}", R.drawable.ic_point_with_black_bg, 18.dpToPx(context), 18.dpToPx(context))
            )
        )
        builder.positiveText(getResourceString(R.string.support))
        builder.positiveButtonCallback(object : DialogCallback {
            override fun onClick(dialog: Dialog) {
                positiveCallback.invoke(dialog)
            }
        })
        builder.positiveButtonColor(R.color.confirm_button)
        builder.showCloseButton(false)
        builder.dialogBackgroundSrc(R.drawable.bg_white_rounded_20dp)
        return builder
    }

    /**
     * Returns an unbuilt give-point countdown builder with an icon-left positive button 120 dp
     * wide, a wrap-content dialog and a rounded white background. No positive text is set here.
     */
    fun getDialogSendPointCountdown(positiveCallback: (Dialog) -> Unit): DialogBuilder.Builder {
        return DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_give_point)
            .actionImageHeight(120.dpToPx(context))
            .titleResource(R.string.give_point)
            .positiveButtonLeftImage(R.drawable.ic_point_twinkle)
            .positiveButtonLeftImageSize(17.dpToPx(context))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    positiveCallback.invoke(dialog)
                }
            })
            .positiveButtonWidth(120.dpToPx(context))
            .wrapContentDialog(true)
            .dialogBackgroundSrc(R.drawable.bg_white_rounded_20dp)
    }

    // region Input dialog
    fun showDialogAddCoinWithPhoneNumber(listener: SubmitEditTextCallback) {
        // Builds the edit-text variant of the dialog. The text the user submits is delivered
        // through listener via submitEditTextCallback.
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .titleResource(R.string.add_coin)
            .contentResource(R.string.true_otp_input_hint)
            .actionImage(R.drawable.ic_coin)
            .submitEditTextCallback(listener)
            .buildEditTextDialog()
    }

    /**
     * Shows the out-of-coins dialog. The default positive action opens PortuneActivity with the
     * portune_feature extra set to feature, then dismisses. The later button defaults to
     * dismissing.
     */
    fun showDialogAddCoin(
        msg: String,
        feature: String,
        positiveCallback: DialogCallback?,
        negativeCallback: DialogCallback?
    ) {
        val defaultPositiveCallback = object : DialogCallback {
            override fun onClick(dialog: Dialog) {
                val intent = Intent(context, PortuneActivity::class.java)
                intent.putExtra("portune_feature", feature)
                context.startActivity(intent)
                dialog.dismiss()
            }
        }
        val defaultNegativeCallback = object : DialogCallback {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        DialogBuilder.Builder(context, GarvatoDialogType.NO_COIN)
            .titleString(msg)
            .positiveText(context.getString(R.string.add_coin))
            .positiveButtonColor(R.color.main_app_color)
            .negativeText(context.getString(R.string.later))
            .negativeTextColor(R.color.white)
            .negativeButtonColor(android.R.color.darker_gray)
            .positiveButtonCallback(positiveCallback ?: defaultPositiveCallback)
            .negativeButtonCallback(negativeCallback ?: defaultNegativeCallback)
            .buildDialog()
    }

    /**
     * Tells the user that their name cannot be edited yet. It has one button that only dismisses.
     */
    fun showNameChangeDelayDialog() {
        DialogBuilder.Builder(context, GarvatoDialogType.DEFAULT)
            .actionImage(R.drawable.ic_calendar)
            .titleString(context.getString(R.string.can_not_edit_name))
            .content(context.getString(R.string.edit_name_able_change_7_day))
            .positiveText(context.getString(R.string.i_get_it))
            .positiveButtonCallback(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .buildDialog()
    }

    // endregion

    // region resource string

    fun getResourceString(resource: Int) = context.getString(resource)
    // endregion

    // endregion
}
