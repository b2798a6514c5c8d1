package com.melnevex.garvato.helper

import android.content.Context
import android.os.Build
import com.jaredrummler.android.device.DeviceName
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody

/**
*   This class is responsible for collecting some device details
 *  such as OS Version and Device Name and Brand
 */
class DeviceInfo  {

    interface DeviceDetailListener {

        /**
         * This function is triggered after [DeviceInfo] has finished collecting device detail
         * and returns those details inside [body].
         *
         * @param body The parameter that hold device details.
         */
        fun onRequestFinish(body: DeviceDetailBody)
    }

    /**
     * Initialize Device Details and returned asynchronously via
     * [DeviceDetailListener] function.
     */
    fun getDeviceDetail(context: Context, listener: DeviceDetailListener) {
        // The error is ignored. When info is null, the Build values are used, so the listener is
        // always called once.
        DeviceName.with(context).request { info, error ->
            val manufacturer = info?.manufacturer ?: Build.MANUFACTURER
            // This is the OS release, not a model, so deviceOS reads for example "Android 11".
            val androidModel = Build.VERSION.RELEASE
            // Prefers the market name and falls back to the raw Build.MODEL.
            val machineName = info?.marketName ?: Build.MODEL

            // The body also names the signed-in user (0 for none), the app and this device.
            val deviceDetail = DeviceDetailBody(
                userId = GarvaToApplication.activeUser.user?.userId ?: 0,
                appCode = GarvaToApplication.instance.appContext.appCode,
                applicationVersion = BuildConfig.VERSION_NAME,
                osVersion = "Android $androidModel",
                deviceModel = "$manufacturer $machineName",
                deviceId = GarvaToApplication.instance.appContext.deviceID
            )

            listener.onRequestFinish(deviceDetail)
        }
    }

}
