/*
 * Campaign lifecycle stages with integer codes 0 to 2 and no name string.
 */
package com.melnevex.garvato.services.model.enums

enum class CampaignStatus(val code: Int) {
    IS_COMING(0),
    PLAYING(1),
    EXPIRE(2)
}
