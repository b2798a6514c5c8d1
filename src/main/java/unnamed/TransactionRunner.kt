/*
 * Runs a suspending block inside a Room transaction tied to the caller's coroutine context, and
 * commits only if the block returns normally.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.currentCoroutineContext

private suspend fun <R> RoomDatabase.runInTransaction(block: suspend () -> R): R {
    // Throws if the context holds no TransactionElement.
    val transactionElement = currentCoroutineContext()[TransactionElement.Key]!!
    transactionElement.acquire()
    try {
        this.beginTransaction()
        try {
            val result = block()
            this.setTransactionSuccessful()
            return result
        } finally {
            this.endTransaction()
        }
    } finally {
        // The element is released even when beginning or ending the transaction fails.
        transactionElement.release()
    }
}
