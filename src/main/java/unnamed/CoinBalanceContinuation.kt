/*
 * Suspends to read the coin balance from the repository, passing 0.
 */
package unnamed

import com.melnevex.garvato.flow.common.repository.balance.BalanceRepositoryImpl

suspend fun CoinBalanceContinuation(receiver: BalanceRepositoryImpl) = receiver.getCoinBalance(0)
