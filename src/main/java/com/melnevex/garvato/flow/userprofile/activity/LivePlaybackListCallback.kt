package com.melnevex.garvato.flow.userprofile.activity

import com.melnevex.garvato.flow.live.interfaces.LivePlaybackMenuListener

/**
 * Delete choice of the remove-playbacks sheet (ClickRouter kind 2): deletes the replays picked in
 * select mode, as the screen's own delete button does.
 */
class LivePlaybackListCallback(private val activity: LivePlaybackListActivity) : LivePlaybackMenuListener {
    override fun onDeletePlaybackClick() {
        activity.adapter?.getSelectedList()?.let { selectedList ->
            activity.deleteLivePlayback(selectedList)
        }
    }
}
