/*
 * Profile screen events for finishing, blocking, action-up and follow clicks.
 */
package com.melnevex.garvato.flow.userprofile.listener

interface UserProfileListener {
    fun onFinishParentActivity()
    fun onBlockUser()
    fun onActionUp()
    fun onFollowUserClick(isFollow : Boolean)
}
