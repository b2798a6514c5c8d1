/*
 * Deletes a comment by its numeric id, reporting only success or failure.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.utils.Result

interface DeleteCommentUseCase {
    suspend fun execute(commentId: Int): Result<Unit>
}
