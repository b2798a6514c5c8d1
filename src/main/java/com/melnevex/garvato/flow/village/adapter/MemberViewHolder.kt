/*
 * Holds one member row and sends taps on the row or its follow button, through one handler, to the
 * listeners kept on VillageMemberRankingAdapter, looking the member up in the adapter's list at
 * tap time.
 */
package com.melnevex.garvato.flow.village.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemVillageClanMemberRankBinding

internal class MemberViewHolder(
    val adapter: VillageMemberRankingAdapter,
    val binding: ItemVillageClanMemberRankBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun handleClick(view: View) {
        val position = bindingAdapterPosition
        // getOrNull drops the tap when the holder has no position (-1) or the list has shrunk
        // under it.
        val item = adapter.villageMembers.getOrNull(position) ?: return

        binding.apply {
            when (view) {
                root -> adapter.memberClickListener?.let { listener ->
                    listener.onVillageMemberClick(item)
                }

                btnFollow -> {
                    // The spinner stays until the row is rebound, where onBindViewHolder hides it
                    // again.
                    btnFollow.setProgressLoading(View.VISIBLE)
                    adapter.followButtonClickListener?.let { listener ->
                        listener.onFollowButtonClick(item)
                    }
                }
            }
        }
    }

    private class MemberItemClickListener(val action: MemberViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let { action.handleClick(it) }
        }
    }

    init {
        binding.root.setOnClickListener(MemberItemClickListener(this))
        binding.btnFollow.setOnClickListener(MemberItemClickListener(this))
    }

}
