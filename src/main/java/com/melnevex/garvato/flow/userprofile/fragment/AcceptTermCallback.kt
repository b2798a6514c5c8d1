package com.melnevex.garvato.flow.userprofile.fragment

import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

/**
 * Result of accepting the terms (ClickRouter kind 12): the loading view covers the request; once
 * the server has the acceptance the terms dialog closes, a failure is shown and the dialog stays.
 */
class AcceptTermCallback(
    private val fragment: AcceptTermDialogFragment,
    private val loading: LottieFullScreenLoading
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        loading.show(fragment.childFragmentManager, "AcceptTermCallback")
    }

    override fun onNext(t: Response) {
        loading.dismiss()
        fragment.dismiss()
    }

    override fun onError(e: Throwable) {
        loading.dismiss()
        DialogHelper.showErrorDialog(fragment.requireContext(), e)
    }

    override fun onComplete() {
    }
}
