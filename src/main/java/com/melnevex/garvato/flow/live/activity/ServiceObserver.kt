/*
 * Receives the service to pin on the live player. The result is stored on the view model as the
 * current pinned service and then shown. Errors are ignored.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ServiceObserver(val activity: LivePlayerActivity) : Observer<ServicesModel> {

    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(servicesModel: ServicesModel) {
        activity.livePlayerViewModel.currentPinnedService = servicesModel
        activity.showPinnedService(servicesModel)
    }

    override fun onComplete() {
    }
}
