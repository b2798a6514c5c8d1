/*
 * Passes each received article list through the activity's duplicate filter and appends the rest
 * to the footer adapter's category section. The subscription is added to the activity's
 * disposables, and errors and completion do nothing.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.flow.article.model.ArticleModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class ArticleByCategoryObserver(private val activity: ArticleDetailActivity) : Observer<List<ArticleModel>> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onComplete() {
    }

    override fun onNext(articleModelList: List<ArticleModel>) {
        // If the footer adapter is null, the list is dropped.
        activity.footerAdapter?.addArticleByCategoryModelList(
            activity.removeDuplicateArticle(articleModelList)
        )
    }

    override fun onError(e: Throwable) {
    }
}
