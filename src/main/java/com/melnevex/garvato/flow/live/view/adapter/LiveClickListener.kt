/*
 * Declares the callback a live row uses to report a tapped item.
 */
package com.melnevex.garvato.flow.live.view.adapter

import com.melnevex.garvato.flow.live.model.LiveUiData

interface LiveClickListener {
    fun onLiveClick(liveModel: LiveUiData)
}
