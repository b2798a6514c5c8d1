/*
 * Shows a list of users as RecyclerView rows and reports row taps to the UserOnlineListener passed
 * in. Each row carries a nickname, rating, answer and follower counts, profile image, verification
 * badge and a coloured status dot. setActiveUserData fills the backing list and clearInfo empties
 * it, and each of them redraws every row. onCreateViewHolder inflates item_user_online, and
 * onBindViewHolder copies the model at a position into that holder's views.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.OnlineStatus

class UserOnlineAdapter(private val mContext: Context, val mUserOnlineListener: UserOnlineListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list. Callers change it only through setActiveUserData and clearInfo,
     * and getItemCount reports its size.
     */
    private val shortUserModels = ArrayList<ShortUserModel>()

    fun clearInfo() {
        shortUserModels.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return shortUserModels.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ActiveCallableUserViewHolder)?.apply {
            shortUserModels[position].let { item ->
                mTxtName.text = item.nickname
                // Formats to two decimals in the default locale, so a rating of 4.5 shows as 4.50.
                mTxtRating.text = String.format("%.2f", item.rating)
                mTxtAnswerCount.text = NumberFormatHelper.getNumberWithSuffix(item.answerCount, 1000)
                mTxtFollowerCount.text =
                    NumberFormatHelper.getNumberWithSuffix(item.followerCount, 1000)
                ImageLoaderHelper.loadWithCenterCrop(holder.itemView.context, mImgProfile, item.profileImageUrl, R.drawable.img_no_user)
                mVerifiedBadgeView.setView(item.verification)
                val status = item.liveStatus
                // Only the three OnlineStatus values set an image. Any other value leaves the
                // status dot as the reused view last showed it.
                when (status) {
                    OnlineStatus.Active.value -> mImgStatus.setImageResource(R.drawable.bg_green_oval)
                    OnlineStatus.Offline.value -> mImgStatus.setImageResource(R.drawable.bg_dark_gray_oval)
                    OnlineStatus.Busy.value -> mImgStatus.setImageResource(R.drawable.bg_orange_oval)
                }

                // Set on each bind so that a reused row reports the item now at its position, not
                // the one it first held.
                itemView.setOnClickListener { mUserOnlineListener.onActiveUserItemClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ActiveCallableUserViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_online, parent, false))

    /**
     * Appends to the current rows rather than replacing them, so call clearInfo first to show a
     * fresh list.
     */
    fun setActiveUserData(list: List<ShortUserModel>) {
        shortUserModels.apply {
            addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class ActiveCallableUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal val mImgProfile: ImageView = view.findViewById(R.id.img_profile)
        internal val mTxtName: TextView = view.findViewById(R.id.txt_name)
        internal val mTxtRating: TextView = view.findViewById(R.id.txt_rating)
        internal val mTxtAnswerCount: TextView = view.findViewById(R.id.txt_answer_count)
        internal val mTxtFollowerCount: TextView = view.findViewById(R.id.txt_follower_count)
        internal val mImgStatus: ImageView = view.findViewById(R.id.img_status)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById<VerifiedBadgeView>(R.id.verified_badge_view)
    }

    interface UserOnlineListener {
        fun onActiveUserItemClick(mUserModel: ShortUserModel)
    }

}
