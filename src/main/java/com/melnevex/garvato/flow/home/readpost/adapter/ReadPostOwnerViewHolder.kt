/*
 * Fills the author row of a post list: create inflates the row layout without attaching it, since
 * RecyclerView attaches rows itself, and bind copies one ReadPostOwnerData into it. When userInfo
 * is present, the name, verification badge and framed profile image are all set and made visible.
 * When it is null, each of these views is reset.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutReadPostOwnerBinding
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.data.ReadPostOwnerData
import org.joda.time.DateTime

class ReadPostOwnerViewHolder(private val binding: LayoutReadPostOwnerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReadPostOwnerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutReadPostOwnerBinding.inflate(inflater, parent, false)
            return ReadPostOwnerViewHolder(binding)
        }
    }

    fun bind(data: ReadPostOwnerData) {
        binding.let {
            val ctx = it.root.context
            // The creation date is wrapped in a Joda DateTime and turned into a java.util.Date
            // before DateTimeHelper formats it as elapsed time.
            it.timeCreatePostTextView.text = DateTimeHelper.calculateTimeAgoNoSpace(ctx, DateTime(data.createdDate).toDate())

            data.userInfo?.let { userInfo ->
                it.nameTextView.text = userInfo.nickname
                it.verifiedBadgeView.visibility = View.VISIBLE
                it.verifiedBadgeView.setView(userInfo.verification)

                val profileImageUrl = userInfo.profileImageUrl
                val frameImageUrl = userInfo.frame?.imageUrl

                it.profileImage.apply {
                    visibility = View.VISIBLE
                    setFrameImage(frameImageUrl)
                    setProfileImage(profileImageUrl)
                }
            } ?: run {
                // The holder is reused for other posts, so without this reset a post with no user
                // would still show the previous author's name, badge and picture.
                it.nameTextView.text = null
                it.verifiedBadgeView.visibility = View.GONE
                it.profileImage.visibility = View.GONE
            }
        }
    }
}
