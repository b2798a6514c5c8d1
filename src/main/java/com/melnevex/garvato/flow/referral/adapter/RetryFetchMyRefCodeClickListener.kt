/*
 * Forwards any click to the adapter's listener as a request to retry fetching the referral code.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.view.View

class RetryFetchMyRefCodeClickListener(private val adapter: ReferralHeaderContentAdapter) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        adapter.listener.onRetryFetchMyRefCode()
    }
}
