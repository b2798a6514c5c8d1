/*
 * Watches a video-setting post only for failure: the response is ignored, and an error shows a
 * dialog through the dialog controller, with the subscription kept in the activity's disposable.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.dialog.GarvatoDialogController
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class RequestPostLiveVideoSettingObserver(private val activity: LivePublisherActivity) : Observer<Response> {

    override fun onNext(response: Response) {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onError(e: Throwable) {
        GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)
    }

    override fun onComplete() {
    }
}
