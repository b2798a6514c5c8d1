/*
 * Reacts to clicks on the chat screen by branching on the kind fixed at construction: it shows a
 * fixed toast, opens the QA history, shows a confirm dialog, submits a video-call review, or, for
 * any other kind, hides the review panel. Every branch reads from or calls back into the same
 * ChatActivity. The review request runs on an IO thread, and its result reaches
 * ReviewVideoCallObserver on the main thread.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.activity.OptionsMenuCallback
import com.melnevex.garvato.flow.chat.activity.ReviewVideoCallObserver
import com.melnevex.garvato.flow.chat.activity.ShowMenuPopup3Callback
import com.melnevex.garvato.flow.chat.activity.ShowMenuPopup4Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ChatClickListener(val activity: ChatActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(this.kind) {
            // A duration of 1 is Toast.LENGTH_LONG.
            0 -> Toast.makeText(activity, "รูป", 1).show()
            1 -> {
                val chatInfo = activity.chatInfoModel
                if (chatInfo != null) {
                    // If chat info is already cached, the history opens at once. Otherwise the
                    // info is fetched for the current room, and the callback takes over from
                    // there.
                    activity.openQaHistory(chatInfo)
                } else {
                    activity.requestChatInfo(activity.chatRoomId, true, ShowMenuPopup3Callback(activity))
                }
            }
            2 -> {
                // Only the submit button gets a callback. The cancel button gets text but no
                // callback.
                val model = DialogDetailModel().apply {
                    titleResource = R.string.dialog_call_delete
                    positiveText = activity.getString(R.string.submit)
                    positiveCallback = ShowMenuPopup4Callback()
                    negativeText = activity.getString(R.string.cancel)
                }
                GarvatoDialogController(activity).showSimpleDialog(model)
            }
            // This works like kind 1, but a different callback is passed when chat info must still
            // be fetched.
            3 -> {
                val chatInfo = activity.chatInfoModel
                if (chatInfo != null) {
                    activity.openQaHistory(chatInfo)
                } else {
                    activity.requestChatInfo(activity.chatRoomId, true, OptionsMenuCallback(activity))
                }
            }
            4 -> {
                // The limit check comes before any request, so an over-limit comment is never
                // sent. Only a short toast (duration 0) appears.
                if (activity.isCommentOverLimit) {
                    Toast.makeText(activity, "Comment is over limit character", 0).show()
                } else {
                    // toInt truncates the rating, so a bar showing 3.5 stars sends 3. The comment
                    // text is sent as typed.
                    GarvaToApplication.getInstance().appContext.getUserContext()
                    .reviewVideoCall(activity.videoCallId, 
                        activity.binding.includeVideoCallRatingView.ratingBarVideoCall.rating.toInt(), 
                        activity.binding.includeVideoCallRatingView.edtReviewComment.text.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReviewVideoCallObserver(activity, SweetAlertDialog(activity, 5)))
                }
            }
            else -> activity.binding.includeVideoCallRatingView.rootVideoCallReview.visibility = 4
        }
    }
}
