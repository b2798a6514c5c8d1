/*
 * Holds a gift lookup to run later for a live suggest viewer helper. The second constructor packs
 * the helper into payload and the gift id into startTime, with mode 2. The first constructor
 * stores an activity name instead. When run, the task reads payload as the helper and skips the
 * work if the helper is stopped. Otherwise it fetches the gift on the IO scheduler and hands the
 * result, on the Android main thread, to a GiftByIdObserver that wraps a GiftPollListener for the
 * same helper.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.helper.GiftByIdObserver
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.GiftPollListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Mode 0 records the session on pause and schedules mode 1, mode 1 ends the session,
// any other mode loads a gift for the suggest viewer helper.
class ActivityTimerTask : Runnable {
    /**
     * The mode set by the constructor; run's when has only an else branch, so every mode takes the
     * gift path.
     */
    private val mode: Int
    /**
     * Holds either the start time or, from the helper constructor, the gift id.
     */
    private val startTime: Long
    /**
     * Holds either the activity name or the LiveSuggestViewerHelper, matching the constructor
     * used.
     */
    private val payload: Any

    constructor(mode: Int, startTime: Long, activityName: String) {
        this.mode = mode
        this.startTime = startTime
        payload = activityName
    }

    constructor(helper: LiveSuggestViewerHelper, giftId: Long) {
        mode = 2
        startTime = giftId
        payload = helper
    }

    override fun run() {
        when(mode) {
            else -> {
                val helper = payload as LiveSuggestViewerHelper
                // A stopped helper gets no request, so no observer is subscribed for it.
                if (!helper.stopped) {
                    // toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE wraps to a
                    // different value.
                    val giftId = startTime.toInt()
                    GarvaToApplication.getInstance().appContext.userContext
                        .getGiftById(giftId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            GiftByIdObserver(
                                helper,
                                GiftPollListener(helper)
                            )
                        )
                }
            }
        }
    }

}
