/*
 * Contract for reporting that the banner with a given id was viewed.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.utils.Result

interface PostBannerViewUseCase {
    suspend fun execute(bannerId: Int): Result<Unit>
}
