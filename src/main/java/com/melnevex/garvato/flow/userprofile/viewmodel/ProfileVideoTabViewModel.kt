/*
 * Pages through video files, 20 per request, for the current user or another user given by id,
 * sharing one currentPage and one event stream. Each fetch posts Loading, then either the
 * non-success result unchanged or a Success with the page's list. currentPage moves forward only
 * when a full page arrives, so after a short or empty page the next call requests that page again.
 * resetCurrentPage sets it back to 0 before a fresh load or a switch between the two sources.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCase
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProfileVideoTabViewModel(
    val fetchMyVideosUseCase: FetchMyVideosUseCase,
    val fetchUserVideosUseCase: FetchUserVideosUseCase
) : ScopedViewModel() {
    var currentPage = 0
        /**
         * The setter is public, so callers can also change the page directly.
         */
        set
    val loadLength = 20

    val _videosResponse = SingleLiveEvent<Result<List<FileModel>>>()
    val videosResponse: LiveData<Result<List<FileModel>>>
        get() = _videosResponse

    fun fetMyVideos() {
        launch {
            _videosResponse.postValue(ResultLoading)
            // Any non-Success result is posted as it is and ends this fetch.
            val videos: List<FileModel> = if (!isActive) return@launch else when (val fetchMyVideosState =
                fetchMyVideosUseCase.execute(UserServiceRequest(page = currentPage, length = loadLength))) {
                is ResultSuccess -> fetchMyVideosState.item ?: emptyList()
                else -> {
                    _videosResponse.postValue(fetchMyVideosState)
                    return@launch
                }
            }
            // For example, 20 videos at page 2 move currentPage to 3, while 8 videos are posted
            // and currentPage stays at 2.
            if (videos.isNullOrEmpty() || videos.size < loadLength) {
                _videosResponse.postValue(ResultSuccess(videos))
            } else {
                currentPage += 1
                _videosResponse.postValue(ResultSuccess(videos))
            }
        }
    }

    /**
     * Same flow as fetMyVideos, with userId added to the request.
     */
    fun fetchUserVideos(userId: Int) {
        launch {
            _videosResponse.postValue(ResultLoading)
            // Failures are handled the same way as in fetMyVideos: the result is posted as it is.
            val videos: List<FileModel> = if (!isActive) return@launch else when (val fetchUserVideosState =
                fetchUserVideosUseCase.execute(UserServiceRequest(userId, page = currentPage, length = loadLength))) {
                is ResultSuccess -> fetchUserVideosState.item ?: emptyList()
                else -> {
                    _videosResponse.postValue(fetchUserVideosState)
                    return@launch
                }
            }
            // The list cannot be null here, so only its size decides whether the page advances.
            if (videos.isNullOrEmpty() || videos.size < loadLength) {
                _videosResponse.postValue(ResultSuccess(videos))
            } else {
                currentPage += 1
                _videosResponse.postValue(ResultSuccess(videos))
            }
        }
    }

    /**
     * Both fetch methods read this shared counter, so reset it before loading a different user or
     * list.
     */
    fun resetCurrentPage() {
        currentPage = 0
    }
}
