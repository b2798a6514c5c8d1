package unnamed

import kotlinx.coroutines.selects.SelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

class SelectDoSelectCoroutine(
    val builder: SelectBuilderImpl<*>
) {

    suspend fun run() {
        // A failing select completes the continuation with the exception instead of the result
        val result: Any? = try {
            builder.doSelect()
        }
        catch (e: Throwable) {
            builder.g.resumeUndispatchedWithException(e)
            // Returning here keeps a failed select from also resuming with a result.
            return
        }
        // Resumed without dispatch, so the waiting code continues on this thread.
        builder.g.resumeUndispatched(result)
    }

}
