/*
 * Observes a service lookup: the subscription is added to the activity's disposable, and each
 * emitted service adds a FeedServiceArticleView to the media layout filled through setServiceView.
 * Errors and completion do nothing.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SetServiceObserver(private val activity: ReadPostActivity) : Observer<ServicesModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(servicesModel: ServicesModel) {
        val articleView = FeedServiceArticleView(activity)
        activity.binding.mediaContentLayout.addView(articleView)
        articleView.setServiceView(servicesModel)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
