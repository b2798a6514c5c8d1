/*
 * Implements the coin balance lookup as a thin pass-through to the balance repository.
 */
package com.melnevex.garvato.flow.common.domain.balance

import com.melnevex.garvato.flow.common.repository.balance.BalanceRepository
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.utils.Result

class GetCoinBalanceUseCaseImpl(balanceRepo: BalanceRepository) : GetCoinBalanceUseCase {

    private val balanceRepository = balanceRepo

    override suspend fun execute(melnevexNumericId: Int): Result<out ResultCoinBalance?> {
        // The repository's result, including a failure or a null balance, is returned unchanged.
        return balanceRepository.getCoinBalance(melnevexNumericId)
    }

}
