/*
 * Factory that inflates the referral widget layout into the parent's context without attaching it,
 * and then wraps the binding in a ReferralWidgetViewHolder for the adapter.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.databinding.LayoutWidgetRefrralBinding
import unnamed.ReferralWidgetViewHolder

class ReferralWidgetViewHolderCompanion {
    companion object {
        fun create(parent: ViewGroup): ReferralWidgetViewHolder {
            val binding = LayoutWidgetRefrralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReferralWidgetViewHolder(binding)
        }
    }
}
