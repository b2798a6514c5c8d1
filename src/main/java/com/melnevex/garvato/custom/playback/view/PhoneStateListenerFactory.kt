/*
 * Each call creates a new TXPhoneStateListener bound to the given player.
 */
package com.melnevex.garvato.custom.playback.view

class PhoneStateListenerFactory(private val player: AdSuperVideoPlayer) : () -> Any {
    override fun invoke(): Any = AdSuperVideoPlayer.TXPhoneStateListener(player)
}
