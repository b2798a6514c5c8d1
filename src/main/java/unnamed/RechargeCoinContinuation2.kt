/*
 * Suspends on the coin recharge repository's rechargeCoin and passes null as its argument.
 */
package unnamed

import com.melnevex.garvato.flow.portune.repository.RechargeCoinRepositoryImpl

suspend fun RechargeCoinContinuation2(repository: RechargeCoinRepositoryImpl): Any {
    return repository.rechargeCoin(null)
}
