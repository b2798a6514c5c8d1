/*
 * Lists village members in rank order, one row per member, with the list kept in villageMembers
 * and the row views bound here. Callers append pages with addAll or empty the list with clearData.
 * MemberViewHolder reads the same list and the two listener fields when a row is tapped.
 * updateFollowingStatus rebinds one row after a follow change.
 */
package com.melnevex.garvato.flow.village.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemVillageClanMemberRankBinding
import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.helper.NumberFormatHelper

class VillageMemberRankingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Internal so MemberViewHolder can look up the tapped member; list order is the shown rank
     * order.
     */
    internal val villageMembers = ArrayList<VillageMember>()

    fun interface OnVillageMemberClickListener {
        fun onVillageMemberClick(villageMember: VillageMember)
    }

    fun interface OnFollowButtonClickListener {
        fun onFollowButtonClick(villageMember: VillageMember)
    }

    internal var memberClickListener: OnVillageMemberClickListener? = null
    internal var followButtonClickListener: OnFollowButtonClickListener? = null

    fun addAll(villageMembers: List<VillageMember>) {
        // The old size is the first new position: with 20 members and 10 added, rows 20 to 29 are
        // reported inserted.
        val sizeBefore = this.villageMembers.size
        val count = villageMembers.size
        this.villageMembers.addAll(villageMembers)
        notifyItemRangeInserted(sizeBefore, count)
    }

    fun clearData() {
        // Size is taken before clearing, since the removed range needs the old count.
        val size = villageMembers.size
        villageMembers.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int = villageMembers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberViewHolder(
            this, ItemVillageClanMemberRankBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is MemberViewHolder) return

        // Ranks are 1-based: position 0 shows rank 1, and ranks 1 to 3 each get their own color,
        // every other rank the same dark color.
        val rank = position + 1
        val item = villageMembers.getOrNull(position) ?: return

        holder.binding.apply {
            val context = root.context

            val rankColor = when (rank) {
                1 -> ContextCompat.getColor(context, R.color.garvato_village_ranking_gold_dark)
                2 -> ContextCompat.getColor(context, R.color.garvato_village_ranking_silver_dark)
                3 -> ContextCompat.getColor(context, R.color.garvato_village_ranking_bronze_dark)
                else -> ContextCompat.getColor(context, R.color.dark_ash)
            }

            txtMemberRank.setTextColor(rankColor)

            txtMemberRank.text = context.getString(
                R.string.garvato_village_rank_format,
                NumberFormatHelper.getNumberWithComma(rank)
            )
            txtMemberName.text = item.nickname
            txtMemberRating.text = NumberFormatHelper.getNumberWithFormatTwoDigits(item.rating)
            txtMemberAnswerCount.text =
                NumberFormatHelper.getFloorNumberWithSuffix(item.answerCount, 1000)
            txtMemberFollowerCount.text =
                NumberFormatHelper.getFloorNumberWithSuffix(item.followerCount, 1000)

            // Hides any spinner left from a follow tap, since holders are reused and the tap shows
            // it before the listener runs.
            btnFollow.setProgressLoading(View.INVISIBLE)
            btnFollow.setFollowState(item.isFollowing)

            Glide.with(imvMemberProfile)
                .load(item.profileImageUrl)
                .placeholder(R.drawable.img_a_duang_placeholder)
                .into(imvMemberProfile)
        }
    }

    fun setOnFollowButtonClickListener(listener: OnFollowButtonClickListener) {
        followButtonClickListener = listener
    }

    fun setOnVillageMemberClickListener(listener: OnVillageMemberClickListener) {
        memberClickListener = listener
    }

    fun updateFollowingStatus(villageMember: VillageMember) {
        // Matches by userId, so the passed member need not be the same object as the stored one.
        val indexOfMember = villageMembers.indexOfFirst { member ->
            member.userId == villageMember.userId
        }
        if (indexOfMember == -1) return

        // Only rebinds the row; the rebind reads the member stored in the list, not the one passed
        // in.
        notifyItemChangedNoAnimation(indexOfMember)
    }
}
