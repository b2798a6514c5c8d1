/*
 * Counterpart to HidePostUseCase with the same signature, returning PostActionResultData.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostActionResultData

interface ShowPostUseCase {
    suspend fun execute(postId: String): PostActionResultData
}
