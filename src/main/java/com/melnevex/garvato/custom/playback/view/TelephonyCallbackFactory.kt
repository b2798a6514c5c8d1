/*
 * Each call creates a TXTelephonyCallback for the player. invoke is annotated as requiring Android
 * S or later.
 */
package com.melnevex.garvato.custom.playback.view

import android.os.Build
import androidx.annotation.RequiresApi

class TelephonyCallbackFactory(private val player: AdSuperVideoPlayer) : () -> Any {
    @RequiresApi(Build.VERSION_CODES.S)
    override fun invoke(): Any = AdSuperVideoPlayer.TXTelephonyCallback(player)
}
