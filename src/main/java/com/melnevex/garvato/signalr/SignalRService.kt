/*
 * An Android service that owns the CenterHubData instance from Koin's root scope and rebuilds its
 * connection on every bind and every start command. It tears the connection down in onDestroy.
 * Bound clients get the service through LocalBinder and read hub.
 */
package com.melnevex.garvato.signalr

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.melnevex.garvato.utils.AdLog
import org.koin.android.ext.android.getKoin

class SignalRService : Service() {

    companion object {
        private const val TAG = "SignalRService"
    }

    private val mBinder = LocalBinder()

    /**
     * SYNCHRONIZED makes concurrent first accesses resolve the instance only once, and hub always
     * returns this same object.
     */
    private val mCenterHubData: CenterHubData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<CenterHubData>(CenterHubData::class, null, null)
    }

    // return this SignalRService online data
    val hub: CenterHubData
        get() = mCenterHubData

    inner class LocalBinder : Binder() {
        // Return this instance of SignalRService so clients can call public methods
        val service: SignalRService
            get() = this@SignalRService
    }

    private fun destroyConnection() {
        mCenterHubData.destroyConnection()
    }

    /**
     * destroyConnection runs before initial, so a second bind or start command tears down the
     * existing connection before building a new one.
     */
    private fun initial() {
        destroyConnection()
        mCenterHubData.initial(applicationContext)

        AdLog.d(TAG, "CenterHub initial")
    }

    override fun onBind(intent: Intent): IBinder {
        AdLog.d(TAG, "onBind")
        initial()
        return mBinder
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyConnection()
        AdLog.d(TAG, "onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The superclass result is returned unchanged, so restart behavior stays the Service
        // default.
        val value = super.onStartCommand(intent, flags, startId)
        AdLog.d(TAG, "onStartCommand")
        initial()
        return value
    }
}
