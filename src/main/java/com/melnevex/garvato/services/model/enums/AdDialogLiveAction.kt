/*
 * Names nine dialog actions, each with a string that toString returns and an integer value running
 * 0 through 8 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class AdDialogLiveAction(private val strName: String, val value: Int) {
    LIVE("LIVE", 0),
    NO_COIN("NO_COIN", 1),
    DELETE("DELETE", 2),
    CAN_NOT_CALL("CAN_NOT_CALL", 3),
    JOIN_PROVIDER("JOIN_PROVIDER", 4),
    NORMAL("NORMAL", 5),
    WARNING("WARNING", 6),
    NO_POINT("NO_POINT", 7),
    NO_TICKET("NO_TICKET", 8);


    override fun toString(): String {
        return strName
    }
}
