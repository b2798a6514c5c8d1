/*
 * Holds three Firebase Remote Config completion listeners that copy config values into a
 * LivePlayerActivity. The first activates fetched values before it applies the top-gifts refresh
 * interval and restarts that runnable. The second sets the gift page count and then refreshes the
 * gift page. The third records the suggestion settings into the activity's log once, guarded by
 * the activity's suggestShown flag.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.utils.AdLog

class LivePlayerConfigListener(
        private val activity: LivePlayerActivity,
        private val config: FirebaseRemoteConfig) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // Activation has to finish before the values are read, or getLong would still return
            // the old active value. On a failed fetch, the values that are already active are
            // used.
            config.activate().addOnCompleteListener { applyTopGiftsInterval() }
        } else {
            applyTopGiftsInterval()
        }
    }

    private fun applyTopGiftsInterval() {
        // If the key has no value, Firebase returns 0.
        val intervalRefreshTopGifts = config.getLong("topfans_interval_refresh")
        activity.mDefaultTopGiftsInterval = intervalRefreshTopGifts
        AdLog.d("config", "Interval refresh = $intervalRefreshTopGifts")
        activity.mLiveModel?.let {
            // The runnable is set up only when a live model exists. A missing user model or id is
            // passed as 0.
            activity.initTopGiftsRunnable(intervalRefreshTopGifts, it.liveUserModel?.userId ?: 0)
        }

    }
}

class LivePlayerConfigListener2(
        private val activity: LivePlayerActivity,
        private val config: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            AdLog.d("config", "Config params updated: $updated")
            // The truncation drops the fraction, so 2.9 becomes page count 2.
            activity.mLiveGiftPage = config.getDouble("live_gift_page").toInt()
            activity.refreshGiftPage()
        } else {
            AdLog.d("config", "Config params updated: Fetch failed")
            // The refresh still runs on failure, using the previously stored mLiveGiftPage.
            activity.refreshGiftPage()
        }
    }
}

class LivePlayerConfigListener3(
        private val activity: LivePlayerActivity,
        private val config: FirebaseRemoteConfig) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // Setting the flag first makes later completions skip this block. A failed task leaves the
        // flag false, so a later success can still record the values.
        if (task.isSuccessful && !activity.suggestShown) {
            activity.suggestShown = true
            val suggestFollowShow = config.getBoolean("live_suggest_follow_enable")
            val suggestFollowTime = config.getLong("live_suggest_follow_time")
            val suggestGiftShow = config.getBoolean("live_suggest_gift_enable")
            val suggestGiftTime = config.getLong("live_suggest_gift_time")
            val suggestGiftId = config.getLong("live_suggest_gift_id")

            // The values are only appended to the log here; none of them is applied to the
            // activity.
            activity.suggestLog += "live_suggest_follow_enable = $suggestFollowShow" +
                    "\nlive_suggest_follow_time = $suggestFollowTime" +
                    "\nlive_suggest_gift_enable = $suggestGiftShow" +
                    "\nlive_suggest_gift_time = $suggestGiftTime" +
                    "\nlive_suggest_gift_id = $suggestGiftId" +
                    "\n\n"
        }
    }
}
