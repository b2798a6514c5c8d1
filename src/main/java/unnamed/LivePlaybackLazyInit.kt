/*
 * Lazily builds one of two objects for LivePlaybackActivity: kind 0 inflates the view binding, and
 * any other kind creates a LivePlaybackHelper.
 */
package unnamed

import com.melnevex.garvato.databinding.ActivityLivePlaybackBinding
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import kotlin.jvm.internal.Lambda

internal class LivePlaybackLazyInit(val activity: LivePlaybackActivity, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result type is Any?, so the caller has to cast it.
     */
    override fun invoke(): Any? = when(this.kind) {
        0 -> ActivityLivePlaybackBinding.inflate(activity.layoutInflater)
        else -> LivePlaybackHelper(activity)
    }
}
