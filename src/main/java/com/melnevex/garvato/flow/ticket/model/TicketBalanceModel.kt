/*
 * Holds a ticket count and the time of the next ticket, mapped to JSON keys by Gson.
 */
package com.melnevex.garvato.flow.ticket.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class TicketBalanceModel {
    @SerializedName("currentTicket")
    var currentTicket = 0

    @SerializedName("nextTicketTime")
    var nextTicketTime: Date? = null
}
