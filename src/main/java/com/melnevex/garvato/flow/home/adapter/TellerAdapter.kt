/*
 * Keeps its own list of ShortUserModel rows, filled by addUser and emptied by clearUser, and binds
 * each into an item_fortune_hot_teller row. Row taps and follow taps go to TellerAdapterListener.
 * A follow tap marks the model as loading, asks the listener to follow and gets the outcome
 * through a FollowStatusCallBack. The model, not the holder, carries isFollowLoading and
 * isFollowing, so a row recycled during a request still binds the right spinner and button.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.FollowButtonView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.OnlineStatus
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * A list of tellers, each with its picture, name, signature, counts, rating and a follow button.
 * A tap on a row opens the teller; a guest's tap on follow asks the guest to log in.
 */
class TellerAdapter(private val mContext: Context, private val mListener: TellerAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by setInvertColorText and never cleared here; rows bound after it get white name and
     * signature text.
     */
    private var invertColorText: Boolean = false
    private val mUserList: ArrayList<ShortUserModel> = arrayListOf()

    fun getItem(position: Int): ShortUserModel {
        return mUserList[position]
    }

    fun clearUser() {
        mUserList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces; callers clear first to show a new list.
     */
    fun addUser(userList: List<ShortUserModel>) {
        mUserList.addAll(userList)
        notifyDataSetChanged()
    }

    /**
     * Redraws one row; true hides its follow button on the next bind.
     */
    fun updateFollow(position: Int, isFollow: Boolean) {
        mUserList[position].isFollowing = isFollow
        notifyItemChanged(position)
    }

    fun setInvertColorText() {
        this.invertColorText = true
    }

    override fun getItemCount(): Int {
        return mUserList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mContext)
            .inflate(R.layout.item_fortune_hot_teller, parent, false)
        return HolderItem(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read on each bind, so a change of signed-in user shows on rows bound afterwards.
        val userId = GarvaToApplication.activeUser.user?.userId
        val holderItem = holder as HolderItem
        with(getItem(position)) {
            if (invertColorText) {
                holderItem.mTxtUserName.setTextColor(ContextCompat.getColor(holderItem.itemView.context, R.color.white))
                holderItem.mTxtUserSignature.setTextColor(ContextCompat.getColor(holderItem.itemView.context, R.color.white))
            }
            holderItem.mTxtUserName.text = nickname
            holderItem.mTxtUserSignature.text = signature
            // Counts are shown in a short form with a suffix; 10000 is passed as given to
            // getNumberWithSuffix.
            holderItem.mTxtUserAnswerCount.text = NumberFormatHelper.getNumberWithSuffix(answerCount, 10000)
            holderItem.mTxtUserFollowerCount.text = NumberFormatHelper.getNumberWithSuffix(followerCount, 10000)
            // Two decimals in the default locale, e.g. 4.5 shows as 4.50.
            holderItem.mTxtUserRating.text = String.format("%.2f", rating)

            ImageLoaderHelper.loadWithCircleCrop(
                holder.itemView.context,
                holderItem.mImgUserProfile,
                profileImageUrl,
                R.drawable.no_user_image
            )
            holderItem.mVerifiedBadgeView.setView(verification)

            // A restricted user's signature is hidden but keeps its text.
            holderItem.mTxtUserSignature.visibility = if (isRestricted) View.GONE else View.VISIBLE

            // Only Active shows the status dot; Offline, Busy and any other value hide it.
            when (liveStatus) {
                OnlineStatus.Offline.value -> holderItem.mImgStatus.visibility = View.GONE
                OnlineStatus.Busy.value -> holderItem.mImgStatus.visibility = View.GONE
                OnlineStatus.Active.value -> holderItem.mImgStatus.visibility = View.VISIBLE
                else -> holderItem.mImgStatus.visibility = View.GONE
            }

            // No follow button on the signed-in user's own row, nor on a teller already followed.
            if ((userId != null && this.userId == userId) || isFollowing) {
                holderItem.mBtnFollowView.visibility = View.GONE
            } else {
                holderItem.mBtnFollowView.visibility = View.VISIBLE
                // Always false here, since a followed teller took the branch above.
                holderItem.mBtnFollowView.setFollowState(isFollowing)
                // A request still running for this model shows its spinner and keeps the button
                // disabled, so a recycled row can't send a second follow.
                holderItem.mBtnFollowView.setProgressLoading(if (isFollowLoading) View.VISIBLE else View.GONE)
                holderItem.mBtnFollowView.isEnabled = !isFollowLoading
                holderItem.mBtnFollowView.setOnClickListener { onFollowClick(holderItem, this) }
            }

            val user = this
            // adapterPosition is read at tap time, so the listener gets the row's current
            // position.
            holderItem.itemView.setOnClickListener {
                mListener.onUserClicked(user, holderItem.adapterPosition)
            }
        }
    }

    private fun onFollowClick(item: HolderItem, shortUserModel: ShortUserModel) {
        // A guest gets the login prompt and no request is sent.
        if (UserGuestUtils.isUserGuest()) {
            mListener.onShowDialogForUserGuest()
            return
        }
        item.mBtnFollowView.setProgressLoading(View.VISIBLE)
        item.mBtnFollowView.isEnabled = false
        shortUserModel.isFollowLoading = true
        mListener.onFollowClick(
            shortUserModel.userId,
            shortUserModel.nickname.orEmpty(),
            object : FollowStatusCallBack {
                override fun onFollowStatus(isSuccess: Boolean) {
                    // After recycling, the holder may show another user, so it is reset only if it
                    // still holds this model, compared by identity.
                    if (mUserList.getOrNull(item.adapterPosition) === shortUserModel) {
                        item.mBtnFollowView.setProgressLoading(View.GONE)
                        item.mBtnFollowView.isEnabled = true
                    }
                    // The model's loading flag is cleared whatever the row shows now, so the next
                    // bind of this user is correct.
                    shortUserModel.isFollowLoading = false
                    if (isSuccess) {
                        shortUserModel.isFollowing = true
                        // Searches by identity rather than the old position, since the list may
                        // have shifted during the request; if the user was cleared, nothing is
                        // redrawn.
                        val index = mUserList.indexOfFirst { it === shortUserModel }
                        if (index != -1) notifyItemChangedNoAnimation(index)
                    }
                }
            }
        )
    }

    inner class HolderItem(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtUserFollowerCount: TextView = view.findViewById(R.id.txt_follower_count)
        internal var mTxtUserSignature: TextView = view.findViewById(R.id.txt_user_signature)
        internal var mTxtUserAnswerCount: TextView = view.findViewById(R.id.txt_answer_count)
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUserName: TextView = view.findViewById(R.id.txt_user_name)
        internal var mTxtUserRating: TextView = view.findViewById(R.id.txt_rating)
        internal var mImgStatus: ImageView = view.findViewById(R.id.img_status)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
        internal var mBtnFollowView: FollowButtonView = view.findViewById(R.id.btn_follow_view)
    }

    interface TellerAdapterListener {
        fun onShowDialogForUserGuest()
        fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)
        fun onUserClicked(user: ShortUserModel, position: Int)
    }
}
