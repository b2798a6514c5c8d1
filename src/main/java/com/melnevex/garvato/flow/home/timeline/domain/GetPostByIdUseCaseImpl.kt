/*
 * Loads one post by passing the id straight to TimelineRepository.getFeedById and returning its
 * Result, success or failure, unchanged and without mapping.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.utils.Result

class GetPostByIdUseCaseImpl(private val repository: TimelineRepository) : GetPostByIdUseCase {
    override suspend fun execute(postId: String): Result<FeedModel> {
        return repository.getFeedById(postId)
    }
}
