/*
 * Loads the stickers of one set by id and maps them, with the set id, into a StickerListUIModel.
 * It publishes both the sticker list and the whole model. fetchStickersById shows loading and
 * reports failures to errorLiveEvent, while fetchIgnoreError does the same fetch and only logs
 * failures. setRecentStickerList pushes a locally held list through the same stickersListLiveData,
 * and mapToUIModel wraps a list without fetching.
 */
package com.melnevex.garvato.flow.chat.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.chat.domain.FetchStickersByIdUseCase
import com.melnevex.garvato.flow.chat.mapper.StickerListResponseToStickerListUIModel
import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.getItemOrElse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StickerListViewModel(
  val fetchStickersByIdUseCase: FetchStickersByIdUseCase,
  private val mapper: StickerListResponseToStickerListUIModel
) : ScopedViewModel() {

  internal val _stickersListLiveData = MutableLiveData<List<Sticker>>()
  val stickersListLiveData: LiveData<List<Sticker>>
    get() = _stickersListLiveData
  val showLoading = MutableLiveData<Boolean>()
  private val _updateStickerList = MutableLiveData<StickerListUIModel>()
  val updateStickerList: LiveData<StickerListUIModel>
    get() = _updateStickerList
  /**
   * Clears loading and passes the failure to errorLiveEvent. This is the only path that turns
   * loading off when a fetch fails.
   */
  val fetchErrorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
    showLoading.postValue(false)
    errorLiveEvent.postValue(exception)
  }
  var stickerFromCache: StickerListUIModel? = null

  fun fetchStickersById(stickerSetId: String?) {
    // A null or empty id returns before any loading state is posted.
    if (stickerSetId.isNullOrEmpty()) return
    viewModelScope.launch(fetchErrorHandler) {
      showLoading.postValue(true)
      // A failed result is rethrown into fetchErrorHandler. A null DTO hands null stickers to the
      // mapper.
      fetchStickersByIdUseCase.execute(stickerSetId).getItemOrElse { throw it }.let { stickerListDTO ->
        mapper.map(
          stickerSetId,
          stickerListDTO?.stickers
        )
      }.let {
        showLoading.postValue(false)
        _stickersListLiveData.postValue(it.stickerList)
        _updateStickerList.postValue(it)
      }
    }
  }

  fun fetchIgnoreError(stickerSetId: String?) {
    // This local handler shadows the field, so failures are only logged, and showLoading and
    // errorLiveEvent are left untouched.
    val fetchErrorHandler = CoroutineExceptionHandler { _, exception ->
      AdLog.e("fetching sticker list", exception.message.orEmpty())
    }
    if (stickerSetId.isNullOrEmpty()) return
    viewModelScope.launch(fetchErrorHandler) {
      fetchStickersByIdUseCase.execute(stickerSetId).getItemOrElse { throw it }.let { stickerListDTO ->
        mapper.map(
          stickerSetId,
          stickerListDTO?.stickers
        )
      }.let {
        _stickersListLiveData.postValue(it.stickerList)
        _updateStickerList.postValue(it)
      }
    }
  }

  /**
   * Returns null for a null or empty id instead of calling the mapper.
   */
  fun mapToUIModel(stickerSetId: String?, stickerList: List<Sticker>): StickerListUIModel? {
    if (stickerSetId.isNullOrEmpty()) return null
    return mapper.map(
      stickerSetId,
      stickerList
    )
  }

  /**
   * The posted list replaces whatever the last fetch posted to stickersListLiveData.
   */
  fun setRecentStickerList(stickerList: List<Sticker>) {
    _stickersListLiveData.postValue(stickerList)
  }
}
