/*
 * Handles the short-article request that decides how the detail screen continues. While loading it
 * shows the spinner. On success it stores the article and has the activity check conditions from
 * its price, whether the active user wrote it, and the condition type given at construction. On
 * error it stops refreshing and shows one of two dialogs.
 */
package com.melnevex.garvato.flow.article

import com.androidnetworking.error.ANError
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.ArticleDetailDialogLambda
import unnamed.ArticleErrorDialogLambda

internal class ShortArticleObserver(
    private val activity: ArticleDetailActivity,
    private val conditionType: Int
) : Observer<ShortArticleModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.showLoading(true)
    }

    override fun onNext(article: ShortArticleModel) {
        activity.shortArticle = article
        activity.checkConditionByUserType(
            article,
            article.price,
            article.creator?.userId == GarvaToApplication.activeUser.user?.userId,
            conditionType
        )
    }

    override fun onError(e: Throwable) {
        activity.apply {
            // The pull-to-refresh spinner stops on every error path, before either dialog appears.
            binding.swipeRefreshLayout.isRefreshing = false
            // The article no longer exists
            if (e is ANError && e.errorCode == 404) {
                // Returning here skips the general error dialog, so only one dialog is shown.
                showSimpleDialog(ArticleDetailDialogLambda(this, 0), ArticleDetailDialogLambda(this, 1))
                return
            }

            DialogHelper.showErrorDialog(this, e, ArticleErrorDialogLambda(this, 3))
        }
    }

    override fun onComplete() {
    }
}
