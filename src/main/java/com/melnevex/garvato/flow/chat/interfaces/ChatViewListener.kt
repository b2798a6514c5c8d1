/*
 * Defines every action the chat screen's views hand to their host. These actions cover attaching
 * and sending content, paying, completing or rating coin offers, retrying failed sends, and
 * opening profiles, offers and video-call summaries. Methods that start a request take a callback
 * from the callbacks package. That callback reports the result through its finish or success
 * method, or the failure through onRequestError. Four lookup methods are deprecated at warning
 * level in favour of ChatAdapter2.DataDelegate getters. Only onLinkClick has a default body, so an
 * implementer must override every other member.
 */
package com.melnevex.garvato.flow.chat.interfaces

import android.view.View
import com.melnevex.garvato.flow.chat.interfaces.callbacks.AcceptPayCoinCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.CompleteOfferCoinCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestCoinStatusCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestQuestionCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestServiceCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.SubmitVideoCallReviewCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.VideoCallReviewCallback
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.ServiceAttachmentModel
import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus

interface ChatViewListener {
    fun onAddAttachImage()
    /**
     * The amount comes in as a String, so the implementer must parse and check it.
     */
    fun onAddAttachRequestPrice(amount: String)
    fun onAddAttachService()
    fun onAddAttachTips(amount: String)
    fun onUnpaidPriceRequestClick(chatModel: ChatModel, callback: AcceptPayCoinCallback)
    /**
     * The OfferPriceModel or the Throwable comes back through RequestCoinStatusCallback rather
     * than as a return value.
     */
    @Deprecated(
        "This method is deprecated as this method does not respond to user interaction. Use ChatAdapter2.DataDelegate#getOfferPriceModel instead.",
        level = DeprecationLevel.WARNING
    )
    fun onCheckRequestCoinStatus(offerId: Int, callback: RequestCoinStatusCallback)
    fun onClickRequestPrice()
    fun onClickTip()
    /**
     * coinId and amount are plain Ints, and the outcome is reported through
     * CompleteOfferCoinCallback as onSuccess or onRequestError.
     */
    fun onEndingOfferClick(coinId: Int, amount: Int, listener: CompleteOfferCoinCallback)
    fun onLoadMoreMessage()
    // notify that a message in the session is read.
    fun onNotifyReadMessage(sessionId: Int, messageId: Int)
    fun onOpenUserProfile(userId: Int)
    @Deprecated(
        "This method is deprecated as this method does not respond to user interaction. Use ChatAdapter2.DataDelegate#getQuestionModel instead.",
        level = DeprecationLevel.WARNING
    )
    fun onRequestQuestionInfo(questionId: Int, showLoading: Boolean, callback: RequestQuestionCallback)
    @Deprecated(
        "This method is deprecated as this method does not respond to user interaction. Use ChatAdapter2.DataDelegate#getServiceModel instead.",
        level = DeprecationLevel.WARNING
    )
    fun onRequestServiceInfo(attachModel: ServiceAttachmentModel, callback: RequestServiceCallback)
    @Deprecated(
        "This method is deprecated as this method does not respond to user interaction. Use ChatAdapter2.DataDelegate#getVideoChatModel instead.",
        level = DeprecationLevel.WARNING
    )
    fun onRequestVideoCallReview(videoCallId: Int, callback: VideoCallReviewCallback)
    fun onReviewOfferClick(offerId: Int, ratingListener: RatingOfferFragmentDialog.RatingListener)
    /**
     * Both retry methods accept a null chatModel. Only this one gives the caller a
     * SignalRConnectionStatus, through the lambda.
     */
    fun onSendKeepRetry(chatModel: ChatModel?, callback: (SignalRConnectionStatus) -> Unit)
    fun onSendRetry(chatModel: ChatModel?)
    fun onAttachQuestionItemClick(questionModel: QuestionModel)
    fun onAttachServiceItemClick(servicesModel: ServicesModel)
    fun onTouchOutsideEditText(v: View)
    fun onTakePhoto()
    fun onUnBlockUserClick()
    fun onVideoCallSummaryClicked(videoCallId: Int)
    fun onWarningReportClick()
    /**
     * message and requestId may be null, and type is the same Int kind code that ChatModel.type
     * holds.
     */
    fun sendMessage(message: String?, type: Int, requestId: String?)
    /**
     * stickerId may be null, but a uuid must always be supplied.
     */
    fun sendSticker(sessionId: Int, stickerId: String?, uuid: String)
    fun onVideoCallReviewClicked(videoCallId: Int, callback: SubmitVideoCallReviewCallback)
    fun onViewOfferDetail(offerId: Int)
    /**
     * The body is empty, so an implementer that ignores links need not override it.
     */
    fun onLinkClick(link: String) {}
}
