/*
 * Reports a follow request's progress back into one FollowAdapter row. onLoading swaps the button
 * for the progress bar. onFollowStatus brings the button back, and only on success marks the model
 * as followed and redraws the row without animation.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.view.View
import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.FollowModel

class FollowFollowCallBack(
        private val holderItem: FollowAdapter.HolderItem,
        private val followModel: FollowModel,
        private val followAdapter: FollowAdapter)
    : FollowStatusCallBack {

    override fun onFollowStatus(isSuccess: Boolean) {
        if (isSuccess) {
            followModel.isFollowing = true
            followAdapter.notifyItemChangedNoAnimation(holderItem.adapterPosition)
        }
        // The button and spinner are restored whether the request succeeded or failed.
        holderItem.mImBtnFollow.visibility = View.VISIBLE
        holderItem.mFollowProgressBar.visibility = View.GONE
    }

    override fun onLoading() {
        holderItem.mFollowProgressBar.visibility = View.VISIBLE
        holderItem.mImBtnFollow.visibility = View.GONE
    }

}
