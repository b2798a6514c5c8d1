/*
 * Receives collected device details and sends them through the user context. The request runs on
 * the io scheduler, and its result is delivered on the main thread to UpdateUserLogObserver, which
 * records when the user log was last updated.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.helper.DeviceInfo
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckUpdateUserLogListener(private val activity: MainActivity) : DeviceInfo.DeviceDetailListener {

    override fun onRequestFinish(body: DeviceDetailBody) {
        GarvaToApplication.getInstance().appContext.userContext
            .postDeviceDetail(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateUserLogObserver(activity))
    }
}
