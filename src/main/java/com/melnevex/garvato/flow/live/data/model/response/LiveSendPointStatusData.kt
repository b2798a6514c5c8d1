/*
 * Holds one live's send-point status, with its support type as a LiveSendPointType value rather
 * than a raw number.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType
import java.util.Date

data class LiveSendPointStatusData(
    var liveId: Int,
    var amount: Int,
    var lastSupportTimestamp: Date?,
    var nextSupportTimestamp: Date?,
    var countdownInterval: Int,
    var supportType: LiveSendPointType
)
