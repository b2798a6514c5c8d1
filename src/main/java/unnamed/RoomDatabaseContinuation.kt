/*
 * On resume, stores the incoming value in result, sets the top bit of label, and calls b with a
 * null database and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.b

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.CompletableJob

// Resumption frame of the suspending room call below.
class RoomDatabaseContinuation protected constructor() : ContinuationImpl(null) {
    /**
     * database and job are not assigned in this class.
     */
    @JvmField var database: RoomDatabase? = null
    @JvmField var job: CompletableJob? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The explicit this is needed because the parameter shadows the field of the same name.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return (::b as (RoomDatabase?, Continuation<Any?>) -> Any?)(null, this)
    }
}
