/*
 * Loads a full article into the detail screen. Subscribing registers the subscription and shows
 * loading. Each result is stored on the activity, rendered as HTML in the WebView, followed by a
 * delayed task, and logged as a view event. Errors open the error dialog.
 */
package com.melnevex.garvato.flow.article

import android.os.Handler
import android.os.Looper
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.AppHelpers
import unnamed.ArticleErrorDialogLambda
import unnamed.DispatchRunnable4

internal class ArticleByIdObserver(private val activity: ArticleDetailActivity) : Observer<ArticleByIdModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.showLoading(true)
    }

    override fun onNext(article: ArticleByIdModel) {
        activity.article = article
        // Base URL and history URL are null. The prepended style keeps images inline and no wider
        // than the WebView, so large article images scale down.
        activity.binding.webview.loadDataWithBaseURL(
            null,
            AppHelpers.concatStrings("<style>img{display: inline;height: auto;max-width: 100%;}</style>",article.text),
            "text/html; charset=utf-8",
            "UTF-8", null
        )

        // Runs on the main thread 500 ms later, after the WebView has been handed its content, and
        // receives both the activity and the article.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable4(7, activity, article), 500)

        val gaTracker =
            Trackers.gaTracker
        // A null nickname is logged as an empty string.
        gaTracker?.trackEvenArticleViewEvent(
            article.id,
            article.title,
            article.creator.userId,
            article.creator.nickname ?: ""
        )
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, ArticleErrorDialogLambda(activity, 2))
    }

    override fun onComplete() {
    }
}
