/*
 * Contract for hiding a post that returns the post's action result.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostActionResultData

interface HidePostUseCase {
    suspend fun execute(postId: String): PostActionResultData
}
