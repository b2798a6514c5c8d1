/*
 * Adds a page of recommended services to the adapter, showing the progress bar while subscribed
 * and hiding it on a result or an error.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ServiceListObserver(private val activity: LivePublisherActivity,
                          private val noServiceText: TextView,
                          private val progressBar: ProgressBar) : Observer<List<ServicesModel>> {

    override fun onError(e: Throwable) {
        progressBar.visibility = View.GONE
    }

    override fun onSubscribe(d: Disposable) {
        progressBar.visibility = View.VISIBLE
        activity.disposable.add(d)
    }

    override fun onNext(servicesModelList: List<ServicesModel>) {
        // The empty-state text appears only when the first page (servicesPage 0) comes back empty;
        // an empty later page just adds nothing, and the text is never hidden here.
        if (activity.servicesPage == 0 && servicesModelList.isEmpty()) {
            noServiceText.visibility = View.VISIBLE
        }
        activity.recommendServiceAdapter?.addServiceList(servicesModelList)

        progressBar.visibility = View.GONE

    }

    override fun onComplete() {

    }
}
