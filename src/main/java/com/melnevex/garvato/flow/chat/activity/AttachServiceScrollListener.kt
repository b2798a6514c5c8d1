/*
 * Loads more of the user's services as the grid is scrolled to the bottom. The page number is
 * stored in a shared Ref, so any code holding the same reference sees the latest page.
 */
package com.melnevex.garvato.flow.chat.activity

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.GridAutoFitLayoutManager
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceAdapter
import com.wang.avi.AVLoadingIndicatorView
import kotlin.jvm.internal.Ref

class AttachServiceScrollListener(
    manager: GridAutoFitLayoutManager,
    private val pageRef: Ref.IntRef,
    private val activity: ChatActivity,
    private val loadingView: AVLoadingIndicatorView,
    private val adapter: QaServiceAdapter
) : EndlessRecyclerOnScrollListener(manager, false) {

    override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
        pageRef.element = page
        activity.loadMyServices(pageRef.element, loadingView, adapter)
    }

    /**
     * Scrolling up loads nothing, so only bottom paging takes effect.
     */
    override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) = Unit
}
