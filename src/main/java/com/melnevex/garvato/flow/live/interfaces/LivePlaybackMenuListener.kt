/*
 * Playback menu callbacks that default to no-ops, so implementers override only what they handle.
 */
package com.melnevex.garvato.flow.live.interfaces

interface LivePlaybackMenuListener {
    fun onDeletePlaybackClick() {}
    fun onSharePlaybackClick() {}
}
