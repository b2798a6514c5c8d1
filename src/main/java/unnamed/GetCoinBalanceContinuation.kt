/*
 * Suspending extension that runs the use case's execute with fixed arguments 0 and null.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCaseImpl

internal suspend fun GetCoinBalanceUseCaseImpl.`getCoinBalanceContinuation`() = this.execute(0, null)
