/*
 * Callback for the live player screen that branches on the kind given at construction and casts
 * the incoming value to whatever that branch expects. The branches cover sending a gift after a
 * coin check, routing that send through the hub connection check, and reporting gift and
 * pinned-service results. They also toggle the gift amount buttons, apply live settings and ad
 * banners, and keep a loading subscription. A final branch routes on a loaded live model's status.
 * Every branch reads or changes the activity's view models, bindings and fields directly.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.extension.showToast
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.LiveStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * Kind is not range-checked: any value other than 0 to 7 reaches the live model branch.
 */
class LivePlayerActionLambda(
    private val activity: LivePlayerActivity, private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kinds 1 and 3 ignore the argument; the others cast it to the type their branch needs.
     */
    override fun invoke(elementToCompare: Any?) {
        when (kind) {
            0 -> {
                val liveGiftUiModel = elementToCompare as CenterHubData
                // When the coins do not cover the selection, a shortfall message is built instead
                // of sending.
                val isEnoughCoins = activity.giftViewModel.canPurchaseOrSendGift()
                if (!isEnoughCoins) {
                    // Unit price times amount, e.g. price 50 and amount 3 gives 150; a missing
                    // gift counts as price 0, and the amount LiveData must hold a value.
                    val totalPrice =
                        (activity.giftViewModel.selectedGift?.price ?: 0) * activity.giftViewModel.giftAmountLiveData.value!!
                    // Six space-joined parts: not-enough notice, formatted amount, gift name,
                    // price label, formatted total, coin label.
                    val message = String.format(
                        "%s %s %s %s %s %s",
                        activity.getString(R.string.gift_coin_not_enough),
                        NumberFormatHelper.getNumberWithComma(activity.giftViewModel.giftAmountLiveData.value!!),
                        activity.giftViewModel.selectedGift?.name ?: "",
                        activity.getString(R.string.price),
                        NumberFormatHelper.getNumberWithComma(totalPrice),
                        activity.getString(R.string.coin)
                    )
                    // Add-coin dialog tagged with the live gift source; nothing is shown if the
                    // dialog controller is null.
                    activity.mDialogController?.showDialogAddCoin(
                        message,
                        "live_gift",
                        null,
                        null
                    )
                } else {
                    // Sending starts before tracking, and tracking uses 0 for a missing live or
                    // gift id.
                    activity.giftViewModel.sendGift()
                    Trackers.gaTracker?.trackLiveSendGiftEvent(
                        activity.liveModel?.id ?: 0,
                        activity.giftViewModel.selectedGift?.id ?: 0,
                        activity.giftViewModel.giftAmountLiveData.value!!
                    )

                }
            }
            // Passes a kind 0 instance to the hub connection check, so the gift send goes through
            // that check.
            1 -> {
                activity.checkHubConnection(
                    LivePlayerActionLambda(
                        activity,
                        0
                    )
                )
            }
            2 -> {
                // Gift send result: success shows a confirmation toast, failure an error dialog.
                val sendGiftModel = elementToCompare as Result<SendGiftModel>
                if (sendGiftModel is ResultSuccess) {
                    val selectedGift = activity.giftViewModel.selectedGift
                    // The amount is read when the result arrives, not when the gift was sent.
                    val totalAmount = activity.giftViewModel.giftAmountLiveData.value!!
                    showToast(
                        activity, String.format(
                            "%s %s %s %s",
                            activity.getString(R.string.chat_send),
                            selectedGift?.name ?: "",
                            activity.getString(R.string.gift_amount),
                            NumberFormatHelper.getNumberWithComma(
                                totalAmount
                            )
                        )
                    )
                }
                if (sendGiftModel is ResultFailed) {
                    val err = sendGiftModel.failed
                    val titleTxt = activity.getString(R.string.common_api_error_description_label)
                    // Failure message as content, the generic API error label in the title view;
                    // each dismissal path sets cancelable to true.
                    activity.showSimpleDialog({
                        contentText = err.message
                        stateTag = "live_gift_sent_error"
                        layoutResource = R.layout.dialog_simple
                        titleView = {
                            mDialogLayout.descriptionTextView.text = titleTxt
                        }
                        positiveButtonText =
                            activity.getString(R.string.common_dialog_ok_label)
                        listener(
                            positiveButtonTapped = { cancelable = true },
                            outsideCanceled = { cancelable = true },
                            backButtonTapped = { cancelable = true }
                        )
                    })
                }
            }
            3 -> {
                // The bottom sheet binding is lateinit, so the buttons are only touched once it
                // has been initialized.
                if (activity::giftBottomSheetBinding.isInitialized) {
                    activity.giftBottomSheetBinding.apply {
                        // Add and remove are enabled together only while a gift is selected.
                        if (activity.serviceViewModel.isGiftSelected()) {
                            imgAddGift.isEnabled = true
                            imgRemoveGift.isEnabled = true
                        } else {
                            imgRemoveGift.isEnabled = false
                            imgAddGift.isEnabled = false
                        }
                    }
                }
            }
            4 -> {
                // Same handling as kind 2, except the toast text comes from the activity and the
                // dialog reuses the gift-sent tag.
                val updatePinnedServiceModel = elementToCompare as Result<SendGiftModel>
                if (updatePinnedServiceModel is ResultSuccess) {
                    showToast(
                        activity, activity.toastMessage
                    )
                }
                if (updatePinnedServiceModel is ResultFailed) {
                    val err = updatePinnedServiceModel.failed
                    val titleTxt = activity.getString(R.string.common_api_error_description_label)
                    activity.showSimpleDialog({
                        contentText = err.message
                        stateTag = "live_gift_sent_error"
                        layoutResource = R.layout.dialog_simple
                        titleView = {
                            mDialogLayout.descriptionTextView.text = titleTxt
                        }
                        positiveButtonText =
                            activity.getString(R.string.common_dialog_ok_label)
                        listener(
                            positiveButtonTapped = { cancelable = true },
                            outsideCanceled = { cancelable = true },
                            backButtonTapped = { cancelable = true }
                        )
                    })
                }
            }
            5 -> {
                val liveSettingResult = elementToCompare as Result<LiveSettingModel?>
                // Failures are ignored; the offer-service button follows the audience pin setting
                // and is disabled when that setting is missing.
                if (liveSettingResult is ResultSuccess) {
                    activity.liveBinding.liveBottomMenuView.setOfferServiceButtonEnabled(
                        liveSettingResult.item?.audience?.pinService ?: false
                    )
                    // A pinned service the view model already holds is shown only when pinning is
                    // allowed.
                    if (liveSettingResult.item?.audience?.pinService == true && activity.serviceViewModel.currentPinnedService != null) {
                        activity.showPinnedService(activity.serviceViewModel.currentPinnedService!!)
                    }
                }
            }
            6 -> {
                val adsBannerSetting = elementToCompare as Result<List<AdsBanner>>
                if (adsBannerSetting is ResultSuccess) {
                    // A null item is treated as an empty banner list.
                    val adsBanner = adsBannerSetting.item ?: listOf()
                    activity.liveMaskTopBinding.miniBanners.apply {
                        setBanners(adsBanner)
                        // Banners are set even when empty, then the carousel is either started,
                        // expanded and shown, or stopped and hidden.
                        if (adsBanner.isNotEmpty()) {
                            startCarousel()
                            expand()
                            visibility = View.VISIBLE
                        } else {
                            stopCarousel()
                            visibility = View.GONE
                        }
                    }
                }
            }
            7 -> {
                // The subscription joins the activity's disposable container, and the loading view
                // is shown.
                val liveDisposable = elementToCompare as Disposable
                activity.disposable.add(liveDisposable)
                activity.liveMaskBinding.liveMaskView.loadingView.visibility = View.VISIBLE
            }
            else -> {
                // The view is tracked before any routing by status.
                val liveModel = elementToCompare as LiveModel
                Trackers.gaTracker?.trackLiveEvent("live_view", liveModel)
                // An ended live opens the end screen with the model; exiting is set before the
                // player finishes.
                if (liveModel.status == LiveStatus.End.value) {
                    val intent = Intent(activity, LiveEndActivity::class.java)
                    intent.putExtra("live_model", liveModel)
                    activity.startActivity(intent)
                    activity.exiting = true
                    activity.finish()
                } else if (liveModel.status == LiveStatus.Recorded.value) {
                    // A recorded public live opens playback by id, a private one opens the end
                    // screen.
                    val intent = if (!liveModel.isPrivate) {
                        Intent(activity, LivePlaybackActivity::class.java).apply {
                            putExtra("key_live_replay_id", liveModel.id)
                        }
                    } else {
                        Intent(activity, LiveEndActivity::class.java).apply {
                            putExtra("live_model", liveModel)
                        }
                    }
                    activity.startActivity(intent)
                    activity.exiting = true
                    activity.finish()
                } else if (liveModel.status == LiveStatus.Live.value) {

                    // Only a live status stores the model; other statuses change nothing after
                    // tracking.
                    activity.liveModel = liveModel

                    // A locked private live shows the unlock popup in a lifecycle coroutine, with
                    // an empty fee type and price 0 when absent; otherwise the view is bound.
                    if (liveModel.isPrivate && !liveModel.isUnlocked) {
                        activity.lifecycleScope.launch {
                            activity.showUnlockPopUp(liveModel.feeType ?: "", liveModel.price ?: 0)
                        }
                    } else {
                        activity.bindView()
                    }
                }
            }
        }
    }

}
