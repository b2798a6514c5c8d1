/*
 * Two viewer ranking kinds, GIFT and POINT, carrying no values.
 */
package com.melnevex.garvato.flow.live.data.model.enum_

enum class LiveViewerRankType {
    GIFT,
    POINT,
}
