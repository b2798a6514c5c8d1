/*
 * Shows a fixed list of FollowModel users, each with an avatar, nickname, optional signature,
 * verification badge and follow toggle button. A tap on the row goes to
 * FollowListener.onFollowClick. A tap on the button calls onFollow or onUnFollow, depending on the
 * model's isFollowing, and passes a callback object that holds the row's holder, the model and
 * this adapter. The listener uses that object to report loading and the result. The signed-in
 * user's own row hides the button.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.userprofile.listener.FollowListener
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.FollowModel

class FollowAdapter(val mContext: Context
                    , private val mModelList: List<FollowModel>
                    , internal val mFollowingListener: FollowListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getItem(position: Int): FollowModel {
        return mModelList[position]
    }

    override fun getItemCount(): Int {
        return mModelList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_following, parent, false)
        return HolderItem(view)
    }

    /**
     * Only HolderItem is ever created, so this cast holds for every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as HolderItem
        val followModel = getItem(position)
        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context,holderItem.mImgProfile, followModel.profileImageUrl, R.drawable.no_user_image)
        holderItem.mTxtName.text = followModel.nickname
        holderItem.mTxtSignature.text = followModel.signature

        // isNullOrBlank hides the signature for null, empty or whitespace-only text.
        holderItem.mTxtSignature.visibility = if(followModel.signature.isNullOrBlank()) View.GONE else View.VISIBLE

        // When following, the row shows the done icon tinted gray. Otherwise it shows the add icon
        // tinted with the main app color.
        if (followModel.isFollowing) {
            holderItem.mImBtnFollow.setImageResource(R.drawable.ic_done_black_24dp)
            holderItem.mImBtnFollow.setColorFilter(mContext.resources.getColor(R.color.darker_gray_color))
        } else {
            holderItem.mImBtnFollow.setImageResource(R.drawable.ic_add_grey)
            holderItem.mImBtnFollow.setColorFilter(mContext.resources.getColor(R.color.main_app_color))
        }

        holderItem.mVerifiedBadgeView.setView(followModel.verification)

        holderItem.mLinearRootItem.setOnClickListener {
            mFollowingListener?.onFollowClick(followModel)
        }

        // With no signed-in user the button stays visible on every row.
        val currentUser = GarvaToApplication.instance.appContext.userContext.user
        if (currentUser != null && currentUser.userId == followModel.userId) {
            holderItem.mImBtnFollow.visibility = View.GONE
        } else {
            holderItem.mImBtnFollow.visibility = View.VISIBLE
        }

        // Each bind hides the progress bar, so a recycled holder does not keep a spinner from
        // another row's request.
        holderItem.mFollowProgressBar.visibility = View.GONE
        // isFollowing and adapterPosition are read at tap time, not bind time, so the action
        // matches the model's current state. With a null listener the tap does nothing.
        holderItem.mImBtnFollow.setSafeOnClickListener {
            if (followModel.isFollowing) {
                mFollowingListener?.onUnFollow(followModel, holderItem.adapterPosition, FollowUnfollowCallBack(holderItem, followModel, this@FollowAdapter))
            } else {
                mFollowingListener?.onFollow(followModel, holderItem.adapterPosition, FollowFollowCallBack(holderItem, followModel, this@FollowAdapter))
            }
        }
    }

    inner class HolderItem(view: View) : RecyclerView.ViewHolder(view) {
        internal var mLinearRootItem: LinearLayout = view.findViewById(R.id.linear_root_item)

        internal var mTxtSignature: TextView = view.findViewById(R.id.txt_user_signature)

        internal var mImBtnFollow: ImageButton = view.findViewById(R.id.im_btn_follow)
        internal var mFollowProgressBar: ProgressBar = view.findViewById(R.id.follow_progress_bar)
        internal var mImgProfile: ImageView = view.findViewById(R.id.img_profile)
        internal var mTxtName: TextView = view.findViewById(R.id.txt_name)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
    }
}
