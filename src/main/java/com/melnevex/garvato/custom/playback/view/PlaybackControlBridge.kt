/*
 * Connects the player to the callback interfaces of its controller, toolbar, resolution panel and
 * more-settings panel. Button actions go to videoPlayCallback. Playback actions go to vodPlayer.
 * Panel toggles switch the player's panel views. Most vodPlayer calls are null-safe, so they
 * quietly do nothing before a player exists.
 */
package com.melnevex.garvato.custom.playback.view

import android.view.View

/**
 * 将 AdSuperVideoPlayer 的控制逻辑桥接到各子 View 的回调接口。
 */
class PlaybackControlBridge(private val player: AdSuperVideoPlayer) :
    AdMediaController.MediaControlImpl,
    MediaToolbar.MediaToolbarImpl,
    ResolutionPanel.ResolutionChangeImpl,
    MoreSettingPanel.MoreSettingChangeImpl {

    override fun alwaysShowController() {
        player.alwaysShowController()
    }

    override fun onBack() {
        player.videoPlayCallback?.onBack()
    }

    override fun onMenuClick() {
        player.videoPlayCallback?.onMenuClick()
    }

    override fun onMirrorChange(mirror: Boolean) {
        player.vodPlayer?.setMirror(mirror)
    }

    /**
     * The panel is shown only when it is GONE. VISIBLE or INVISIBLE both lead to GONE, so repeated
     * taps alternate.
     */
    override fun onMoreSetting() {
        val moreSettingPanel = player.morePanel
        if (moreSettingPanel != null && moreSettingPanel.visibility == View.GONE) {
            moreSettingPanel.visibility = View.VISIBLE
        } else {
            moreSettingPanel?.visibility = View.GONE
        }
    }

    override fun onPageTurn() {
        player.videoPlayCallback?.onSwitchPageType()
    }

    /**
     * Playing pauses; anything else, including a null vodPlayer, calls goOnPlay.
     */
    override fun onPlayTurn() {
        if (player.vodPlayer?.isPlaying == true) {
            player.pausePlay(true)
        } else {
            player.goOnPlay()
        }
    }

    /**
     * START cancels the pending controller auto-hide while dragging, and STOP schedules it again.
     * Every other state seeks to a percentage of the duration. For example, duration 200 and
     * progress 25 give 50, and then the displayed time is refreshed.
     */
    override fun onProgressTurn(state: AdMediaController.ProgressState, progress: Int) {
        if (player.vodPlayer == null) {
            return
        }
        when (state) {
            AdMediaController.ProgressState.START ->
                AdSuperVideoPlayer.uiHandler?.removeMessages(AdSuperVideoPlayer.MSG_HIDE_CONTROLLER)
            AdMediaController.ProgressState.STOP -> player.scheduleAutoHide()
            else -> {
                val duration = player.vodPlayer!!.duration
                val msec = (duration * progress / 100).toFloat()
                player.vodPlayer?.seek(msec)
                player.updatePlayTime()
            }
        }
    }

    override fun onRateChange(rate: Float) {
        player.vodPlayer?.setRate(rate)
    }

    /**
     * The bitrate is switched first, then the controller's resolution label is updated to the same
     * index.
     */
    override fun onResolutionChange(index: Int) {
        if (player.vodPlayer == null) {
            return
        }
        player.vodPlayer?.setBitrateIndex(index)
        player.controller?.updateResolutionTxt(index)
    }

    override fun onResolutionTurn() {
        val resolutionPanel = player.resolutionPanel
        if (resolutionPanel != null && resolutionPanel.visibility == View.GONE) {
            resolutionPanel.visibility = View.VISIBLE
        } else {
            resolutionPanel?.visibility = View.GONE
        }
    }

    override fun onSnapshoot() {
        player.vodPlayer?.snapshot { bitmap -> player.showSnapWindow(bitmap) }
    }
}
