/*
 * Holds one snapshot of countdown progress (percent, seconds, point amount, a LiveSendPointType
 * and a finish flag), defaulting to zero, DISABLE and false.
 */
package com.melnevex.garvato.flow.live.data.model

import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType

data class CountDownProgressData(
    val progressPercent: Float = 0f,
    val timeSec: Int = 0,
    val pointAmount: Int = 0,
    val supportType: LiveSendPointType = LiveSendPointType.DISABLE,
    val isFinish: Boolean = false,
) {

    /**
     * Lists all five fields in declaration order.
     */
    override fun toString(): String {
        return "CountDownProgressData(progressPercent=$progressPercent, timeSec=$timeSec, pointAmount=$pointAmount, " +
            "supportType=$supportType, isFinish=$isFinish)"
    }
}
