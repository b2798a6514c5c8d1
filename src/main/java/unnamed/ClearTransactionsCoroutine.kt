/*
 * Suspends while the transaction repository from RepositoryProvider deletes all its transactions.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

public suspend fun clearTransactions() {
  val repository = RepositoryProvider.transaction()
  repository.deleteAllTransactions()
}
