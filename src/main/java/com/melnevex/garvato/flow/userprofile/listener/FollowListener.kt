/*
 * Follow and unfollow actions on a FollowModel at a list position report back through a
 * FollowStatusCallBack, while a row tap does nothing by default.
 */
package com.melnevex.garvato.flow.userprofile.listener

import com.melnevex.garvato.services.model.FollowModel

interface FollowListener {
    fun onFollow(followModel: FollowModel?, position: Int, callBack: FollowStatusCallBack?)
    fun onUnFollow(followModel: FollowModel?, position: Int, callBack: FollowStatusCallBack?)
    /** A tap on the row (FollowAdapter). */
    fun onFollowClick(followModel: FollowModel?) {}
}
