package unnamed

import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that deletes all recorded Chucker HTTP transactions.
 */
internal class DeleteAllTransactionsLambda : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Clears every stored transaction through the shared repository; nothing reports how many
        // were removed.
        RepositoryProvider.transaction().deleteAllTransactions()
    }

}
