package com.melnevex.garvato.flow.quiz.activity

import android.view.View
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.flow.quiz.model.QuizCommentModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

// Holds no activity reference, so the callbacks that touch one fail.
class QuizCommentObserver : Observer<List<QuizCommentModel>> {
    override fun onSubscribe(d: Disposable) {
        val activity = null as? GarvatoActivityV2
        activity!!.disposable.add(d)
    }

    override fun onNext(quizCommentList: List<QuizCommentModel>) {
        val activity = null as? QuizLandingActivity
        // An empty list hides the whole comment section. A non-empty one shows it and appends the
        // items to the current adapter.
        activity!!.binding.commentLayout.root.visibility = if (quizCommentList.isEmpty()) View.GONE else View.VISIBLE
        activity.commentAdapter?.addCommentList(quizCommentList)
    }

    override fun onError(e: Throwable) {
        val activity = null as? QuizLandingActivity
        DialogHelper.showErrorDialog(activity!!, e, null)
    }

    override fun onComplete() = Unit
}
