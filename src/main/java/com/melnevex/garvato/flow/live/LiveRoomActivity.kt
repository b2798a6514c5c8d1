package com.melnevex.garvato.flow.live

import android.content.Context
import android.content.Intent
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

/**
 * Entry to a live room from the home widgets and the timeline: the room is shown by
 * LivePlayerActivity, which reads the room id from "room_id" as every other caller passes it.
 */
object LiveRoomActivity {
    fun newIntent(context: Context, liveId: Int): Intent =
        Intent(context, LivePlayerActivity::class.java).putExtra("room_id", liveId)
}
