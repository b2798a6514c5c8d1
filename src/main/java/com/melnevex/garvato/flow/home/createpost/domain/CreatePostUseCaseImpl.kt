/*
 * Creates a post by handing the request unchanged to CreatePostRepository.createPost and returning
 * its Result as is, with no mapping or error handling of its own.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepository
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.utils.Result

class CreatePostUseCaseImpl(
    private val repos: CreatePostRepository
) : CreatePostUseCase {
    override suspend fun execute(createPostRequest: CreatePostRequest): Result<FeedModel> {
        return repos.createPost(createPostRequest)
    }
}
