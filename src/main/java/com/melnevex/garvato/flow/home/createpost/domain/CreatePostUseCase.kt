/*
 * Declares post creation: a suspend call that takes a CreatePostRequest and returns a Result
 * wrapping the resulting FeedModel.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.utils.Result

interface CreatePostUseCase {
    suspend fun execute(createPostRequest: CreatePostRequest): Result<FeedModel>
}
