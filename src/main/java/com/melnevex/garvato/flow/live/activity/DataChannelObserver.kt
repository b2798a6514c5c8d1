/*
 * Watches the WebRTC data channel. Each state change is logged and posts an IceFailureRunnable to
 * the UI thread. Each incoming message's byte buffer is handed to the activity's reader, and
 * buffered-amount changes are ignored.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.utils.AdLog
import org.webrtc.DataChannel
import unnamed.IceFailureRunnable

class DataChannelObserver(private val activity: VideoCallActivity) : DataChannel.Observer {
    override fun onBufferedAmountChange(l: Long) {
        // Nothing
    }

    override fun onStateChange() {
        AdLog.d("LiveChat1On1Activity", "onStateChange From localDataChannel?.registerObserver: ${activity.dataChannel?.state()?.toString()}")
        activity.runOnUiThread(IceFailureRunnable(activity, 1))
    }

    override fun onMessage(buffer: DataChannel.Buffer?) {
        AdLog.d("LiveChat1On1Activity", "onMessage From localDataChannel?.registerObserver")
        activity.readIncomingWebRtcMessage(buffer?.data)
    }
}
