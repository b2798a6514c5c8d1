/*
 * Observes a quiz lookup: the subscription is added to the activity's disposable, and each emitted
 * quiz adds a FeedServiceArticleView to the media layout filled through setQuizView. Errors and
 * completion do nothing.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SetQuizObserver(private val activity: ReadPostActivity) : Observer<QuizInfoModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(quizInfoModel: QuizInfoModel) {
        val quizView = FeedServiceArticleView(activity)
        activity.binding.mediaContentLayout.addView(quizView)
        quizView.setQuizView(quizInfoModel)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }

}
