/*
 * Handles one page of answered questions for QaAnswerAlreadyFragment. It drives the swipe-refresh
 * spinner, toggles the empty-list text and appends the rows to doneAdapter. On an error it stops
 * the spinner and opens an error dialog.
 */
package com.melnevex.garvato.flow.horobox.fragment.qa

import android.view.View

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class QaAnswerInboxDoneObserver(private val fragment: QaAnswerAlreadyFragment) : Observer<List<QuestionStatusModel>> {
    override fun onError(e: Throwable) {
        fragment.binding.swipeContainer.isRefreshing = false

        DialogHelper.showErrorDialog(fragment.requireActivity(), e, null)
    }

    override fun onSubscribe(d: Disposable) {
        fragment.binding.swipeContainer.isRefreshing = true
        // The subscription is kept in the fragment's disposable container, not in this observer.
        fragment.disposable.add(d)
    }

    override fun onNext(qaHoroboxModels: List<QuestionStatusModel>) {
        fragment.binding.swipeContainer.isRefreshing = false
        // The empty text appears only when the first load is empty, and is hidden once rows arrive.
        // An empty later page leaves it unchanged.
        if (fragment.loadCount == 0 && qaHoroboxModels.isEmpty()) {
            fragment.binding.txtEmptyList.visibility = View.VISIBLE
        } else if (qaHoroboxModels.isNotEmpty()) {
            fragment.binding.txtEmptyList.visibility = View.GONE
        }
        fragment.doneAdapter?.addInfo(qaHoroboxModels)
        // The count goes up after the rows are appended, so only the first delivered page can show
        // the empty text.
        fragment.loadCount += 1
    }

    override fun onComplete() {}

}
