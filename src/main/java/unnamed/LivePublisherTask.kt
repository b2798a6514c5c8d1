/*
 * Runnable whose type code picks one action on a live publisher screen: 0 pings the live hub for
 * the current live, 1 requests its viewers, and any other code hides the network-busy banner.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.utils.AdLog

class LivePublisherTask(
    private val at : LivePublisherActivity,
    private val type :Int
) : Runnable {
    override fun run() {
        when(type){
            0 ->{
                // Types 0 and 1 do nothing while no live model is set, and a null hub also skips
                // the ping.
                at.liveModel?.let { liveModel ->
                    at.liveHub?.run {
                        sendLivePing(liveModel.id)
                    }
                }
            }
            1 -> {
                at.liveModel?.let { liveModel ->
                    at.requestLiveViewer(liveModel, 0, 11)
                    AdLog.d("LiveViewer", "Live viewer request!!!")
                }
            }
            else -> at.binding.txtNetBusy.visibility = View.GONE
        }
    }

}
