/*
 * Adds received service models to the footer adapter's recommended-services section as they are.
 * Unlike the article observers, it neither filters duplicates nor registers its subscription with
 * the activity.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class RecommendServiceObserver(private val activity: ArticleDetailActivity) : Observer<List<ShortServiceModel>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(seviceModelList: List<ShortServiceModel>) {
        activity.footerAdapter?.addServicesRecommendModelList(seviceModelList)
    }

    override fun onError(e: Throwable) {
    }
}
