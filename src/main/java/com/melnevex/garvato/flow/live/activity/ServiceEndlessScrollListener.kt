/*
 * Loads more pages of a streamer's services as a list scrolls to the bottom, for either the live
 * player or the live publisher. Each public constructor fills one side and leaves the other null.
 * The publisher path needs both publisher and binding; it stores the page, then requests services
 * using the binding's empty-text and progress views. The player path stores the page and requests
 * the stream owner's services, and does nothing without a user model.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.LiveBottomsheetOfferServiceBinding

class ServiceEndlessScrollListener private constructor(manager: LinearLayoutManager?, val activity: LivePlayerActivity?,
        private val publisher: LivePublisherActivity?, private val binding: LiveBottomsheetOfferServiceBinding?) :
    EndlessRecyclerOnScrollListener(manager, false) {

    constructor(manager: LinearLayoutManager, activity: LivePlayerActivity) : this(manager, activity, null, null)

    constructor(linearLayoutManager: LinearLayoutManager?,
                activity: LivePublisherActivity,
                binding: LiveBottomsheetOfferServiceBinding) : this(linearLayoutManager, null, activity, binding)

    public override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
    }

    public override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        if (publisher != null && binding != null) {
            publisher.servicesPage = page
            publisher.requestServices(binding.txtNoService, binding.progressBarServiceList)
            return
        }
        val activity = activity ?: return
        activity.servicePage = page
        val liveUserModel = activity.streamModel?.liveUserModel
        if (liveUserModel != null) {
            activity.requestUserService(liveUserModel.userId)
        }
    }
}
