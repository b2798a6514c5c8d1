/*
 * Shows the header card with the user's referral code, an invite button, and copy and retry
 * actions. submitMyRefCode always stores one entry and replaces an empty code with a placeholder
 * string resource. bindItem compares the entry with that same resource to decide the error state,
 * so the placeholder also serves as the error marker. The click handlers are set once in init and
 * read items[0] when tapped, which means they always act on the latest code.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemReferralHeaderContentBinding
import com.melnevex.garvato.flow.referral.listener.MainReferralListener

class ReferralHeaderContentAdapter(val listener: MainReferralListener) :
    RecyclerView.Adapter<ReferralHeaderContentAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitMyRefCode(myRefCode: String) {
        // The placeholder is read from the application context so that bindItem can compare
        // against exactly the same string.
        val safe = if (myRefCode.isEmpty()) {
            GarvaToApplication.instance.applicationContext.resources.getString(
                R.string.referral_my_referral_code_is_empty
            )
        } else {
            myRefCode
        }
        this.items = listOf(safe)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemReferralHeaderContentBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReferralHeaderContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemInviteFriendButton.setOnClickListener {
                listener.onInviteFriendClick()
            }
            // Reads items[0] at tap time rather than at bind time, so it copies whatever code was
            // submitted last.
            binding.itemTextMyCode.setButtonOnClickListener {
                listener.onCopyMyRefCode(items[0])
            }
            binding.itemTextMyCode.setRetryOnClickListener {
                listener.onRetryFetchMyRefCode()
            }
        }

        /**
         * The adapter never holds more than one entry, so the item is read from index 0 instead of
         * from the bound position.
         */
        fun bindItem() {
            // The placeholder text stands for a missing referral code
            val hasError = items[0] == GarvaToApplication.instance.applicationContext.resources.getString(
                R.string.referral_my_referral_code_is_empty
            )
            binding.itemTextMyCode.apply {
                text = items[0]
                setError(hasError)
            }
            // Inviting is disabled while the code is missing, and enabled again as soon as a real
            // code is bound.
            binding.itemInviteFriendButton.isEnabled = !hasError
        }

    }

}
