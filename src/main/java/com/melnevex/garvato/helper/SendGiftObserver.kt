/*
 * Handles the response to LiveSuggestViewerHelper.sendGift. A success notifies the helper's
 * listener and the caller's listener, shows a short toast and tracks the event. A failure first
 * calls onSendGiftFail, then reads the server error body for a message to show.
 */
package com.melnevex.garvato.helper

import android.widget.Toast
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.login.model.auth.result.ObErrorResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import unnamed.AppUtils

/**
 * observe response of send gift action.
 * displays error dialog eventually.
 *
 */
class SendGiftObserver(
        private val helper: LiveSuggestViewerHelper,
        private val amount: Int,
        private val liveId: Int,
        private val gift: GiftModel,
        private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener)
    : Observer<SendGiftModel> {

    override fun onComplete() {
        // leave this blank.
    }

    override fun onSubscribe(d: Disposable) {
        helper.disposables?.add(d)
    }

    /**
     * A success requires helper.context for the toast below.
     */
    override fun onNext(sendGiftModel: SendGiftModel) {
        helper.listener?.onSendGiftFinish(gift)
        listener.onSendGiftFinish(gift)

        // The toast text is the chat_send text, a space, the gift name, a space, the gift_amount
        // text, then a space and amount; e.g. amount 3 ends with " 3".
        val s = AppUtils.concatFive(helper.context?.resources?.getString(R.string.chat_send), " ", gift.name, " ", helper.context?.resources?.getString(R.string.gift_amount)).append(" ").append(amount).toString()
        Toast.makeText(helper.context!!, s, Toast.LENGTH_SHORT).show()
        Trackers.gaTracker?.trackLiveSuggestGiftSuccessEvent(gift.id,
                liveId, helper.liveUser?.userId)
    }

    override fun onError(e: Throwable) {
        // onSendGiftFail runs before the error is parsed, so the UI is reset whatever the body
        // holds.
        listener.onSendGiftFail()

        val error = (e as ANError).getErrorAsObject(ObErrorResult::class.java)
        val message = error.data?.message

        if (error.data != null && message != null) {
            try {
                // data.message may itself be JSON; then its message field is shown, with Unknown
                // error when that field is missing.
                val jMessage = JSONObject(message)
                val message = jMessage.optString("message", "Unknown error")

                // An empty message field shows no dialog.
                if (message.isNotEmpty())
                    DialogHelper.showErrorDialog(helper.context!!, message, null)

            } catch (e: Exception) {
                // When data.message is not JSON, the raw text is shown instead; the inner
                // shadowing name is out of scope here, so this is the outer message.
                if (message.isNotEmpty())
                    DialogHelper.showErrorDialog(helper.context!!, message, null)
            }
        }
    }

}
