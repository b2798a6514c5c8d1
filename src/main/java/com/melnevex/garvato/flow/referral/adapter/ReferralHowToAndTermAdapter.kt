/*
 * Shows a referral how-to and terms response as a single RecyclerView row. submitTerm replaces the
 * list with that one item and redraws it, onCreateViewHolder inflates the row layout, and
 * ViewHolder.bindItem fills in the icons, descriptions and terms text. Sections whose data is
 * missing are hidden during binding.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemReferralTermAndConditionBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse

class ReferralHowToAndTermAdapter : RecyclerView.Adapter<ReferralHowToAndTermAdapter.ViewHolder>() {
    var items: List<ReferralHowToAndTermResponse> = listOf()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitTerm(response: ReferralHowToAndTermResponse) {
        // Any earlier item is dropped, so the list holds exactly one entry after each call.
        items = listOf(response)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemReferralTermAndConditionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemReferralTermAndConditionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ReferralHowToAndTermResponse) {
            // All four sections are made visible first because holders are reused; otherwise a
            // section hidden by an earlier bind would stay hidden even when the new item has that
            // data.
            binding.itemHowToLabel.visibility = View.VISIBLE
            binding.itemHowToMeLayout.visibility = View.VISIBLE
            binding.itemHowToFriendLayout.visibility = View.VISIBLE
            binding.itemTermLabel.visibility = View.VISIBLE
            // When the me entry exists, its image is loaded with the bundled drawable passed
            // alongside the URL, and its text is shown.
            item.referralHowTo?.me?.let {
                ImageLoaderHelper.load(
                    itemView.context,
                    binding.itemIconStartMe,
                    it.imageUrl,
                    R.drawable.ic_how_to_use_referral_for_me
                )
                binding.itemDescMe.text = it.text
            } ?: run {
                // With no me entry, both the how-to label and the me layout are hidden.
                binding.itemHowToLabel.gone()
                binding.itemHowToMeLayout.gone()
            }

            item.referralHowTo?.friend?.let {
                ImageLoaderHelper.load(
                    itemView.context,
                    binding.itemIconStartFriend,
                    it.imageUrl,
                    R.drawable.ic_how_to_use_referral_for_friend
                )
                binding.itemDescFriend.text = it.text
            } ?: run {
                // A missing friend entry hides the friend layout and also the terms label, but the
                // terms text itself is still set below.
                binding.itemHowToFriendLayout.gone()
                binding.itemTermLabel.gone()
            }

            // Set no matter which how-to entries were present.
            binding.itemTerm.text = item.term
        }
    }
}
