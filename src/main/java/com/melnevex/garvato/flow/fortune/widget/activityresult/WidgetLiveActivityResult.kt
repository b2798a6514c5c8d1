/*
 * Turns a widget's live item into an Intent for the screen that matches its status: playback for
 * recorded items, the end screen for ended ones and the player for live ones. Each destination
 * gets its own extra key. Recorded and live clicks are reported to the analytics tracker before
 * the Intent is built. The contract returns no result.
 */
package com.melnevex.garvato.flow.fortune.widget.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.services.model.enums.LiveStatus

class WidgetLiveActivityResult : ActivityResultContract<LiveModel, Unit>() {
    override fun createIntent(context: Context, input: LiveModel): Intent {
        // Stays an empty Intent with no target activity when the status matches none of the three
        // branches.
        var intent: Intent = Intent()

        val status = input.status
        if (status == LiveStatus.Recorded.value) {
            Trackers.gaTracker?.trackWidgetLivePlaybackClickEvent()
            intent = Intent(context, LivePlaybackActivity::class.java)
            intent.putExtra("key_live_replay_id", input.id)
        } else if (status == LiveStatus.End.value) {
            intent = Intent(context, LiveEndActivity::class.java)
            intent.putExtra("live_model", input)
        } else if (status == LiveStatus.Live.value) {
            Trackers.gaTracker?.trackWidgetLiveClickEvent()
            intent = Intent(context, LivePlayerActivity::class.java)
            intent.putExtra("room_id", input.id)
        }

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
