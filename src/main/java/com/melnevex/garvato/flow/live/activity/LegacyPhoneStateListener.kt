/*
 * Deprecated PhoneStateListener counterpart of TelephonyStateCallback: when an incoming call
 * starts ringing, the video call is cancelled and hung up, and other states are ignored.
 */
package com.melnevex.garvato.flow.live.activity

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

@Suppress("DEPRECATION")
class LegacyPhoneStateListener(private val activity: VideoCallActivity) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String) {
        super.onCallStateChanged(state, incomingNumber)
        if (state == TelephonyManager.CALL_STATE_RINGING)
            activity.cancelAndHangup()
    }
}
