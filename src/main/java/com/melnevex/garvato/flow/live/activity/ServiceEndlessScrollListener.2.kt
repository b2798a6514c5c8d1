package com.melnevex.garvato.flow.live.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.LiveBottomsheetOfferServiceBinding

class ServiceEndlessScrollListener(linearLayoutManager: LinearLayoutManager?,
                                   private val activity: LivePublisherActivity,
                                   private val binding: LiveBottomsheetOfferServiceBinding) : EndlessRecyclerOnScrollListener(linearLayoutManager, false) {

    override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // ServiceListObserver checks servicesPage == 0 to show the empty text, so the page is set
        // before the request.
        activity.servicesPage = page
        activity.requestServices(binding.txtNoService, binding.progressBarServiceList)
    }

    /**
     * Loading from the top does nothing; the list pages downward only.
     */
    override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
    }
}
