/*
 * Handles a tap on a follow button in a list row by passing the row's model, position and a new
 * callback object to the adapter's following listener, choosing unfollow or follow from the
 * model's current state.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.view.View
import com.melnevex.garvato.services.model.FollowModel

class FollowClickListener(
    private val adapter: FollowAdapter,
    private val model: FollowModel,
    private val position: Int,
    private val holder: FollowAdapter.HolderItem
) : Function1<View, Unit> {
    /**
     * Chooses unfollow or follow from the model's current state; nothing happens while the adapter
     * has no mFollowingListener.
     */
    override fun invoke(p1: View) {
        adapter.apply {
            if (mFollowingListener != null) {
                if (model.isFollowing) {
                    // Each tap builds a new callback that holds this row's holder, the model and
                    // the adapter, and hands it over together with the position.
                    mFollowingListener?.onUnFollow(model, position, FollowUnfollowCallBack(holder, model, adapter))
                } else {
                    mFollowingListener?.onFollow(model, position, FollowFollowCallBack(holder, model, adapter))
                }
            }
        }
    }
}
