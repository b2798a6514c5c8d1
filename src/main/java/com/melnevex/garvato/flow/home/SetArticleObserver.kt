/*
 * Observes an article lookup for the read-post screen: the subscription is added to the activity's
 * disposable, and each emitted article adds one FeedServiceArticleView to the media layout and
 * fills it. Errors and completion do nothing.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SetArticleObserver(private val activity: ReadPostActivity) : Observer<ArticleByIdModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(articleByIdModel: ArticleByIdModel) {
        val articleView = FeedServiceArticleView(activity)
        activity.binding.mediaContentLayout.addView(articleView)
        articleView.setArticleView(articleByIdModel)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
