/*
 * Adds one page of the user's services to the grid adapter. The loading indicator is shown while
 * the request runs and hidden on either a result or an error, and the subscription is kept in the
 * activity's disposable container.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceAdapter
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MyServiceObserver(
    private val loadingView: AVLoadingIndicatorView,
    private val activity: ChatActivity,
    private val adapter: QaServiceAdapter
) : Observer<List<ServicesModel>> {

    override fun onSubscribe(d: Disposable) {
        loadingView.smoothToShow()
        activity.disposable.add(d)
    }

    override fun onNext(servicesModelList: List<ServicesModel>) {
        loadingView.smoothToHide()
        adapter.addInfo(servicesModelList)
    }

    /**
     * An error only hides the indicator, and the adapter keeps the items it already has.
     */
    override fun onError(e: Throwable) = loadingView.smoothToHide()

    override fun onComplete() = Unit

}
