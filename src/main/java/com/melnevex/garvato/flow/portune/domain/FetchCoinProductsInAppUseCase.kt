/*
 * Contract for loading the in-app coin products as a list wrapped in Result.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.utils.Result

interface FetchCoinProductsInAppUseCase {
    suspend fun execute(): Result<List<ProductsInAppModel>>
}
