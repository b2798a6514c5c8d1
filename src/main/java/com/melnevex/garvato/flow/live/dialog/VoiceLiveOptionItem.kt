/*
 * State of one grid option: its type plus enabled and active flags, both false by default.
 */
package com.melnevex.garvato.flow.live.dialog

import com.melnevex.garvato.flow.live.dialog.VoiceLiveOptionBottomSheetDialog.VoiceLiveOption

data class VoiceLiveOptionItem(
    val type: VoiceLiveOption,
    var isEnabled: Boolean = false,
    var isActive: Boolean = false,
)
