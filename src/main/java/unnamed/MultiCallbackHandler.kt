package unnamed

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.microsoft.signalr.Action
import com.melnevex.garvato.utils.AdLog

class MultiCallbackHandler : Action, OnCompleteListener<Any>, ResultMapper {

    /**
     * p1 must be a SQLiteDatabase. Deletes all rows from both tables and returns null.
     */
    override fun apply(p1: Any?): Any? {
        val db = p1 as SQLiteDatabase
        db.delete("events", null, arrayOfNulls<String>(0))
        db.delete("transport_contexts", null, arrayOfNulls<String>(0))
        return null
    }

    /**
     * Logs only; no state changes.
     */
    override fun invoke() {
        AdLog.e("ChatHub", "onJoinChat Callback")
    }

    override fun onComplete(task: Task<Any>) {
        task.isSuccessful
    }

}
