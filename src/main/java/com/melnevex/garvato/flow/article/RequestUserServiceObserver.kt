/*
 * Feeds the services linked to the article into the footer adapter, and an empty list falls back
 * to requesting recommended services. The subscription joins the activity's disposable, and
 * completion marks the first request as done.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestUserServiceObserver(private val activity: ArticleDetailActivity) : Observer<List<ServicesModel>> {
    override fun onComplete() {
        // Only completion clears the flag; an error leaves firstRequest unchanged.
        activity.firstRequest = false
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.addAll(d)
    }

    override fun onNext(it: List<ServicesModel>) {
        // Skipped when the footer adapter is null, while the empty-list fallback below still runs.
        activity.footerAdapter?.addServiceModelList(it)
        if (it.isEmpty()) {
            activity.requestRecommendService()
        }
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
