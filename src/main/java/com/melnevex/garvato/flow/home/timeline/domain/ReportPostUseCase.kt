/*
 * Declares the contract for reporting a post: it takes the post id and a report request and
 * returns an action result.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostActionResultData
import com.melnevex.garvato.models.request.ReportPostRequest

interface ReportPostUseCase {
    suspend fun execute(postId: String, request: ReportPostRequest): PostActionResultData
}
