/*
 * A dislike is carried out by removing the "like" reaction. The post id and the fixed reaction
 * type "like" go to deleteReactPost, and its Result is returned as it is.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.utils.Result

class DislikePostUseCaseImpl constructor(private val repos: TimelineRepository) :
    DislikePostUseCase {
    override suspend fun execute(postId: String): Result<FeedModel> {
        return repos.deleteReactPost(postId, "like")
    }

}
