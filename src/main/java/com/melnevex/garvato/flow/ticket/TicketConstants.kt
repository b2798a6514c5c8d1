/*
 * Keys shared by the reminder's input data and the notification's intent extra.
 */
package com.melnevex.garvato.flow.ticket

object TicketConstants {
    val EXTRA_TITLE = "title"
    val EXTRA_TEXT = "text"
    val EXTRA_ID = "id"
}
