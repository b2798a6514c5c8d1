/*
 * Updates a post by passing the feed id and patch list unchanged, in their given order, to
 * CreatePostRepository.updatePost and returning that Result directly.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepository
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.utils.Result

class UpdatePostUseCaseImpl(
    private val repo: CreatePostRepository
) : UpdatePostUseCase {
    override suspend fun execute(
        feedId: String,
        patchModels: List<PatchPostModel>
    ): Result<FeedModel> {
        return repo.updatePost(feedId, patchModels)
    }
}
