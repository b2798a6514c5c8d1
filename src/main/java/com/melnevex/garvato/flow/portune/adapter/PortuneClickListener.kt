package com.melnevex.garvato.flow.portune.adapter

import android.view.View
import com.melnevex.garvato.flow.portune.model.PortuneInfo

/**
 * A tap on a gateway cell hands its PortuneInfo to the adapter's gatewayListener; a cell of the
 * grid is never the only store entry, so isOnlyPlayStore is false.
 */
class PortuneClickListener(private val adapter: PortuneAdapter, private val portuneInfo: PortuneInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.gatewayListener?.onGatewayItemClick(portuneInfo, false)
    }
}
