/*
 * Handles the terms-acceptance request for AcceptTermDialogFragment. On subscription it registers
 * with the fragment's disposables and shows a full-screen loading view. A response closes
 * everything, and an error hides the loading view and keeps the terms dialog open behind an error
 * message.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

class PostMeTermTermAcceptObserver(
    private val fragment: AcceptTermDialogFragment,
    private val loading: LottieFullScreenLoading
) : Observer<Response> {
    override fun onSubscribe(disposable: Disposable) {
        if (fragment.getMDisposable() != null) {
            fragment.getMDisposable()!!.add(disposable)
        }
        loading.show(fragment.childFragmentManager, "post_me_term")
        loading.setContent(fragment.getString(R.string.txt_wait_a_sec))
    }

    /**
     * Every emitted Response counts as success; its status code is never checked here.
     */
    override fun onNext(response: Response) {
        fragment.dialogCallback?.onDialogClose()
        loading.dismissAllowingStateLoss()
        fragment.dismiss()
    }

    override fun onError(throwable: Throwable) {
        loading.dismissAllowingStateLoss()
        fragment.context?.let { DialogHelper.showErrorDialog(it, throwable) }
    }
    override fun onComplete() {}
}
