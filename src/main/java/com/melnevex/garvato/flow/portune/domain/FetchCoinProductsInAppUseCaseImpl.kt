/*
 * Implements FetchCoinProductsInAppUseCase by returning fetchCoinProductInApp from the
 * portune.repository CoinRepository unchanged; that interface is not the balance CoinRepository
 * under data.service.repository.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.flow.portune.repository.CoinRepository
import com.melnevex.garvato.utils.Result

class FetchCoinProductsInAppUseCaseImpl(private val repository: CoinRepository) :
    FetchCoinProductsInAppUseCase {
    override suspend fun execute(): Result<List<ProductsInAppModel>> {
        return repository.fetchCoinProductInApp()
    }
}
