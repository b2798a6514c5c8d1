/*
 * Records in shared preferences when the user log was last updated, as the current time formatted
 * dd/MM/yyyy HH:mm.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Date

import okhttp3.Response

class UpdateUserLogObserver(private val activity: MainActivity) : Observer<Response> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(response: Response) {
        // Only 2xx responses save a timestamp. Other statuses and errors leave the previous value
        // in place.
        if (response.isSuccessful) {
            SharedPrefUtils.saveLastUpdateUserLog(activity, DateTimeHelper.getDateInFormat(Date(), "dd/MM/yyyy HH:mm"))
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
