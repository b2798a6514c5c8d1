/*
 * When resumed, this continuation stores the value, sets the sign bit of stateFlags and re-enters
 * Room's withTransaction with the held block.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WithTransactionContinuation protected constructor() : ContinuationImpl(null) {
    var stateFlags: Int = 0
    var result: Any? = null

    var database: RoomDatabase? = null
    var block: Function1<Any?, Any?>? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        stateFlags = stateFlags or Integer.MIN_VALUE
        // A null database returns null without touching block; otherwise block must already be
        // set.
        return database?.withTransaction(block!!, this)
    }
}
