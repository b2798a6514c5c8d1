/*
 * Follow result callback, where onLoading does nothing by default.
 */
package com.melnevex.garvato.flow.userprofile.listener

interface FollowStatusCallBack {
    fun onLoading() {}
    fun onFollowStatus(isSuccess: Boolean)
}
