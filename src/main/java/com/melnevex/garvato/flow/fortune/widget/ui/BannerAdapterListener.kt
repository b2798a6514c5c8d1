/*
 * Handles a tap on a top banner: it logs the click with its position, tells the fragment, and then
 * routes the banner's link through a new Scheme wired to the fragment's disposable, the activity's
 * fragment manager and the scheme listeners.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.home.adapter.FeedBannerAdapter
import com.melnevex.garvato.flow.home.model.BannerModel

class BannerAdapterListener(
    private val fragment: WidgetHomeTabFragment
) : FeedBannerAdapter.BannerListener {

    override fun onBannerItemClick(banner: BannerModel, position: Int) {
        Trackers.gaTracker?.trackBannerClickEvent(banner.id, "top", position)
        fragment.observeBannerClick(banner.id)

        val scheme = Scheme()
        // The inventory listener is assigned only when the fragment has one; otherwise that
        // property is left untouched.
        fragment.inventorySchemeListener?.let {
            scheme.inventoryListener = it
        }
        scheme.disposable = fragment.disposable
        scheme.fragmentManager = fragment.requireActivity().supportFragmentManager
        // requireActivity and requireContext throw if the fragment is no longer attached when the
        // click arrives.
        scheme.navigation(fragment.requireContext(), banner.linkUrl, fragment.globalSchemeListener)
    }

}
