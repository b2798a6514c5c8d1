/*
 * Shows the number of waiting questions in the activity's unread badge and hides the badge when
 * there are none; failures are only logged.
 */
package com.melnevex.garvato.flow.chat.activity

import android.annotation.SuppressLint
import android.view.View
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.flow.userprofile.model.WaitingQuestionCountModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class QaCountObserver (
    private val activity: ChatActivity
): Observer<WaitingQuestionCountModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    @SuppressLint("SetTextI18n")
    override fun onNext(qaCount: WaitingQuestionCountModel) {
        // Counts of 0 or below hide the badge. Counts from 1 to 99 are shown as is, e.g. 42 shows
        // "42", and anything above 99, e.g. 150, shows "99+".
        if (qaCount.waitingCount > 0) {
            // Both views are nullable on the activity, so nothing changes when they are absent.
            activity.horoUnreadLayout?.visibility = View.VISIBLE
            if (qaCount.waitingCount > 99) {
                activity.horoUnreadCountText?.text = "99+"
            } else {
                activity.horoUnreadCountText?.text = qaCount.waitingCount.toString()
            }
        } else {
            activity.horoUnreadLayout?.visibility = View.GONE
        }
    }

    override fun onError(e: Throwable) {
        Firebase.crashlytics.log("Failed to get qa count")
        Firebase.crashlytics.recordException(e)
    }

    override fun onComplete() {
    }
}
