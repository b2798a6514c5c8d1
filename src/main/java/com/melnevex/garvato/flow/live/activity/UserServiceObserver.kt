/*
 * Fills the live player's service list from one page of the streamer's services. The loading view
 * is shown on subscribe and hidden on error or after each page. Each page is appended to the
 * adapter when one exists.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserServiceObserver(val activity: LivePlayerActivity) : Observer<List<ServicesModel>> {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        val view: View? = activity.serviceLoadingView
        if (view != null) {
            view.setVisibility(View.GONE)
        }
    }

    override fun onSubscribe(d: Disposable) {
        val view: View? = activity.serviceLoadingView
        if (view != null) {
            view.setVisibility(View.VISIBLE)
        }
        activity.disposable.add(d)
    }

    override fun onNext(servicesModelList: List<ServicesModel>) {
        // The empty view is only shown when page 0 returns no items. An empty later page adds
        // nothing, and the empty view is never hidden here.
        if (activity.servicePage == 0 && servicesModelList.isEmpty()) {
            val view: View? = activity.emptyServiceView
            if (view != null) {
                view.setVisibility(View.VISIBLE)
            }
        }
        val liveRecommendServiceAdapter: LiveRecommendServiceAdapter? = activity.serviceAdapter
        if (liveRecommendServiceAdapter != null) {
            liveRecommendServiceAdapter.addServiceList(servicesModelList)
        }
        val view2: View? = activity.serviceLoadingView
        if (view2 != null) {
            view2.setVisibility(View.GONE)
        }
    }
}
