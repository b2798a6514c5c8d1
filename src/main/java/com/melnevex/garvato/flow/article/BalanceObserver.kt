/*
 * Receives the point balance that is requested after the coin balance. While subscribed it shows a
 * wait dialog. On a result it hides the dialog and passes the coin balance from the shared
 * reference, together with the points, to the listener.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class BalanceObserver(
    private val activity: ArticleDetailActivity,
    private val listener: ArticleDetailActivity.UserBalanceListener?,
    private val balanceRef: Ref.ObjectRef<Any>
) : Observer<PointModel> {


    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.loadingView.show(activity.supportFragmentManager, "request user balance")
        activity.loadingView.setContent(activity.getString(R.string.txt_wait_a_sec))
    }

    override fun onNext(pointModel: PointModel) {
        activity.loadingView.dismiss()
        // The cast needs balanceRef to hold a ResultCoinBalance, which UserBalanceCheckingListener
        // seeds. With a null listener the result is dropped.
        listener?.onRequestUserBalanceFinish(balanceRef.element as ResultCoinBalance, pointModel)
    }

    override fun onError(e: Throwable) {
        // On error the dialog is only closed, and the listener is not called.
        activity.loadingView.dismiss()
    }

}
