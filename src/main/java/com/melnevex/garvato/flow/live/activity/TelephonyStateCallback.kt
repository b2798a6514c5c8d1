/*
 * API 31+ call-state callback: when an incoming call starts ringing, the activity cancels and
 * hangs up the video call, and idle and off-hook states are ignored.
 */
package com.melnevex.garvato.flow.live.activity

import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

class TelephonyStateCallback(private val activity: VideoCallActivity) : TelephonyCallback(), TelephonyCallback.CallStateListener {
    @RequiresApi(31)
    override fun onCallStateChanged(state: Int) {
        if (state == TelephonyManager.CALL_STATE_RINGING)
            activity.cancelAndHangup()
    }
}
