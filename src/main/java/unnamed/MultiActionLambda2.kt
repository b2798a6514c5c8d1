package unnamed

import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

// One-argument lambda shared by several call sites; `action` selects the behaviour.
class MultiActionLambda2(
    private val extra: Int,
    private val host: Any?,
    private val payload: Any?,
    private val action: Int,
) : Lambda<Any?>(1), ((Any?) -> Any?) {

    /**
     * Same fields as the primary constructor, with host given first.
     */
    constructor(host: Any?, extra: Int, payload: Any?, action: Int) : this(extra, host, payload, action)

    override fun invoke(param: Any?): Any? {
        return when (action) {
            // (Map<String, Object>) — daily login tracking parameters
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val map = param as MutableMap<String, Any?>
                map["user_id"] = extra.toString()
                val data = host as DailyLoginModel
                map["login_stake"] = data.loginStakes.toString()
                map["summary_login"] = data.summaryLogins.toString()
                map["next_login_stake"] = data.nextLoginStake.toString()
                // Stored as-is, without toString, unlike the other values.
                map["today_claimed"] = data.todayClaimed
                map["viewer_date"] = payload as String
                Unit
            }
            // (boolean) — reports the follow status; tracks the event when it is false
            2 -> {
                val isFollowing = param as Boolean
                // Both branches report the status; only false also tracks an event.
                if (isFollowing) {
                    (host as FollowStatusCallBack).onFollowStatus(true)
                } else {
                    (host as FollowStatusCallBack).onFollowStatus(false)
                    val ga = Trackers.gaTracker
                    // No event is tracked while gaTracker is null.
                    if (ga != null) {
                        ga.trackUserFollowEvent(extra, payload as String)
                    }
                }
                Unit
            }
            // (List<Uri>) — picked image uris; the first one is handled in the activity's scope
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = param as List<Uri>
                // An empty list does nothing; uris after the first are ignored.
                val first = uris.firstOrNull()
                if (first != null) {
                    val activity = host as RevenueSaveIdCardActivity
                    activity.lifecycleScope
                        .launch(block = ImageUploadLambda(activity, first, (extra), payload as ImageView, null))
                }
                Unit
            }
            // (int) — subSequence adapter: takes [start, start+count), falls back to the
            // full length when start+count is negative or past the end, then forwards
            // to the wrapped (CharSequence)->Object lambda.
            else -> {
                val s = host as CharSequence
                var start = (param as Number).toInt()
                // Example: length 10, start 3, extra 4 gives [3, 7); start 8 gives end 12, cut to
                // 10. A negative start, or one past the length, makes subSequence throw.
                var end = start + extra
                if (end < 0 || end > s.length) end = s.length
                @Suppress("UNCHECKED_CAST")
                val block = payload as Function1<CharSequence, Any?>
                block(s.subSequence(start, end))
            }
        }
    }

}
