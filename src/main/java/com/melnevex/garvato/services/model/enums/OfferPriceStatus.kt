/*
 * Stages of a priced offer, from unpaid to reviewed; values skip 2 and 4, so they can't stand in
 * for ordinals or array indices.
 */
package com.melnevex.garvato.services.model.enums

enum class OfferPriceStatus(private val strName: String, val value:Int) {
    NOT_PAID("NOT_PAID",0),
    PAID_AND_IN_SERVICE("PAID_AND_IN_SERVICE",1),
    END_AND_READY_TO_REVIEW("END_AND_READY_TO_REVIEW",3),
    REVIEWED("REVIEWED",5);


    override fun toString(): String {
        return strName
    }
}
