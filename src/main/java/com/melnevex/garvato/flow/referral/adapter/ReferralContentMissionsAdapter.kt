/*
 * Shows referral missions in a RecyclerView through ListAdapter, so each new list is diffed
 * against the old one with MissionDiffUtil instead of redrawing every row. Callers push the full
 * list with submitMissions. After a claim succeeds, updateClaimSuccess swaps in a claimed copy of
 * that one mission and resubmits the list. Each ViewHolder turns a mission's isClaim and isSuccess
 * flags into the action button's text, colour, background and click behaviour. Taps are reported
 * to the listener with the holder's position and the bound item.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemReferralMyMissionBinding
import com.melnevex.garvato.extension.addImage
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.getColorFromRes
import com.melnevex.garvato.flow.referral.listener.MainReferralListener
import com.melnevex.garvato.models.response.ReferralMissionResponse

class ReferralContentMissionsAdapter(val listener: MainReferralListener) :
    ListAdapter<ReferralMissionResponse, ReferralContentMissionsAdapter.ViewHolder>(MissionDiffUtil) {

    fun submitMissions(missions: List<ReferralMissionResponse>) {
        submitList(missions)
    }

    /**
     * Only the first mission whose id matches is updated. If no id matches, indexOfFirst returns
     * -1 and the displayed list stays as it is.
     */
    fun updateClaimSuccess(missionId: String) {
        val mutable = currentList.toMutableList()
        val position = mutable.indexOfFirst { it.id == missionId }
        if (position != -1) {
            // Copy through Gson so the list gets a new instance that DiffUtil can compare
            val gson = Gson()
            val copy: ReferralMissionResponse? =
                gson.fromJson(gson.toJson(mutable[position]), ReferralMissionResponse::class.java)
            // If Gson yields null for the copy, nothing is submitted and the row keeps its
            // unclaimed look.
            if (copy != null) {
                copy.isClaim = true
                mutable[position] = copy
                // A new list object is submitted rather than currentList being edited in place.
                // The diff then sees isClaim change from its old value to true, so
                // areContentsTheSame returns false and only that row is rebound.
                submitList(mutable)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemReferralMyMissionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rows are matched by id. Contents are compared on the six displayed fields only, so a change
     * in any other field does not rebind the row.
     */
    object MissionDiffUtil : DiffUtil.ItemCallback<ReferralMissionResponse>() {

        override fun areItemsTheSame(
            oldItem: ReferralMissionResponse,
            newItem: ReferralMissionResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ReferralMissionResponse,
            newItem: ReferralMissionResponse
        ): Boolean {
            return oldItem.isSuccess == newItem.isSuccess
                    && oldItem.actionUrl == newItem.actionUrl
                    && oldItem.description == newItem.description
                    && oldItem.labelText == newItem.labelText
                    && oldItem.title == newItem.title
                    && oldItem.isClaim == newItem.isClaim
        }

    }

    inner class ViewHolder(private val binding: ItemReferralMyMissionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItem(item: ReferralMissionResponse) {
            binding.titleQuest.text = item.title
            binding.actionButton.apply {
                // A claimed mission shows the fixed referral_already_claim_label text in
                // light_ash. Every other mission shows its own labelText in white.
                text = if (item.isClaim == true) {
                    setTextColor(this.context.getColorFromRes(R.color.light_ash))
                    this.context.getString(R.string.referral_already_claim_label)
                } else {
                    setTextColor(this@ViewHolder.itemView.context.getColorFromRes(R.color.white))
                    item.labelText
                }
            }
            // The branches are tested in order. isSuccess true with isClaim false gives red-pink,
            // and isClaim true gives smoke whatever isSuccess is. Everything else gives ocean. For
            // example, isSuccess = true and isClaim = null fails both tests, because null is not
            // false, and ends up ocean.
            binding.actionButton.setBackgroundResource(
                when {
                    item.isSuccess == true && item.isClaim == false -> R.drawable.bg_red_pink_rounded_corners_24dp
                    item.isClaim == true -> R.drawable.bg_smoke_rounded_corners_24dp
                    else -> R.drawable.bg_ocean_rounded_corners_24dp
                }
            )
            binding.descQuest.apply {
                text = item.description
                // Passes the ":silvercoin" token and the silver coin drawable, sized 16 dp by 16
                // dp, to addImage.
                addImage(
                    ":silvercoin",
                    R.drawable.ic_silver_coin,
                    16.dpToPx(this.context),
                    16.dpToPx(this.context)
                )
            }

            // Only isClaim == false gets a listener. A null or true value clears it, so a recycled
            // holder never keeps the previous row's claim action. adapterPosition is read at tap
            // time, not at bind time.
            if (item.isClaim == false) {
                binding.actionButton.setOnClickListener {
                    listener.onClaimReward(adapterPosition, item)
                }
            } else {
                binding.actionButton.setOnClickListener(null)
            }
        }

    }

}
