/*
 * Live message kinds whose codes don't follow declaration order, so persist code, not ordinal.
 */
package com.melnevex.garvato.services.model.enums

enum class LiveMessageType(val code: Int) {
    UNKNOWN(404),
    SUPPORT_POINT(100),
    WELCOME_MESSAGE(101),
    SYSTEM(0),
    MESSAGE(1),
    BULLET(2),
    SERVICE(3)
}
