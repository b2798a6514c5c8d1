/*
 * Feeds a landing screen's comment section from a quiz-comment stream: each emitted list shows or
 * hides the section, sets its count label and goes to the screen's comment adapter, while errors
 * open an error dialog.
 */
package com.melnevex.garvato.flow.quiz.activity

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.quiz.model.QuizCommentModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

// Shows a quiz's comments on the landing screen that subscribed it.
class QuizCommentObserver(private val activity: QuizLandingActivity) : Observer<List<QuizCommentModel>> {
    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the activity's disposable container ties its lifetime to that
        // container.
        activity.disposable.add(d)
    }

    override fun onNext(quizCommentList: List<QuizCommentModel>) {
        activity.binding.commentLayout.root.visibility = if (quizCommentList.isEmpty()) View.GONE else View.VISIBLE
        activity.binding.commentLayout.txtCommentCount.text = activity.getString(R.string.comment) + " " + quizCommentList.size + " " + activity.getString(R.string.list)
        activity.commentAdapter?.addCommentList(quizCommentList)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onComplete() = Unit
}
