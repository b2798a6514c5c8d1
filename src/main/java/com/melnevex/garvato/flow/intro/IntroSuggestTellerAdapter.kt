/*
 * Shows a list of suggested tellers, each with a follow or unfollow button, and routes button taps
 * to a host listener that reports the result back through a callback. addUser and clearUser change
 * mUserList and redraw everything, and onBindViewHolder fills each row from its ShortUserModel.
 * The in-flight flag isFollowLoading is kept on the model itself, so a rebind shows the spinner
 * again while a request is running. When a follow or unfollow succeeds, updateFollow writes the
 * new state and rebinds that one row. Binding any of the first five positions also starts one
 * automatic follow, tracked through highlightPositions.
 */
package com.melnevex.garvato.flow.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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

/**
 * mContext is used only to inflate rows, and mListener does the actual follow and unfollow
 * requests.
 */
class IntroSuggestTellerAdapter(private val mContext: Context, private val mListener: TellerAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Once set, binds paint the name and signature white, and no path sets it back to false.
     */
    private var invertColorText: Boolean = false
    private val mUserList: ArrayList<ShortUserModel> = arrayListOf()
    /**
     * Holds positions that still owe an automatic follow. Entries are removed as they are handled
     * and never added back, so each position acts at most once for the adapter's lifetime, even
     * after clearUser.
     */
    private val highlightPositions = arrayListOf(0, 1, 2, 3, 4)

    /**
     * Throws IndexOutOfBoundsException for a position outside mUserList.
     */
    fun getItem(position: Int): ShortUserModel {
        return mUserList[position]
    }

    fun clearUser() {
        mUserList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing list without removing duplicates, so call clearUser first to replace
     * the contents.
     */
    fun addUser(userList: List<ShortUserModel>) {
        mUserList.addAll(userList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mUserList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null when no user is signed in, and then the follow button is shown on every row.
        val userId = GarvaToApplication.activeUser.user?.userId
        val holderItem = holder as HolderItem
        with(getItem(position)) {
            if (invertColorText) {
                holderItem.mTxtUserName.setTextColor(
                    ContextCompat.getColor(
                        holderItem.itemView.context,
                        R.color.white
                    )
                )
                holderItem.mTxtUserSignature.setTextColor(
                    ContextCompat.getColor(
                        holderItem.itemView.context,
                        R.color.white
                    )
                )
            }
            holderItem.mTxtUserName.text = nickname
            holderItem.mTxtUserSignature.text = signature
            holderItem.mTxtUserAnswerCount.text = NumberFormatHelper.getNumberWithSuffix(answerCount, 10000)
            holderItem.mTxtUserFollowerCount.text =
                NumberFormatHelper.getNumberWithSuffix(followerCount, 10000)
            // Two decimals in the default locale, so a rating of 4.5 shows as "4.50", or as "4,50"
            // where a comma is the decimal mark.
            holderItem.mTxtUserRating.text = String.format("%.2f", rating)

            ImageLoaderHelper.loadWithCircleCrop(
                holder.itemView.context,
                holderItem.mImgUserProfile,
                profileImageUrl,
                R.drawable.no_user_image
            )

            (holder as HolderItem).mVerifiedBadgeView.setView(verification)

            // Both branches set visibility because recycled holders keep whatever the previous
            // teller left.
            if (isRestricted) {
                holderItem.mTxtUserSignature.visibility = View.GONE
            } else {
                holderItem.mTxtUserSignature.visibility = View.VISIBLE
            }

            // Any other liveStatus value hides mImgStatus.
            when (liveStatus) {
                OnlineStatus.Offline.value -> {
                    holder.mImgStatus.visibility = View.GONE
                }
                OnlineStatus.Busy.value -> {
                    holder.mImgStatus.visibility = View.GONE
                }
                OnlineStatus.Active.value -> {
                    holder.mImgStatus.visibility = View.VISIBLE
                }
                else -> {
                    holder.mImgStatus.visibility = View.GONE
                }
            }

            // The signed-in user's own row gets no follow button.
            if (userId != null && this.userId == userId) {
                holderItem.mBtnFollowView.visibility = View.GONE
            } else {
                holderItem.mBtnFollowView.visibility = View.VISIBLE
                holderItem.mBtnFollowView.setFollowState(isFollowing)
                // Restores the spinner and the disabled state when a row is rebound during its own
                // request.
                if (isFollowLoading) {
                    holderItem.mBtnFollowView.setProgressLoading(View.VISIBLE)
                    holderItem.mBtnFollowView.isEnabled = false
                } else {
                    holderItem.mBtnFollowView.setProgressLoading(View.GONE)
                    holderItem.mBtnFollowView.isEnabled = true
                }
                // The click action follows the current state. updateFollow rebinds the row, which
                // swaps in the other action.
                if (!isFollowing) {
                    holderItem.mBtnFollowView.setOnClickListener { onFollowClick(holderItem, this) }
                } else {
                    holderItem.mBtnFollowView.setOnClickListener { onUnFollowClick(holderItem, this) }
                }
            }

            // Follow once for each of the first positions, unless that teller is already followed
            for (i in highlightPositions) {
                // For example, on the first bind of position 2 with isFollowing false, this calls
                // onFollowClick and removes the value 2 from the list. Later binds of row 2 match
                // nothing. remove takes the value, not the index. Each remove is followed by
                // break, so iteration never continues over the changed list. An adapterPosition of
                // -1 matches no entry.
                if (holderItem.adapterPosition == i && getItem(holderItem.adapterPosition).isFollowing) {
                    highlightPositions.remove(i)
                    break
                }

                if (holderItem.adapterPosition == i) {
                    onFollowClick(holderItem, this)
                    highlightPositions.remove(i)
                    break
                }
            }
        }
    }

    /**
     * The row is inflated against parent for its layout params, but RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mContext)
            .inflate(R.layout.item_fortune_hot_teller, parent, false)
        return HolderItem(v)
    }

    inner class HolderItem(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtUserFollowerCount: TextView = view.findViewById(R.id.txt_follower_count)
        internal var mTxtUserSignature: TextView = view.findViewById(R.id.txt_user_signature)
        internal var mTxtUserAnswerCount: TextView = view.findViewById(R.id.txt_answer_count)
        internal var mRootItem: LinearLayout = view.findViewById(R.id.root_top_teller_item)
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUserName: TextView = view.findViewById(R.id.txt_user_name)
        internal var mTxtUserRating: TextView = view.findViewById(R.id.txt_rating)
        internal var mImgStatus: ImageView = view.findViewById(R.id.img_status)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
        /**
         * The intro-specific button setup runs once per holder, not on every bind.
         */
        internal var mBtnFollowView: FollowButtonView = view.findViewById<FollowButtonView>(R.id.btn_follow_view)
            .also { it.fromIntroSuggest() }
    }

    /**
     * The position is the one captured when the request started, so it must still be a valid index
     * in mUserList.
     */
    private fun updateFollow(position: Int, isFollowing: Boolean) {
        mUserList[position].isFollowing = isFollowing
        notifyItemChangedNoAnimation(position)
    }

    fun setInvertColorText() {
        this.invertColorText = true
    }

    private fun onFollowClick(
        item: HolderItem,
        shortUserModel: ShortUserModel
    ) {
        // Disables the button at once so a second tap can't start another request. The model flag
        // lets a rebind show the same state.
        item.mBtnFollowView.setProgressLoading(View.VISIBLE)
        item.mBtnFollowView.isEnabled = false
        shortUserModel.isFollowLoading = true
        val position = item.adapterPosition
        // The position is read when the request starts, and the callback updates that index. The
        // holder's views are updated directly while it still shows this teller, whether or not
        // the request succeeds.
        mListener.onFollowClick(
            shortUserModel.userId,
            shortUserModel.nickname.orEmpty(),
            object : FollowStatusCallBack {
                override fun onFollowStatus(isSuccess: Boolean) {
                    // getOrNull turns a -1 position into null, and the identity check skips a
                    // holder that was recycled to show another teller in the meantime.
                    if (mUserList.getOrNull(item.adapterPosition) === shortUserModel) {
                        item.mBtnFollowView.setProgressLoading(View.GONE)
                        item.mBtnFollowView.isEnabled = true
                    }
                    // Cleared whatever the outcome. On failure there is no rebind, so only the
                    // holder update above restores the button.
                    shortUserModel.isFollowLoading = false
                    if (isSuccess) {
                        updateFollow(position, true)
                    }
                }
            }
        )
    }

    /**
     * Same flow as onFollowClick, except that success stores isFollowing as false.
     */
    private fun onUnFollowClick(
        item: HolderItem,
        shortUserModel: ShortUserModel
    ) {
        item.mBtnFollowView.setProgressLoading(View.VISIBLE)
        item.mBtnFollowView.isEnabled = false
        shortUserModel.isFollowLoading = true
        val position = item.adapterPosition
        mListener.onUnFollowClick(
            shortUserModel.userId,
            shortUserModel.nickname.orEmpty(),
            object : FollowStatusCallBack {
                override fun onFollowStatus(isSuccess: Boolean) {
                    if (mUserList.getOrNull(item.adapterPosition) === shortUserModel) {
                        item.mBtnFollowView.setProgressLoading(View.GONE)
                        item.mBtnFollowView.isEnabled = true
                    }
                    shortUserModel.isFollowLoading = false
                    if (isSuccess) {
                        updateFollow(position, false)
                    }
                }
            }
        )
    }

    /**
     * The host makes the request and reports its result through the callback. Until onFollowStatus
     * is called, the model keeps isFollowLoading set and the button stays disabled with its
     * spinner showing.
     */
    interface TellerAdapterListener {
        fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)
        fun onUnFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)
    }


}
