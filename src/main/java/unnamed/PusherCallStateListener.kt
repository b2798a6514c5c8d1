/*
 * Pauses the live pusher while a call is ringing or active, and resumes it when the line goes
 * idle.
 */
package unnamed

import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.tencent.rtmp.TXLivePusher
import java.lang.ref.WeakReference

class PusherCallStateListener(
        pusher: TXLivePusher
    ) : TelephonyCallback(), TelephonyCallback.CallStateListener {
        /**
         * Held weakly, so this callback doesn't keep the pusher alive. Once it is collected, state
         * changes do nothing.
         */
        private val pusherRef = WeakReference(pusher)

        override fun onCallStateChanged(state: Int) {
            val pusher = pusherRef.get()
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> pusher?.resumePusher()
                TelephonyManager.CALL_STATE_OFFHOOK -> pusher?.pausePusher()
                TelephonyManager.CALL_STATE_RINGING -> pusher?.pausePusher()
            }
        }
    }
