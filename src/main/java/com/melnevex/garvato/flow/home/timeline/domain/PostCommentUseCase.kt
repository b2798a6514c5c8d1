/*
 * Contract for adding a text comment to a post, returning a Comment in Result.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.utils.Result

interface PostCommentUseCase {
    suspend fun execute(postId: String, text: String): Result<Comment>
}
