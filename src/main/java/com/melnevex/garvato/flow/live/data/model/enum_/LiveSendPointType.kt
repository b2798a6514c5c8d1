/*
 * Modes for sending points, each paired with a fixed integer value.
 */
package com.melnevex.garvato.flow.live.data.model.enum_

enum class LiveSendPointType(val value: Int) {
    DISABLE(0),

    FREE(1),

    POINT(2)
}
