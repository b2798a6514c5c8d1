/*
 * Groups a PointModel balance with the send-point settings into one value.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.melnevex.garvato.flow.key.model.PointModel

data class LivePointConfigAndBalanceData(
    val currentBalance: PointModel,
    val config: LiveSendPointConfigData
)
