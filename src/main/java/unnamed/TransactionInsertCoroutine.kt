/*
 * Suspends while inserting one captured HTTP transaction into the transaction repository from
 * RepositoryProvider.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

public suspend fun insertTransaction(transaction: HttpTransaction) {
  RepositoryProvider.transaction().insertTransaction(transaction)
}
