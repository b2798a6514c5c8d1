/*
 * Handles the result of a follow request for a teller row: it always stops the follow button's
 * progress indicator, and only on success marks the model as followed and hides the button.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View

import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel

class SearchTellerFollowCallback(
    private val holder: SearchTellerViewHolder,
    private val model: ShortUserModel
) :
    FollowStatusCallBack {
    override fun onFollowStatus(isSuccess: Boolean) {
        holder.binding.btnFollowView.setProgressLoading(View.GONE)
        if (isSuccess) {
            // Because this flag is set, a later bindView of the same model keeps the follow button
            // hidden.
            model.isFollowing = true
            holder.binding.btnFollowView.visibility = View.GONE
        }
    }
}
