/*
 * Holds the state of a screen that reads one post. It loads a post by id, maps a feed model into a
 * list of UI rows, and fetches info for an embedded content before mapping. Delete, hide, show,
 * block, like, dislike and donate each start a coroutine that passes this view model to a helper,
 * which then writes into its LiveData fields. Delete, hide, show and like act on the current feed
 * model, which setFullVersion and getEmbedDataIfNeed set. Without one, delete, hide and show do
 * nothing, and like treats the post as not liked.
 */
package com.melnevex.garvato.flow.home.readpost.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.flow.home.readpost.mapper.ReadPostMapper
import com.melnevex.garvato.flow.home.timeline.domain.DeletePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DislikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DonatePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostArticleInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostByIdUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostLiveInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostQuizInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostServiceInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.HidePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.LikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.ShowPostUseCase
import com.melnevex.garvato.models.data.BaseReadPostUiData
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import unnamed.dislikePostCoroutine
import unnamed.DonatePostLambda
import unnamed.feedPostLike
import unnamed.loadReadPostArticle
import unnamed.ReadPostLiveInfoCoroutine
import unnamed.ReadPostLoadCoroutine
import unnamed.loadPostQuizInfo
import unnamed.ReadPostFlowLambda

/**
 * Dependencies are visible outside the class so package-level action helpers such as
 * BlockUserAction and DeletePostAction can take this view model and call its use cases directly.
 */
class ReadPostViewModel(
    internal val getPostByIdUseCase: GetPostByIdUseCase,
    val readPostMapper: ReadPostMapper,
    internal val networkHelper: NetworkHelper,
    internal val noInternetException: Throwable,
    internal val getPostArticleInfoUseCase: GetPostArticleInfoUseCase,
    internal val getPostServiceInfoUseCase: GetPostServiceInfoUseCase,
    internal val getPostQuizInfoUseCase: GetPostQuizInfoUseCase,
    internal val getPostLiveInfoUseCase: GetPostLiveInfoUseCase,
    internal val likePostUseCase: LikePostUseCase,
    internal val dislikePostUseCase: DislikePostUseCase,
    internal val donatePostUseCase: DonatePostUseCase,
    internal val hidePostUseCase: HidePostUseCase,
    internal val showPostUseCase: ShowPostUseCase,
    val deletePostUseCase: DeletePostUseCase,
    val blockUserUserCase: BlockUserUseCase
) : ScopedViewModel() {

    /**
     * The post the screen shows. The actions read its id and like flag. Each setFullVersion or
     * getEmbedDataIfNeed call replaces it, even with null.
     */
    var currentFeedModel: FeedModel? = null

    /**
     * Row index of the clicked image in the full-version list. It keeps its last value, 0 at
     * first, when no image matches.
     */
    var scrollToPosition = 0

    internal val _postByIdResult = MutableLiveData<Result<FeedModel>>()
    val getPostById: LiveData<Result<FeedModel>>
        get() = _postByIdResult

    val _uiData = MutableLiveData<List<BaseReadPostUiData>>()
    val uiData: LiveData<List<BaseReadPostUiData>>
        get() = _uiData


    /**
     * Screen-wide events that the action helpers write with value, while this class posts its own
     * results with postValue.
     */
    val _commonReadPostUiState = MutableLiveData<CommonReadPostUiState>()
    val commonReadPostUiState: LiveData<CommonReadPostUiState>
        get() = _commonReadPostUiState

    val _donateSuccess = MutableLiveData<Result<Boolean>>()
    val donateSuccess: LiveData<Result<Boolean>>
        get() = _donateSuccess

    fun setFullVersion(feedModel: FeedModel?, imageClicked: String) {
        currentFeedModel = feedModel
        val collection = readPostMapper.mapToModel(feedModel, null, isFullVersion = true)
        // Every row is scanned, so when the same URL appears twice the later index wins. For
        // example, matches at 2 and 5 give 5.
        collection.forEachIndexed { index, data ->
            if (data is ReadImageData) {
                if (data.imageUrl == imageClicked) {
                    scrollToPosition = index
                }
            }
        }
        _uiData.postValue(collection)
    }

    fun deletePost() {
        // Does nothing when no post is set or its id is null.
        currentFeedModel?.id?.let { id ->
            launch { DeletePostAction(this@ReadPostViewModel, id) }
        }
    }

    fun hidePost() {
        currentFeedModel?.id?.let { id ->
            launch { hidePost(this@ReadPostViewModel, id) }
        }
    }

    fun showPost() {
        currentFeedModel?.id?.let { id ->
            launch { showPost(this@ReadPostViewModel, id) }
        }
    }

    fun blockUser(userId: Int){
        launch { BlockUserAction(this@ReadPostViewModel, userId) }
    }

    // Failures of the like and donate calls are ignored
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    }

    fun donatePost(amount: Int) {
        viewModelScope.launch(exceptionHandler) { DonatePostLambda(this@ReadPostViewModel, amount).invoke(this) }
    }

    fun toggleLikeButton() {
        // A missing post counts as not liked, so the else branch runs.
        val liked = currentFeedModel?.isLike ?: false
        if (liked) {
            viewModelScope.launch(exceptionHandler) { feedPostLike() }
        } else {
            viewModelScope.launch(exceptionHandler){ dislikePostCoroutine(this@ReadPostViewModel) }
        }
    }

    fun getPostById(postId: String) {
        // Observers see loading before the load helper is launched. The final result is left to
        // that helper.
        _postByIdResult.postValue(ResultLoading)
        viewModelScope.launch { ReadPostLoadCoroutine(this@ReadPostViewModel, postId).run() }
    }

    // Loads the info of the post's first embedded content, or maps the post as it is when it has none
    fun getEmbedDataIfNeed(feedModel: FeedModel?) {
        currentFeedModel = feedModel
        // Only the first EMBED content is used, and any later embeds are ignored.
        val content = feedModel?.contents?.firstOrNull { it.type == PostType.EMBED }
        val contentId = content?.contentId
        // An EMBED with a null contentId goes to the else branch and is mapped like a post with no
        // embed.
        if (content != null && contentId != null) {
            // Embed types other than these four post no rows here, so the list stays as it was.
            when (content.contentType) {
                PostEmbedType.LIVE -> viewModelScope.launch { ReadPostLiveInfoCoroutine(this@ReadPostViewModel, contentId, feedModel).collectLiveInfo() }
                PostEmbedType.SERVICE -> viewModelScope.launch { ReadPostFlowLambda(this@ReadPostViewModel, contentId, feedModel)() }
                PostEmbedType.ARTICLE -> viewModelScope.launch { loadReadPostArticle(this@ReadPostViewModel, contentId, feedModel) }
                PostEmbedType.QUIZ -> viewModelScope.launch { loadPostQuizInfo(contentId, feedModel) }
                else -> {}
            }
        } else {
            // Mapped with no extra info, and a null feed model is still passed to the mapper.
            _uiData.postValue(readPostMapper.mapToModel(feedModel, null))
        }
    }

    /**
     * One-off screen states: loading, return to the feed with a reload flag that defaults to
     * false, and an error carrying the throwable.
     */
    sealed class CommonReadPostUiState {
        data class ReturnToFeedState(val reloadFeed: Boolean = false) : CommonReadPostUiState()
        data class ErrorState(val throwable: Throwable) : CommonReadPostUiState()
        object ShowLottieLoadingState : CommonReadPostUiState()
    }
}
