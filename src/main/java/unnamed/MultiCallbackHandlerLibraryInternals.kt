// Copies of datatransport internals (SQLiteEventStore's clear-database ResultMapper) kept out of the build: MultiCallbackHandler.apply, which no app code builds.
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.microsoft.signalr.Action
import com.melnevex.garvato.utils.AdLog


// moved from MultiCallbackHandler.kt
    /**
     * p1 must be a SQLiteDatabase. Deletes all rows from both tables and returns null.
     */
    fun apply(p1: Any?): Any? {
        val db = p1 as SQLiteDatabase
        db.delete("events", null, arrayOfNulls<String>(0))
        db.delete("transport_contexts", null, arrayOfNulls<String>(0))
        return null
    }

