/*
 * After a successful donation, adds the donated count to the post's donate total, refreshes the
 * footer donate text and hides it while the total is zero.
 */
package com.melnevex.garvato.flow.home

import android.view.View
import com.melnevex.garvato.flow.donate.DonateListener
import com.melnevex.garvato.flow.home.model.FeedModel

class ReadPostDonateListener(
        private val activity: ReadPostActivity,
        private val feedModel: FeedModel) : DonateListener {
    override fun onDonateSuccess(count: Int) {
        feedModel.info.donateTotal += count
        activity.binding.feedPostFooterView.txtDonateCount.text = feedModel.info.getDonateCountText(activity)
        activity.binding.feedPostFooterView.txtDonateCount.visibility = if (feedModel.info.donateTotal != 0) View.VISIBLE else View.GONE
    }
}
