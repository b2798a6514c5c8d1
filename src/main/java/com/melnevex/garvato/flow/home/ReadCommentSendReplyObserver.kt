/*
 * Drives the UI for one reply submission from ReadCommentActivity. While the request runs, the
 * send icon is swapped for a progress bar. A returned reply is added to the adapter and the scroll
 * view moves to the bottom. Completion clears the input.
 */
package com.melnevex.garvato.flow.home

import android.view.View
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ReadCommentSendReplyObserver(private val activity: ReadCommentActivity) : Observer<FeedCommentModel> {

    override fun onError(e: Throwable) {
        activity.apply {
            // The input text is left as it is on error, so the same reply can be sent again.
            binding.imgSendComment.visibility = View.VISIBLE
            binding.progressBarSendComment.visibility = View.GONE
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.apply {
            disposable.add(d)
            binding.imgSendComment.visibility = View.GONE
            binding.progressBarSendComment.visibility = View.VISIBLE
        }
    }

    override fun onComplete() {
        activity.binding.edtComment.setText("")
    }

    override fun onNext(feedCommentModel: FeedCommentModel) {
        activity.apply {
            feedReplyAdapter?.addReply(feedCommentModel)
            binding.run {
                // Posted so the scroll runs after the new reply has been laid out.
                scrollview.post { binding.scrollview.fullScroll(View.FOCUS_DOWN) }
                imgSendComment.visibility = View.VISIBLE
                progressBarSendComment.visibility = View.GONE
            }
        }
    }

}
