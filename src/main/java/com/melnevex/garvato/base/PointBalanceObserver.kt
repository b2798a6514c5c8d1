/*
 * Shows the fetched point balance in the drawer list, reports failures with the shared error
 * dialog, and adds the subscription to the activity's disposable container.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PointBalanceObserver(private val activity: MainActivity) : Observer<PointModel> {

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
    }

    override fun onNext(pointModel: PointModel) {
        // If there is no drawer adapter, the balance is dropped silently.
        activity.drawerListAdapter?.setCurrentPoint(pointModel.balance)
    }

    override fun onComplete() {}
}
