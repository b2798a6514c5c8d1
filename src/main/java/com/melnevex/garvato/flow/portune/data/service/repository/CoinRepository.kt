/*
 * Contract for reading a coin balance from a request; CoinRepositoryImpl implements it and
 * GetCoinBalanceUseCase calls it.
 */
package com.melnevex.garvato.flow.portune.data.service.repository

import com.melnevex.garvato.flow.portune.data.model.request.CoinBalanceRequest
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance

interface CoinRepository {
    suspend fun getCoinBalance(coinBalanceRequest: CoinBalanceRequest): ResultCoinBalance
}
