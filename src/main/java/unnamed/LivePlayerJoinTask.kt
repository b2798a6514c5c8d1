/*
 * Runnable for LivePlayerActivity whose branch value picks one of three actions: send a join
 * request for the current live session, run the pending action, or call requestLiveViewer.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.JoinLiveObserver
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.AdLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LivePlayerJoinTask(val activity: LivePlayerActivity, val branch: Int) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                // The flag is set before the null check, so it stays true even when there is no
                // liveModel and nothing is sent.
                activity.isJoinRequested = true
                val liveModel = activity.liveModel
                if (liveModel != null) {
                    val userContext: UserContext = GarvaToApplication.getUserContext()
                    // The request runs on the io scheduler and JoinLiveObserver gets the result on
                    // the main thread. A missing connection id is sent as an empty string.
                    userContext.joinLive(liveModel.id, activity.centerHubData?.liveConnectionId ?: "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(JoinLiveObserver(activity))
                }
            }
            1 -> {
                activity.runPendingAction()
            }
            else -> {
                activity.liveModel?.let {
                    activity.requestLiveViewer(it, 0, 11)
                    AdLog.d("LiveViewer", "Live viewer request!!!")
                }
            }
        }
    }
}
