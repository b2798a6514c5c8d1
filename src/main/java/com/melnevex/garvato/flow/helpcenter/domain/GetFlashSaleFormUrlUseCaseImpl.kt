/*
 * Reads settings through FetchSettingsLambda on the IO dispatcher and returns their flashSaleUrl,
 * or null when no settings come back.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import com.melnevex.garvato.services.model.SettingsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FetchSettingsLambda

class GetFlashSaleFormUrlUseCaseImpl : GetFlashSaleFormUrlUseCase {

  override suspend fun execute(): String? {
    val settingsModel: SettingsModel? =
      withContext(Dispatchers.IO, FetchSettingsLambda())

    return settingsModel?.flashSaleUrl
  }

}
