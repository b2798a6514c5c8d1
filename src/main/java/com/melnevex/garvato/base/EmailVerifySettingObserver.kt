/*
 * Stores the fetched email verification feature setting in shared preferences as a JSON string
 * built by Gson, and adds the subscription to the activity's disposable container.
 */
package com.melnevex.garvato.base

import com.google.gson.Gson
import com.melnevex.garvato.services.model.VerifyEmailSettingModel
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EmailVerifySettingObserver(private val activity: MainActivity) : Observer<VerifyEmailSettingModel> {

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
    }

    override fun onNext(verifyEmailSettingModel: VerifyEmailSettingModel) {
        SharedPrefUtils.setVerifyEmailEnableFeatureSetting(activity, Gson().toJson(verifyEmailSettingModel))
    }

    /**
     * On error nothing is written, so any setting stored earlier stays in place.
     */
    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}
