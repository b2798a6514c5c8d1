/*
 * Pages through image files, 18 per request, for either the current user or another user given by
 * id. Both fetch methods share one currentPage and one event stream. Each fetch posts Loading,
 * then either the non-success result unchanged or a Success list. The page advances on any
 * non-empty page, even one shorter than loadLength. Call resetCurrentPage before switching between
 * the two sources or restarting, because both methods read and advance the same counter.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.userprofile.domain.FetchMyImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserImagesUseCase
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProfileImageTabViewModel(
    val fetchMyImagesUseCase: FetchMyImagesUseCase,
    val fetchUserImagesUseCase: FetchUserImagesUseCase
) : ScopedViewModel() {
    var currentPage = 0
        private set
    val loadLength = 18

    internal val _imageResponse = SingleLiveEvent<Result<List<FileModel>>>()
    val imageResponse: LiveData<Result<List<FileModel>>>
        get() = _imageResponse

    fun fetchMyImages() {
        launch {
            _imageResponse.postValue(ResultLoading)
            // Any non-Success result is posted as it is; a Success with no items is reported as
            // lastPageSuccess.
            val images: List<FileModel> = if (!isActive) return@launch else when (val getMyImagesState =
                fetchMyImagesUseCase.execute(UserServiceRequest(page = currentPage, length = loadLength))) {
                is ResultSuccess -> getMyImagesState.item ?: emptyList()
                else -> {
                    // The return stops this fetch, so currentPage is left unchanged and a retry
                    // asks for the same page.
                    _imageResponse.postValue(getMyImagesState)
                    return@launch
                }
            }
            // The list is never null here, so this works as an isEmpty check. For example, 5
            // images at page 0 move currentPage to 1, and an empty page 1 then posts an empty
            // Success and keeps the page at 1.
            if (images.isNullOrEmpty()) {
                _imageResponse.postValue(ResultSuccess(emptyList()))
            } else {
                currentPage += 1
                _imageResponse.postValue(ResultSuccess(images))

            }
        }
    }

    fun fetchUserImages(userId: Int) {
        launch {
            _imageResponse.postValue(ResultLoading)
            // Same flow as fetchMyImages, except that the request names userId.
            val images: List<FileModel> = if (!isActive) return@launch else when (val fetchUserImagesState =
                fetchUserImagesUseCase.execute(UserServiceRequest(userId, page = currentPage, length = loadLength))) {
                is ResultSuccess -> fetchUserImagesState.item ?: emptyList()
                else -> {
                    _imageResponse.postValue(fetchUserImagesState)
                    return@launch
                }
            }
            // Any non-empty page advances the counter, even a short one.
            if (images.isEmpty()) {
                _imageResponse.postValue(ResultSuccess(emptyList()))
            } else {
                currentPage += 1
                _imageResponse.postValue(ResultSuccess(images))
            }
        }
    }

    fun resetCurrentPage() {
        currentPage = 0
    }
}
