/*
 * Logs an error-level message when invoked as a SignalR action, and also acts as a task completion
 * listener.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.microsoft.signalr.Action
import com.melnevex.garvato.utils.AdLog

class MultiCallbackHandler : Action, OnCompleteListener<Any> {

    override fun invoke() {
        AdLog.e("ChatHub", "onJoinChat Callback")
    }

    override fun onComplete(task: Task<Any>) {
        task.isSuccessful
    }

}
