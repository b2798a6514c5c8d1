/*
 * Verification request callbacks, all of which do nothing by default, with two onRequestFinish
 * overloads.
 */
package com.melnevex.garvato.flow.userprofile.listener

import okhttp3.Response

interface VerifyEmailListener {
    fun onLoading() {}
    fun onRequestFinish(response: Response) {}
    fun onRequestFinish() {}
    fun onError(e: Throwable) {}
}
