/*
 * Handles an exception thrown while a like request runs. It mirrors the dislike handler, but
 * lowers the like count by one, for example from 5 to 4, before flipping isLike on a deep copy of
 * the matching post. It then posts ShowGarvatoController with a copy of postUiList.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.utils.AdLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LikePostErrorHandler(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        AdLog.e("timeline_post", exception.message.toString())

        val postList = viewModel.postUiList

        val index = postList.indexOfFirst { it.item.id == postId }

        if (index != -1) {
            // Editing a deep copy and storing it back leaves the old element object untouched and
            // gives the slot a new reference.
            val deepMock = postList[index].deepCopy()

            deepMock.item.info.likeCount = (deepMock.item.info.likeCount - 1)

            deepMock.item.isLike = !deepMock.item.isLike

            postList[index] = deepMock
        }

        viewModel.uiState.postValue(
            TimelineListViewModel.TimelineUiState.ShowGarvatoController(
                exception,
                postList.toMutableList()
            )
        )
    }

}
