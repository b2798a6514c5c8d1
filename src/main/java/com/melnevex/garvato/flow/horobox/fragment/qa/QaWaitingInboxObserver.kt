/*
 * Handles one page of waiting questions for QaWaitingAnswerFragment. It drives the swipe-refresh
 * spinner and the empty-list text and appends the rows to waitingAdapter. On an error it stops the
 * spinner and shows a dialog when an activity is present.
 */
package com.melnevex.garvato.flow.horobox.fragment.qa

import android.view.View

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class QaWaitingInboxObserver(private val fragment: QaWaitingAnswerFragment) : Observer<List<QuestionStatusModel>> {
    override fun onError(e: Throwable) {
        fragment.binding.swipeContainer.isRefreshing = false

        // When the fragment has no activity, the spinner still stops but no dialog is shown.
        val activity = fragment.activity ?: return
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onSubscribe(d: Disposable) {
        fragment.binding.swipeContainer.isRefreshing = true
        // The subscription is held in the fragment's disposable container, not by this observer.
        fragment.disposable.add(d)
    }

    override fun onNext(qaHoroboxModels: List<QuestionStatusModel>) {
        fragment.binding.swipeContainer.isRefreshing = false
        // The empty text appears only when the first load returns nothing, and is hidden once rows
        // arrive. Later empty pages leave the screen unchanged.
        if (fragment.loadCount == 0 && qaHoroboxModels.isEmpty()) {
            fragment.binding.txtEmptyList.visibility = View.VISIBLE
        } else if (qaHoroboxModels.isNotEmpty()) {
            fragment.binding.txtEmptyList.visibility = View.GONE
        }
        fragment.waitingAdapter?.addInfo(qaHoroboxModels)
        // The count goes up after each page, so the next onNext no longer treats its page as the
        // first.
        fragment.loadCount += 1
    }

    override fun onComplete() {
    }
}
