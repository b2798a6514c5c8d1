/*
 * Observes a request for a single gift. A received GiftModel goes to the listener's
 * onGetGiftSuccess, where a GiftPollListener turns it into the gift suggestion sheet. The
 * subscription is tracked in the helper's CompositeDisposable.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.model.GiftModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * shows the error only to admins and global testers.
 */
class GiftByIdObserver(
        private val helper: LiveSuggestViewerHelper,
        private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener)
    : Observer<GiftModel> {

    override fun onError(e: Throwable) {
        if (helper.context != null) {
            val activeUser = GarvaToApplication.activeUser.user
            // context and disposables are copied into locals so the null checks below can
            // smart-cast; the mutable helper properties would not allow that.
            val context = helper.context
            val disposables = helper.disposables

            // All conditions must hold. A missing active user, context or disposables, or a user
            // who is neither admin nor global tester, ends the error silently, and the listener is
            // never told.
            if (activeUser != null && (activeUser.isAdmin || activeUser.isGlobalTester) && context != null && disposables != null) {

                val controller = GarvatoDialogController(context)
                controller.showErrorDialogByErrorCode(e, disposables, null, null)
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        helper.disposables?.add(d)
    }

    override fun onNext(giftModel: GiftModel) {
        listener.onGetGiftSuccess(giftModel)
    }

    override fun onComplete() {
        // do nothing.
    }

}
