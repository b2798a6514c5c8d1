/*
 * Use case that hands a CoinBalanceRequest to the data-layer CoinRepository and returns its
 * ResultCoinBalance unchanged; coinModule provides it by factory, so each injection gets a new
 * instance over the one shared repository.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.flow.portune.data.model.request.CoinBalanceRequest
import com.melnevex.garvato.flow.portune.data.service.repository.CoinRepository
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.search.base.UseCase

internal class GetCoinBalanceUseCase constructor(private val repos: CoinRepository) :
    UseCase<CoinBalanceRequest, ResultCoinBalance> {

    override suspend fun execute(params: CoinBalanceRequest): ResultCoinBalance {
        return repos.getCoinBalance(params)
    }
}
