/*
 * A single live campaign kind, point, whose toString gives "point" and whose value is 0.
 */
package com.melnevex.garvato.services.model.enums

enum class LiveCampaignType(private val strName: String, val value: Int) {
    POINT("point", 0);


    override fun toString(): String {
        return strName
    }
}
