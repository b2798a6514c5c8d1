/*
 * Contract for looking up the flash sale form address, which may be null.
 */
package com.melnevex.garvato.flow.helpcenter.domain

interface GetFlashSaleFormUrlUseCase {
  suspend fun execute(): String?
}
