/*
 * Holds the timeline's post list and turns user actions into states posted on one SingleLiveEvent.
 * pageMode chooses between two fetch paths: the feed modes call GetFeedListUseCase for one page,
 * while other modes collect a profile flow that can also deliver service and revenue sections.
 * Both paths first make sure the blocked user ids are loaded, then filter the posts through them,
 * map them to UI models and keep them in postUiList. The other methods and the error handler
 * classes edit that list in place, usually by swapping in a deep copy of one element, and states
 * carry a copy made with toMutableList. loadJob guards paging, so loadMore starts only while
 * loadJob is not active.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.GetBlockedUsersUseCase
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.domain.DeletePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DislikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DonatePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetFeedListUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostArticleInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostLiveInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostQuizInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostServiceInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCase
import com.melnevex.garvato.flow.home.timeline.domain.HidePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.LikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.ShowPostUseCase
import com.melnevex.garvato.flow.home.timeline.mapper.FeedModelResponseToUiModelMapper
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.PostArticle
import com.melnevex.garvato.models.data.PostQuiz
import com.melnevex.garvato.models.data.PostService
import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.models.data.MyRevenueSection
import com.melnevex.garvato.models.data.PostLiveInfoResultData
import com.melnevex.garvato.models.data.PostLiveOrPlayback
import com.melnevex.garvato.models.data.TimelineInProfileDomainModel
import com.melnevex.garvato.models.data.TimelineLoadMore
import com.melnevex.garvato.models.data.TimelineLoadMoreError
import com.melnevex.garvato.models.request.ProfileTimelineUseCaseRequest
import com.melnevex.garvato.models.request.TimelineListRequest
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The constructor only stores the use cases and mapper. Every request reads userModel and
 * pageMode, so setDataUser and pageMode need to be set before the first fetch.
 */
