package unnamed

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.tencent.rtmp.TXLivePusher

/**
 * Pauses the host's push while a phone call rings or is taken and resumes it when the call ends
 * (phones below Android 12; PusherCallStateListener does the same with TelephonyCallback).
 */
class PusherPhoneStateListener(private val pusher: TXLivePusher) : PhoneStateListener() {
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        when (state) {
            TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> pusher.pausePusher()
            TelephonyManager.CALL_STATE_IDLE -> pusher.resumePusher()
        }
    }
}
