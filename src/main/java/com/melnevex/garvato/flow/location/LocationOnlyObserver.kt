/*
 * Observer that hands each emitted LocationModel to the activity's intentResult, which sets the
 * result and finishes. Errors show a dialog, and the subscription joins the activity's disposable.
 */
package com.melnevex.garvato.flow.location

import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LocationOnlyObserver(private val activity: ChooseLocationActivity) : Observer<LocationModel> {

    override fun onComplete() = Unit

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(model: LocationModel) {
        activity.intentResult(model)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
