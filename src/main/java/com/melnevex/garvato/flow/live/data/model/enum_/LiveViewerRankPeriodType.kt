/*
 * Time windows for viewer rankings: this live, monthly, or all time.
 */
package com.melnevex.garvato.flow.live.data.model.enum_

enum class LiveViewerRankPeriodType {
    THIS_LIVE,
    MONTHLY,
    ALL_TIME
}
