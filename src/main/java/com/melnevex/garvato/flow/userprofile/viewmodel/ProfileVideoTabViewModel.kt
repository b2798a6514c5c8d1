package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCase
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Pages videos for the current user or another user with one shared currentPage. resetCurrentPage
 * must run before switching between them.
 */
class ProfileVideoTabViewModel(
    private val fetchMyVideosUseCase: FetchMyVideosUseCase,
    val fetchUserVideosUseCase: FetchUserVideosUseCase
) : ScopedViewModel() {
    var currentPage = 0
        set
    val loadLength = 20

    val _videosResponse = SingleLiveEvent<Result<List<FileModel>>>()
    val videosResponse: LiveData<Result<List<FileModel>>>
        get() = _videosResponse

    fun fetMyVideos() {
        launch {
            _videosResponse.postValue(Result.loading())
            // Any non-Success result becomes an empty list, reported as lastPageSuccess.
            val videos: List<FileModel> = if (!isActive) return@launch else when (val fetchMyVideosState =
                fetchMyVideosUseCase.execute(currentPage, loadLength)) {
                is Result.Success -> fetchMyVideosState.data
                else -> emptyList()
            }
            // A page shorter than loadLength, e.g. 14 of 20, or an empty one, ends paging. Only a
            // full page of 20 advances currentPage.
            if (videos.isNullOrEmpty() || videos.size < loadLength) {
                _videosResponse.postValue(Result.lastPageSuccess(videos))
            } else {
                currentPage += 1
                _videosResponse.postValue(Result.success(videos))
            }
        }
    }

    fun fetchUserVideos(userId: Int) {
        launch {
            _videosResponse.postValue(Result.loading())
            // Failures are handled the same way as in fetMyVideos: an empty list that ends paging.
            val videos: List<FileModel> = if (!isActive) return@launch else when (val fetchUserVideosState =
                fetchUserVideosUseCase.execute(userId, currentPage, loadLength)) {
                is Result.Success -> fetchUserVideosState.data
                else -> emptyList()
            }
            if (videos.isNullOrEmpty() || videos.size < loadLength) {
                _videosResponse.postValue(Result.lastPageSuccess(videos))
            } else {
                currentPage += 1
                _videosResponse.postValue(Result.success(videos))
            }
        }
    }

    fun resetCurrentPage() {
        currentPage = 0
    }
}
