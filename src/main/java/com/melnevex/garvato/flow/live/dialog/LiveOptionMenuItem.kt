/*
 * State of one menu entry: its option plus enable and active flags.
 */
package com.melnevex.garvato.flow.live.dialog

data class LiveOptionMenuItem(
    val optionMenu: LiveOptionMenuBottomSheetDialog.LiveOptionMenu,
    var isEnabled: Boolean = false,
    var isActive: Boolean = false,
)
