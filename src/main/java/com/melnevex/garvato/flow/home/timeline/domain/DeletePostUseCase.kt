/*
 * Deletes a post by its string id and returns a result tied to that post.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostActionResultData

interface DeletePostUseCase {
    suspend fun execute(postId: String): PostActionResultData
}
