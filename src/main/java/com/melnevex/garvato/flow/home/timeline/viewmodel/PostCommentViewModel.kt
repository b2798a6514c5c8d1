/*
 * Drives a post's comment screen. initialFeedModel must run first to set the post and the comment
 * request. After that, fetchComments streams paged comments with blocked authors filtered out.
 * Actions call a use case and, on success, mostly re-fetch the post through fetchPostInfo. Results
 * reach the UI through single-shot live events.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.GetBlockedUsersUseCase
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.domain.DeleteCommentUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DislikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DonatePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetCommentListUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostByIdUseCase
import com.melnevex.garvato.flow.home.timeline.domain.LikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.PostCommentUseCase
import com.melnevex.garvato.models.request.CommentRequest
import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class PostCommentViewModel(
    private val getBlockedUsersUseCase: GetBlockedUsersUseCase,
    val blockUserUseCase: BlockUserUseCase,
    val postCommentUseCase: PostCommentUseCase,
    private val getCommentListUseCase: GetCommentListUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    val likePostUseCase: LikePostUseCase,
    private val dislikePostUseCase: DislikePostUseCase,
    private val donatePostUseCase: DonatePostUseCase,
    val getPostByIdUseCase: GetPostByIdUseCase
) : ScopedViewModel() {

    /**
     * This flow has no replay, so paging data emitted before the UI subscribes is lost.
     */
    private val commentPagingFlow = MutableSharedFlow<PagingData<Comment>>()
    private val refreshCommentListEvent = SingleLiveEvent<Unit>()
    val feedModelEvent = SingleLiveEvent<FeedModel>()
    private val donateSuccessEvent = SingleLiveEvent<Unit>()
    val blockUserResultEvent = SingleLiveEvent<Result<Unit>>()
    var feedModel: FeedModel = FeedModel("")
        private set
    /**
     * fetchComments fails with UninitializedPropertyAccessException if it runs before
     * initialFeedModel.
     */
    private lateinit var commentRequest: CommentRequest
    /**
     * The comment filter reads this list, and blocked-user ids are added to it over time. A fetch
     * appends ids without clearing the list first.
     */
    val blockedUserIds = arrayListOf<Int>()
    /**
     * Reports uncaught exceptions to errorLiveEvent, but only for coroutines launched with it.
     * fetchComments and blockUser do not use it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        errorLiveEvent.postValue(exception)
    }

    private var isLoading: Boolean = false
    var isBlockingPostOwner: Boolean = false

    val commentListLiveData: Flow<PagingData<Comment>>
        get() = commentPagingFlow

    val refreshCommentList: LiveData<Unit>
        get() = refreshCommentListEvent

    val feedModelLiveData: LiveData<FeedModel>
        get() = feedModelEvent

    val donateSuccessLiveData: LiveData<Unit>
        get() = donateSuccessEvent

    val blockUserResultLiveData: LiveData<Result<Unit>>
        get() = blockUserResultEvent

    /**
     * Returns a Deferred so that fetchComments can wait for the blocked ids before it filters the
     * first page.
     */
    private fun fetchBlockedUsersAsync(): Deferred<Unit> = async {
        val result = getBlockedUsersUseCase.execute()
        blockedUserIds.addAll(result.map { it.userId })
    }

    fun initialFeedModel(feedModel: FeedModel) {
        this.feedModel = feedModel
        this.commentRequest = CommentRequest(feedModel.id)
    }

    /**
     * Only signals the UI to reload comments. It does not re-run fetchComments, and it also
     * re-fetches the post.
     */
    fun refreshCommentList() {
        refreshCommentListEvent.value = Unit
        fetchPostInfo()
    }

    fun fetchComments(): Job = viewModelScope.launch {
        // If fetching the blocked users throws, await rethrows the error and no comments load.
        fetchBlockedUsersAsync().await()
        // Each call starts another collector feeding the same commentPagingFlow. The filter reads
        // blockedUserIds for each page as it arrives. With [7], a comment by user 7 is dropped,
        // and one with a null user is kept.
        getCommentListUseCase.execute(commentRequest)
            // Hide comments written by blocked users
            .map { paging -> paging.filter { comment -> blockedUserIds.find { it == comment.user?.userId } == null } }
            .collect { paging -> commentPagingFlow.emit(paging) }
    }

    fun fetchPostInfo() {
        viewModelScope.launch(exceptionHandler) {
            val result = getPostByIdUseCase.execute(feedModel.id)
            if (result is ResultSuccess) {
                // A null item keeps the current model, but the event still posts null to
                // observers.
                feedModel = result.item ?: feedModel
                feedModelEvent.postValue(result.item)
            }
        }
    }

    fun deleteComment(commentId: Int) {
        viewModelScope.launch(exceptionHandler) {
            val result = deleteCommentUseCase.execute(commentId)
            if (result is ResultSuccess) {
                refreshCommentListEvent.postValue(Unit)
                fetchPostInfo()
            }
        }
    }

    fun likePost() {
        viewModelScope.launch(exceptionHandler) {
            // Liking changes nothing locally. The new state arrives only through fetchPostInfo.
            val result = likePostUseCase.execute(feedModel.id)
            if (result is ResultSuccess) {
                fetchPostInfo()
            }
        }
    }

    fun unLikePost() {
        viewModelScope.launch(exceptionHandler) {
            val result = dislikePostUseCase.execute(feedModel.id)
            if (result is ResultSuccess) {
                fetchPostInfo()
            }
        }
    }

    fun donatePost(amount: Int) {
        viewModelScope.launch(exceptionHandler) {
            // A donation does not re-fetch the post, so feedModel keeps its earlier values.
            val result = donatePostUseCase.execute(TimelineDonateRequest(feedModel.id, amount))
            if (result is ResultSuccess) {
                donateSuccessEvent.postValue(Unit)
            }
        }
    }

    /**
     * The result is posted whether the block succeeded or failed. On success the id is added only
     * once. Comments already shown stay visible until new paging data arrives.
     */
    fun blockUser(userId: Int): Job = viewModelScope.launch {
        blockUserUseCase.execute(userId).also { result ->
            blockUserResultEvent.postValue(result)
            if (result is ResultSuccess && blockedUserIds.find { it == userId } == null) {
                blockedUserIds.add(userId)
            }
        }
    }

    fun sendComment(text: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = postCommentUseCase.execute(feedModel.id, text)
            if (result is ResultSuccess) {
                refreshCommentList()
            }
        }
    }

    /**
     * Unlike blockUser, this skips the duplicate check and calls no use case, so it only affects
     * local filtering.
     */
    fun addBlockedUserId(userId: Int) {
        blockedUserIds.add(userId)
    }

}
