package com.melnevex.garvato.flow.live.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener

class ServiceEndlessScrollListener(manager: LinearLayoutManager, val activity: LivePlayerActivity) :
    EndlessRecyclerOnScrollListener(manager, false) {

    public override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
    }

    /**
     * The page is stored before the request so UserServiceObserver can spot the first page (0).
     * Nothing is requested without a stream user.
     */
    public override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        activity.servicePage = page
        val liveUserModel = activity.streamModel?.liveUserModel
        if (liveUserModel != null) {
            activity.requestUserService(liveUserModel.userId)
        }
    }
}
