/*
 * Holds the three paged lists shown by the create-post bottom sheet. Each fetch method launches a
 * coroutine in viewModelScope that gets a flow from the repository and caches it in that same
 * scope. The flow is stored in a lateinit field that a read-only getter exposes. A getter must be
 * read only after its fetch has finished assigning the field, because an earlier read throws. Any
 * exception while obtaining a flow is printed and leaves the field unassigned.
 */
package com.melnevex.garvato.flow.home.createpost.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepository
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BottomSheetCreatePostViewModel(private val createPostRepository: CreatePostRepository) :
    ScopedViewModel() {

    private lateinit var _liveReplayFlow: Flow<PagingData<LiveReplayModel>>
    private lateinit var _serviceFlow: Flow<PagingData<ServicesModel>>
    private lateinit var _articleFlow: Flow<PagingData<ArticleModel>>

    /**
     * The getter hands out the cached flow, so every collector shares the already loaded pages
     * instead of starting paging again.
     */
    val liveReplayFlow: Flow<PagingData<LiveReplayModel>>
        get() = _liveReplayFlow
    val serviceFlow: Flow<PagingData<ServicesModel>>
        get() = _serviceFlow
    val articleFlow: Flow<PagingData<ArticleModel>>
        get() = _articleFlow

    fun fetchLiveReplay() {
        viewModelScope.launch {
            try {
                // cachedIn keeps the loaded pages alive in viewModelScope, so a collector that
                // subscribes again, such as after rotation, gets the same data until the view
                // model is cleared.
                _liveReplayFlow =
                    createPostRepository.fetchLiveReplay().cachedIn(viewModelScope)
            } catch (error: Exception) {
                // After a failure the field stays unassigned, so reading the getter still throws.
                error.printStackTrace()
            }
        }
    }

    /**
     * Calling a fetch again replaces the field with a new cached flow, while existing collectors
     * keep the old one.
     */
    fun fetchServices() {
        viewModelScope.launch {
            try {
                _serviceFlow =
                    createPostRepository.fetchServices().cachedIn(viewModelScope)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    fun fetchArticles() {
        viewModelScope.launch {
            try {
                _articleFlow =
                    createPostRepository.fetchArticles().cachedIn(viewModelScope)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
