/*
 * Forwards a click to the adapter's listener, handing over the text currently shown in the
 * binding's my-code view for copying.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.view.View
import com.melnevex.garvato.databinding.ItemReferralHeaderContentBinding

class CopyMyRefCodeClickListener(
    private val adapter: ReferralHeaderContentAdapter,
    private val binding: ItemReferralHeaderContentBinding
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        adapter.listener.onCopyMyRefCode(binding.itemTextMyCode.text)
    }
}
