/*
 * Click listener for ReadCommentActivity whose action is fixed by the type given at construction,
 * reading and changing the activity's public state directly.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.home.ReadCommentActivity
import com.melnevex.garvato.flow.home.ReadCommentSendReplyObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Handles both the send button and the load-more action of the comment screen.
internal class ReadCommentClickListener(
        val activity: ReadCommentActivity,
        private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            TYPE_SEND_REPLY -> {
                // The edit text's contents are sent as typed, even when empty.
                val comment = activity.binding.edtComment.text.toString()
                // The feed and comment ids go as strings; the request runs on the io scheduler and
                // ReadCommentSendReplyObserver gets the result on the main thread.
                GarvaToApplication.getUserContext().postFeedComment(
                    activity.feedId.toString(),
                    comment,
                    activity.commentId.toString()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReadCommentSendReplyObserver(activity))
            }

            else -> {
                // Every type other than 0 takes this branch. Replies already held in feedReplyList
                // are added to the adapter before the next page is requested; a null or empty list
                // skips that step.
                if (activity.feedReplyList?.isNotEmpty() == true) {
                    activity.feedReplyAdapter?.addReplyList(activity.feedReplyList!!)
                }
                activity.loadNextPageReply()
            }
        }
    }

    companion object {
        private const val TYPE_SEND_REPLY = 0
    }
}
