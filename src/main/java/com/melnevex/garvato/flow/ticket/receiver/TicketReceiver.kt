/*
 * Handles a broadcast by showing a short fixed toast; neither the intent nor its action is read.
 */
package com.melnevex.garvato.flow.ticket.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class TicketReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Toast.makeText(context, "Alarm Triggered", Toast.LENGTH_SHORT).show()
    }
}