class TimelineListViewModel(
    val getBlockedUsersUseCase: GetBlockedUsersUseCase,
    internal val getFeedListUseCase: GetFeedListUseCase,
    val likePostUseCase: LikePostUseCase,
    private val dislikePostUseCase: DislikePostUseCase,
    internal val deletePostUseCase: DeletePostUseCase,
    private val hidePostUseCase: HidePostUseCase,
    private val showPostUseCase: ShowPostUseCase,
    private val blockUserUseCase: BlockUserUseCase,
    private val getPostArticleInfoUseCase: GetPostArticleInfoUseCase,
    val getPostServiceInfoUseCase: GetPostServiceInfoUseCase,
    val getPostQuizInfoUseCase: GetPostQuizInfoUseCase,
    val getPostLiveInfoUseCase: GetPostLiveInfoUseCase,
    internal val donatePostUseCase: DonatePostUseCase,
    private val getDataInProfileUseCase: GetTimelineDataInProfilePageUseCase,
    internal val mapper: FeedModelResponseToUiModelMapper
) :
    ScopedViewModel() {

    /**
     * All states from this class and its error handlers are posted here; uiStateLiveData exposes
     * the same object as read-only LiveData.
     */
    internal val uiState = SingleLiveEvent<TimelineUiState>()
    val uiStateLiveData: LiveData<TimelineUiState>
        get() = uiState
    /**
     * Filled by fetchBlockedUsersAsync and read by filterPosts; ids are stored as Number and
     * compared after toInt().
     */
    val blockedUserIds: ArrayList<Number> = ArrayList()
    var pageMode: TimelinePageMode = TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE
    /**
     * A shared mutable request. refreshList and setFilter reset page to 0, loadMore increments it
     * and setFilter sets feedTypeList, so every later fetch sends the current page and filter.
     */
    var timelineListRequest: TimelineListRequest = TimelineListRequest()
    var userServiceRequest: UserServiceRequest = UserServiceRequest()
    var userModel: UserModel = UserModel()

    /**
     * A bare Job() stays active until it completes or is cancelled, so loadMore does nothing until
     * a launched fetch has replaced this job and finished.
     */
    private var loadJob: Job = Job()
    var isUserGuest: Boolean = false

    private val errorHandler: FetchErrorHandler = FetchErrorHandler(this)
    private val loadMoreErrorHandler: LoadMoreErrorHandler = LoadMoreErrorHandler(this)

    /**
     * Set by the last fetch: true after an empty first page or an empty load-more page;
     * refreshList and setFilter reset it to false.
     */
    var isNoLoadMore: Boolean = false
    internal val postUiList: ArrayList<BasePostUiModel> = ArrayList()

    override fun onCleared() {
        super.onCleared()
        loadJob.cancel()
    }

    /**
     * Shows the loading animation, then posts ShowThankYouDialog on success or
     * ShowGarvatoController on failure, both with the list unchanged. An exception thrown by the
     * use case reaches errorHandler as an Error state.
     */
    fun donatePost(postId: String, amount: Int) {
        viewModelScope.launch(errorHandler) {
            uiState.postValue(TimelineUiState.LottieLoading(true))
            when (val result = donatePostUseCase.execute(TimelineDonateRequest(postId, amount))) {
                is ResultSuccess -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))
                    uiState.postValue(
                        TimelineUiState.ShowThankYouDialog(postUiList.toMutableList())
                    )
                }

                is ResultFailed -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                }
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside postUiList.
     */
    fun getPostItemByPosition(position: Int): BasePostUiModel = postUiList[position]

    fun fetchDataByPageMode(noCache: Boolean = false) {
        // For You and Following read one page directly from the feed; every other mode goes
        // through the profile data flow.
        when (pageMode) {
            TimelinePageMode.PAGE_MODE_FOR_YOU, TimelinePageMode.PAGE_MODE_FOLLOWING -> {
                fetchPostList(noCache)
            }

            else -> {
                // Unlike fetchPostList, this branch does not cancel a running loadJob first; it
                // only replaces the reference.
                loadJob = viewModelScope.launch(errorHandler) {
                    // The blocked-ids load starts before collection, so it runs alongside the
                    // request. Only post results wait for it, so service and revenue sections are
                    // posted without waiting.
                    val blockedUsers = fetchBlockedUsersAsync()
                    // noCache is set on a freshly built request, and each domain model the flow
                    // emits is handled as it arrives.
                    getDataInProfileUseCase.execute(createDataUseCaseRequest().apply { this.noCache = noCache }).collect { domainModel ->
                        when (domainModel) {
                            is TimelineInProfileDomainModel.UserServicesDomainModel ->
                                handleUserServiceListResult(domainModel)

                            is TimelineInProfileDomainModel.UserRevenueDomainModel ->
                                handleUserRevenueDomainResult(domainModel)

                            is TimelineInProfileDomainModel.PostDomainModel -> {
                                // Filtering needs the blocked ids. await rethrows any failure of
                                // that load into this coroutine, and errorHandler turns it into an
                                // Error state.
                                blockedUsers.await()
                                when (val result = domainModel.result) {
                                    is ResultSuccess -> {
                                        // handleFetchPostListResult replaces postUiList and
                                        // returns true only for an empty first page.
                                        isNoLoadMore =
                                            handleFetchPostListResult(filterPosts(result.item.orEmpty()))
                                    }

                                    is ResultFailed -> {
                                        uiState.postValue(TimelineUiState.Error(result.failed))
                                    }
                                    is ResultLoading -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes back to page 0 without clearing postUiList; the old posts stay until a successful first
     * page replaces them.
     */
    fun refreshList(noCache: Boolean = false) {
        timelineListRequest.page = 0
        isNoLoadMore = false
        fetchDataByPageMode(noCache)
    }

    /**
     * Unlike refreshList, this clears postUiList at once and always takes the feed path through
     * fetchPostList, whatever pageMode is.
     */
    fun setFilter(typeList: List<String>) {
        postUiList.clear()
        isNoLoadMore = false
        timelineListRequest.page = 0
        timelineListRequest.feedTypeList = typeList
        fetchPostList(false)
    }

    private fun fetchPostList(noCache: Boolean) {
        // cancel makes isActive false at once, so the check below passes after a cancel and a new
        // fetch always starts.
        if (loadJob.isActive) loadJob.cancel()
        if (!loadJob.isActive) {
            loadJob = viewModelScope.launch(errorHandler) {
                // Waits for the blocked ids before fetching, so filterPosts sees them.
                fetchBlockedUsersAsync().await()
                when (val result = getFeedListUseCase.execute(userModel.userId, pageMode, timelineListRequest)) {
                    is ResultSuccess -> {
                        isNoLoadMore = handleFetchPostListResult(filterPosts(result.item.orEmpty()))
                    }

                    is ResultFailed -> {
                        uiState.postValue(TimelineUiState.Error(result.failed))
                    }
                    is ResultLoading -> {}
                }
            }
        }
    }

    fun isInProfilePage(): Boolean = when (pageMode) {
        TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE,
        TimelinePageMode.PAGE_MODE_MY_PROFILE -> true

        else -> false
    }

    fun createDataUseCaseRequest(): ProfileTimelineUseCaseRequest =
        ProfileTimelineUseCaseRequest(pageMode, userModel, isUserGuest, timelineListRequest, userServiceRequest)

    /**
     * Loads the blocked user ids once; later calls keep the ids already loaded.
     */
    fun fetchBlockedUsersAsync(): Deferred<Unit> = async {
        if (blockedUserIds.isEmpty()) {
            val resultBlocked = getBlockedUsersUseCase.execute()
            blockedUserIds.addAll(resultBlocked.map { it.userId })
        }
    }

    /**
     * Drops posts written by blocked users and removes comments written by them.
     */
    internal fun filterPosts(list: List<FeedModel>): List<FeedModel> {
        val filteredList = ArrayList<FeedModel>()
        for (feedModel in list) {
            // A missing post or comment author counts as user id 0. Example: with blocked ids [7],
            // a post by 7 is dropped, and a post by 3 whose comment is by 7 is kept with
            // commentModel set to null.
            val postUserId = feedModel.user?.userId ?: 0
            val commentUserId = feedModel.commentModel?.user?.userId ?: 0
            val isPostUserBlocked = blockedUserIds.any { it.toInt() == postUserId }
            val isCommentUserBlocked = blockedUserIds.any { it.toInt() == commentUserId }
            // Both branches return a copy, so the input models are left untouched when the comment
            // is dropped.
            val post = if (!isCommentUserBlocked) {
                feedModel.copy()
            } else {
                feedModel.copy(commentModel = null)
            }
            if (!isPostUserBlocked) {
                filteredList.add(post)
            }
        }
        return filteredList
    }

    /**
     * Returns true when the first page came back empty.
     */
    internal fun handleFetchPostListResult(list: List<FeedModel>?): Boolean {
        // Example: page 0 with no posts posts ShowEmptyList and returns true. Page 2 with no posts
        // is not treated as empty and goes to the mapper like any other page.
        val isEmptyFirstPage = timelineListRequest.page == 0 && list.isNullOrEmpty()
        if (isEmptyFirstPage) {
            uiState.postValue(TimelineUiState.ShowEmptyList)
        } else {
            val listPostUi: List<BasePostUiModel> = mapper.map(list)
            // Clearing and then adding replaces the whole list, so this path is for full reloads;
            // loadMoreItems appends pages instead.
            postUiList.clear()
            postUiList.addAll(listPostUi)
            uiState.postValue(TimelineUiState.Success(postUiList.toMutableList()))
        }
        return isEmptyFirstPage
    }

    /**
     * On success, the live model is stored on a deep copy of a live or playback post. A failure
     * that is a ResponseErrorModel with code 404 stores LiveModel(isRemove = true) instead. Both
     * post Success even when the post is not found; other failures and ResultLoading post nothing.
     */
    private fun handleResultLiveInfo(data: PostLiveInfoResultData, postId: String) {
        val result = data.result
        if (result is ResultSuccess) {
            val liveModel = result.item
            val index = postUiList.indexOfFirst { it.item.id == postId }
            if (index != -1) {
                val deepMock = postUiList[index].deepCopy()
                if (deepMock is PostLiveOrPlayback) {
                    deepMock.liveModel = liveModel
                    postUiList[index] = deepMock
                }
            }
            uiState.postValue(TimelineUiState.Success(postUiList.toMutableList()))
        }
        if (result is ResultFailed) {
            val error = result.failed as? ResponseErrorModel
            if (error != null && error.errorCode == 404) {
                val index = postUiList.indexOfFirst { it.item.id == postId }
                if (index != -1) {
                    val deepMock = postUiList[index].deepCopy()
                    if (deepMock is PostLiveOrPlayback) {
                        deepMock.liveModel = LiveModel(isRemove = true)
                        postUiList[index] = deepMock
                    }
                }
                uiState.postValue(TimelineUiState.Success(postUiList.toMutableList()))
                return
            }
        }
    }

    /**
     * Posts the revenue section only for a success with a non-null item; a failure posts no state.
     */
    private fun handleUserRevenueDomainResult(domainModel: TimelineInProfileDomainModel.UserRevenueDomainModel) {
        val result = domainModel.result
        if (result is ResultSuccess) {
            result.item?.let {
                uiState.postValue(TimelineUiState.SubmitRevenueSection(MyRevenueSection(userModel, it)))
            }
        }
    }

    /**
     * Same rule as the revenue handler: only a success with a non-null service list is posted.
     */
    private fun handleUserServiceListResult(domainModel: TimelineInProfileDomainModel.UserServicesDomainModel) {
        val result = domainModel.result
        if (result is ResultSuccess) {
            result.item?.let {
                uiState.postValue(TimelineUiState.SubmitServiceSection(it))
            }
        }
    }

    /**
     * Example: a ResponseErrorModel or HttpException with code 404 removes the post and posts
     * ShowPopupPostIsDeleted. A 500 or any other throwable posts ShowGarvatoController with
     * postList left null.
     */
    fun handlerErrorReactPost(e: Throwable, postId: String) {
        val isPostNotFound = when (e) {
            is ResponseErrorModel -> e.errorCode == 404
            is HttpException -> e.code() == 404
            else -> false
        }
        if (isPostNotFound) {
            removePostById(postId)
            uiState.postValue(TimelineUiState.ShowPopupPostIsDeleted(postUiList.toMutableList()))
        } else {
            uiState.postValue(TimelineUiState.ShowGarvatoController(e))
        }
    }

    internal fun removeElementUiModel(postId: String) {
        // When no post matches, remove(null) finds nothing and the list is unchanged.
        postUiList.remove(postUiList.firstOrNull { it.item.id == postId })
    }

    /**
     * Like removeItemLoadMore, this edits postUiList in place and returns a copy for the next
     * state.
     */
    internal fun addItemLoadMoreError(): List<BasePostUiModel> {
        postUiList.add(TimelineLoadMoreError)
        return postUiList.toMutableList()
    }

    internal fun removeItemLoadMore(): List<BasePostUiModel> {
        postUiList.remove(TimelineLoadMore)
        return postUiList.toMutableList()
    }

    /**
     * The status is set on a deep copy, so the element stored before stays unchanged; an unknown
     * id returns the list as it is.
     */
    internal fun updateElementShowOrHidePost(postId: String, status: PostStatus): List<BasePostUiModel> {
        val index = postUiList.indexOfFirst { it.item.id == postId }
        if (index != -1) {
            val mockPost = postUiList[index].deepCopy()
            mockPost.item.status = status
            postUiList[index] = mockPost
        }
        return postUiList.toMutableList()
    }

    private fun loadMoreItems() {
        // The placeholder is shown first, then removed by the result branch below or by
        // LoadMoreErrorHandler.
        postUiList.add(TimelineLoadMore)

        uiState.postValue(
            TimelineUiState.PageLoadMore(
                postItem = postUiList.toMutableList()
            )
        )

        // loadJob now points at this request, which keeps loadMore from starting another one while
        // it runs.
        loadJob = viewModelScope.launch(loadMoreErrorHandler) {
            fetchBlockedUsersAsync().await()
            when (val result = getFeedListUseCase.execute(userModel.userId, pageMode, timelineListRequest)) {
                is ResultSuccess -> {
                    // Filtering happens before the empty check, so a page whose posts all come
                    // from blocked users also sets isNoLoadMore.
                    val newList = filterPosts(result.item.orEmpty())
                    removeItemLoadMore()

                    if (newList.isNotEmpty()) {
                        // New posts are appended after the existing ones, unlike
                        // handleFetchPostListResult, which replaces the list.
                        postUiList.addAll(mapper.map(newList))
                    } else {
                        isNoLoadMore = true
                    }
                    uiState.postValue(
                        TimelineUiState.PageLoadMore(
                            postItem = postUiList.toMutableList()
                        )
                    )
                }
                is ResultFailed -> {
                    // The page number stays raised, so tryAgainLoadMore asks for the same page
                    // again.
                    removeItemLoadMore()
                    uiState.postValue(
                        TimelineUiState.PageLoadMore(
                            postItem = addItemLoadMoreError()
                        )
                    )
                }
                is ResultLoading -> {}
            }
        }
    }

    fun loadMore() {
        loadJob.isActive

        if (!loadJob.isActive) {
            // The page is raised before loading. Example: after page 0 has loaded, loadMore asks
            // for page 1; if that fails, tryAgainLoadMore retries page 1 without another
            // increment.
            timelineListRequest.page++
            loadMoreItems()
        }
    }

    /**
     * Swaps the error footer for the loading placeholder and repeats the request with the current
     * page, without checking loadJob.
     */
    fun tryAgainLoadMore() {
        postUiList.remove(TimelineLoadMoreError)
        postUiList.toMutableList()

        loadMoreItems()
    }

    fun setDataUser(userModel: UserModel, isUserGuest: Boolean) {
        this@TimelineListViewModel.userModel = userModel
        // userServiceRequest gets the same user id, so service lookups and the timeline refer to
        // one user.
        this.userServiceRequest.userId = userModel.userId
        this.isUserGuest = isUserGuest
    }

    /**
     * On success, the post is removed locally and the delete popup is posted. An unknown id leaves
     * the list as it is but still posts the popup.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch(errorHandler) {
            when (val result = deletePostUseCase.execute(postId).result) {
                is ResultSuccess -> {
                    removeElementUiModel(postId)
                    uiState.postValue(
                        TimelineUiState.ShowPopupPostIsDeleted(
                            postUiList.toMutableList()
                        )
                    )
                }
                is ResultFailed ->
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Removes by position rather than by id; a stale position removes a different post or throws
     * IndexOutOfBoundsException.
     */
    fun deletedPostAfterReadOrCommentPost(position: Int): List<BasePostUiModel> {
        postUiList.removeAt(position)
        return postUiList.toMutableList()
    }

    /**
     * A ResultFailed result goes through handlerErrorReactPost, which leaves like counts alone.
     * Only a thrown exception reaches DislikePostErrorHandler, which raises the count by one and
     * flips isLike.
     */
    fun dislikePost(postId: String) {
        viewModelScope.launch(DislikePostErrorHandler(this@TimelineListViewModel, postId)) {
            val result = dislikePostUseCase.execute(postId)
            if (result is ResultFailed) {
                handlerErrorReactPost(result.failed, postId)
            }
        }
    }

    /**
     * Same split as dislikePost, except that a thrown exception reaches LikePostErrorHandler,
     * which lowers the count by one.
     */
    fun likePost(postId: String) {
        viewModelScope.launch(LikePostErrorHandler(this@TimelineListViewModel, postId)) {
            val result = likePostUseCase.execute(postId)
            if (result is ResultFailed) {
                handlerErrorReactPost(result.failed, postId)
            }
        }
    }

    /**
     * Only the post's article is replaced, on a deep copy, so the list holds a new reference.
     */
    fun fetchArticleInfo(articleId: Int, postId: String) {
        // Runs without an error handler and reads only the first emission of the flow; a
        // ResultLoading result posts nothing after the loading state.
        viewModelScope.launch {
            uiState.postValue(TimelineUiState.LottieLoading(true))
            when (val result = getPostArticleInfoUseCase.execute(articleId, postId).first().result) {
                is ResultSuccess -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))

                    val index = postUiList.indexOfFirst { it.item.id == postId }
                    if (index != -1) {
                        val postToUpdate = postUiList[index].deepCopy()
                        // The copy is stored back even when the post is not a PostArticle, so the
                        // slot always gets a new reference.
                        if (postToUpdate is PostArticle) postToUpdate.articleByIdModel = result.item
                        postUiList[index] = postToUpdate
                    }
                    uiState.postValue(
                        TimelineUiState.Success(postUiList.toMutableList())
                    )
                }
                is ResultFailed -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                }
                is ResultLoading -> {}
            }
        }
    }

    fun fetchLiveInfo(liveId: Int, postId: String) {
        viewModelScope.launch {
            // Collects every emission of the flow, unlike the article, quiz and service fetches,
            // which read only the first.
            getPostLiveInfoUseCase.execute(liveId, postId).collect { handleResultLiveInfo(it, postId) }
        }
    }

    /**
     * Returns a copy of the list instead of posting a state; isRemove is set only when the post
     * already has a live model.
     */
    fun liveIsRemoved(postId: String): List<BasePostUiModel> {
        val index = postUiList.indexOfFirst { it.item.id == postId }

        if (index != -1) {
            val deepMock = postUiList[index].deepCopy()

            if (deepMock is PostLiveOrPlayback) {
                deepMock.liveModel?.isRemove = true

                postUiList[index] = deepMock
            }
        }
        return postUiList.toMutableList()
    }

    /**
     * Same flow as fetchArticleInfo, but for the post's quiz.
     */
    fun fetchQuizInfo(quizId: Int, postId: String) {
        viewModelScope.launch {
            uiState.postValue(TimelineUiState.LottieLoading(true))
            when (val result = getPostQuizInfoUseCase.execute(quizId, postId).first().result) {
                is ResultSuccess -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))

                    val index = postUiList.indexOfFirst { it.item.id == postId }

                    if (index != -1) {
                        val postToUpdate = postUiList[index].deepCopy()
                        if (postToUpdate is PostQuiz) postToUpdate.quizInfoModel = result.item
                        postUiList[index] = postToUpdate
                    }

                    uiState.postValue(
                        TimelineUiState.Success(postUiList.toMutableList())
                    )
                }
                is ResultFailed -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                }
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Same flow as fetchArticleInfo, but for the post's service.
     */
    fun fetchServiceInfo(serviceId: Int, postId: String) {
        viewModelScope.launch {
            uiState.postValue(TimelineUiState.LottieLoading(true))
            when (val result = getPostServiceInfoUseCase.execute(serviceId, postId).first().result) {
                is ResultSuccess -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))

                    val index = postUiList.indexOfFirst { it.item.id == postId }

                    if (index != -1) {
                        val postToUpdate = postUiList[index].deepCopy()
                        if (postToUpdate is PostService) postToUpdate.serviceModel = result.item
                        postUiList[index] = postToUpdate
                    }
                    uiState.postValue(
                        TimelineUiState.Success(postUiList.toMutableList())
                    )
                }
                is ResultFailed -> {
                    uiState.postValue(TimelineUiState.LottieLoading(false))
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                }
                is ResultLoading -> {}
            }
        }
    }

    fun hidePost(postId: String) {
        // On success, the status change and the Success state are built together; on failure the
        // list is posted unchanged.
        viewModelScope.launch(errorHandler) {
            when (val result = hidePostUseCase.execute(postId).result) {
                is ResultSuccess ->
                    uiState.postValue(
                        TimelineUiState.Success(
                            updateElementShowOrHidePost(postId, PostStatus.HIDDEN)
                        )
                    )
                is ResultFailed ->
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Does nothing when no post has the id.
     */
    fun removePostById(postId: String) {
        val findPostItem = postUiList.firstOrNull { it.item.id == postId }
        if (findPostItem != null) {
            postUiList.remove(findPostItem)
        }
    }

    fun showPost(postId: String) {
        // Same flow as hidePost, setting PostStatus.ACTIVE.
        viewModelScope.launch(errorHandler) {
            when (val result = showPostUseCase.execute(postId).result) {
                is ResultSuccess ->
                    uiState.postValue(
                        TimelineUiState.Success(
                            updateElementShowOrHidePost(postId, PostStatus.ACTIVE)
                        )
                    )
                is ResultFailed ->
                    uiState.postValue(
                        TimelineUiState.ShowGarvatoController(
                            result.failed,
                            postUiList.toMutableList()
                        )
                    )
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Only info, commentModel and isLike are taken from the returned model; the other fields of
     * the stored post stay as they were.
     */
    fun updateAfterCommentPost(feedModel: FeedModel): List<BasePostUiModel> {
        val index = postUiList.indexOfFirst { it.item.id == feedModel.id }
        if (index != -1) {
            val mock = postUiList[index].deepCopy()
            mock.item.info = feedModel.info
            mock.item.commentModel = feedModel.commentModel
            mock.item.isLike = feedModel.isLike

            postUiList[index] = mock
        }
        return postUiList.toMutableList()
    }

    /**
     * Replaces the whole FeedModel while keeping the UI wrapper type of the stored element.
     */
    fun updateAfterReadPost(feedModel: FeedModel): List<BasePostUiModel> {
        val index = postUiList.indexOfFirst { it.item.id == feedModel.id }
        if (index != -1) {
            val mockPost = postUiList[index].deepCopy()
            mockPost.item = feedModel
            postUiList[index] = mockPost
        }
        return postUiList.toMutableList()
    }

    /**
     * States that carry a list get a copy of postUiList. ShowGarvatoController's list is null when
     * only the error is passed, as in handlerErrorReactPost.
     */
    sealed class TimelineUiState {
        data class Error(val throwable: Throwable) : TimelineUiState()

        data class LottieLoading(val isShow: Boolean = false) : TimelineUiState()

        data class PageLoadMore(val postItem: List<BasePostUiModel>) : TimelineUiState()

        object PageLoading : TimelineUiState()

        data class ShowGarvatoController(
            val throwable: Throwable,
            val postList: List<BasePostUiModel>? = null
        ) : TimelineUiState()

        object ShowEmptyList : TimelineUiState()

        data class ShowPopupPostIsDeleted(val postList: List<BasePostUiModel>) : TimelineUiState()

        data class ShowThankYouDialog(val postList: List<BasePostUiModel>) : TimelineUiState()

        data class SubmitRevenueSection(val revenueSection: MyRevenueSection) : TimelineUiState()

        data class SubmitServiceSection(val services: List<ServicesModel>) : TimelineUiState()

        data class Success(val postList: List<BasePostUiModel>) : TimelineUiState()
    }

}
