/*
 * Implements the data-layer CoinRepository by delegating to an injected UserContext; being
 * internal, it is built only inside this module, where coinModule registers it as a single shared
 * instance.
 */
package com.melnevex.garvato.flow.portune.data.service

import com.melnevex.garvato.flow.portune.data.model.request.CoinBalanceRequest
import com.melnevex.garvato.flow.portune.data.service.repository.CoinRepository
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.services.UserContext

/**
 * Coin balance comes straight from UserContext; only userMelnevexId is read from the request.
 */
internal class CoinRepositoryImpl constructor(private val userContext: UserContext) :
    CoinRepository {

    /**
     * Returns exactly what getCoinBalanceV2 produces, with no mapping, caching or error handling
     * at this layer.
     */
    override suspend fun getCoinBalance(coinBalanceRequest: CoinBalanceRequest): ResultCoinBalance {
        return userContext.getCoinBalanceV2(coinBalanceRequest.userMelnevexId)
    }
}
