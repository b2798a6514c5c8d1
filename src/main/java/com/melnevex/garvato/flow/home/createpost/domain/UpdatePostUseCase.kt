/*
 * Declares post updating: a suspend call that applies a list of patch operations to the post
 * identified by feedId and returns a Result with a FeedModel.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.utils.Result

interface UpdatePostUseCase {
    suspend fun execute(
        feedId: String,
        patchModels: List<PatchPostModel>
    ): Result<FeedModel>
}
