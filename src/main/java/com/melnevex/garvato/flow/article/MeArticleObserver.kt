/*
 * Passes each received article list through the activity's duplicate filter and adds the rest to
 * the footer adapter's user-article section. The subscription joins the activity's disposables,
 * and errors are ignored.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.flow.article.model.ArticleModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class MeArticleObserver(private val activity: ArticleDetailActivity) : Observer<List<ArticleModel>> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onComplete() {
    }

    override fun onNext(articleModelList: List<ArticleModel>) {
        // If the footer adapter is null, the list is dropped.
        activity.footerAdapter?.addArticleUserModelList(
            activity.removeDuplicateArticle(articleModelList)
        )
    }

    override fun onError(e: Throwable) {
    }
}
