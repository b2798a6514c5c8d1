/*
 * Adds one to the viewer count shown on the article screen once the server accepts the view,
 * without refetching the count. The subscription joins the activity's disposable.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class SendViewerCountObserver(private val activity: ArticleDetailActivity) : Observer<Response> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(it: Response) {
        if (it.code == ResponseCode.SUCCESS_200.value || it.code == ResponseCode.SUCCESS_204.value) {
            // Parses the current label as an integer, with null text counting as 0; for example
            // "41" becomes "42".
            activity.binding.txtViewerCount.text = ((activity.binding.txtViewerCount.text?.toString()?.toInt()
                    ?: 0) + 1).toString()
        }
    }

    /**
     * Failures are ignored, so the shown count stays as it was.
     */
    override fun onError(e: Throwable) {

    }
}
