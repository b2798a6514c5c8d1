/*
 * Contract that posts a click for the banner with the given id and returns a Result with no
 * payload.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.utils.Result

interface PostBannerClickUseCase {

    suspend fun execute(bannerId: Int): Result<Unit>
}
