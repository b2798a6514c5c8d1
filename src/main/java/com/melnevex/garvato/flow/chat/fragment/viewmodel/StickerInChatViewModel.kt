/*
 * Holds the sticker-tab state for the chat screen. It fetches the sticker sets, puts a recent tab
 * in front of them, carries each set's isLoaded flag over from the current list, and publishes the
 * result through LiveData. setStickerFromCache posts a cached list first and then refetches.
 * compareStickerSet posts the fresh list only when it differs from the current value. Downloaded
 * sticker lists are cached per set id, and manageRecentStickerPosition keeps a recent-sticker list
 * ordered most-recent-first.
 */
package com.melnevex.garvato.flow.chat.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.chat.domain.FetchStickerSetUseCase
import com.melnevex.garvato.flow.chat.mapper.StickerSetResponseToStickerSetUIModel
import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import com.melnevex.garvato.flow.chat.model.StickerSetUIModel
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.utils.getItemOrElse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerInChatViewModel(
  val fetchStickerSetUseCase: FetchStickerSetUseCase,
  internal val mapper: StickerSetResponseToStickerSetUIModel
) :
  ScopedViewModel() {

  val _stickerSetListLiveData = MutableLiveData<List<StickerSetUIModel>>()
  val stickerSetListLiveData: LiveData<List<StickerSetUIModel>>
    get() = _stickerSetListLiveData
  val _showLoading = MutableLiveData<Boolean>()
  val showLoading: LiveData<Boolean>
    get() = _showLoading
  private val _saveStickerSetId = MutableLiveData<Int>()
  val saveStickerSetId: LiveData<Int>
    get() = _saveStickerSetId
  private val _saveStickerList = MutableLiveData<List<StickerListUIModel>>()
  val saveStickerList: LiveData<List<StickerListUIModel>>
    get() = _saveStickerList
  /**
   * Any exception in fetchStickerSet ends up here, including the one rethrown by getItemOrElse. It
   * clears loading and forwards the error to errorLiveEvent.
   */
  private val fetchErrorHandler = CoroutineExceptionHandler { _, exception ->
    _showLoading.postValue(false)
    errorLiveEvent.postValue(exception)
  }
  var cacheStickerList: MutableList<StickerListUIModel> = mutableListOf()

  var currentPagePosition: Int = 0

  fun fetchStickerSet() {
    viewModelScope.launch(fetchErrorHandler) {
      _showLoading.postValue(true)
      val listOfStickerSets = fetchStickerSetUseCase.execute()
      // getItemOrElse unwraps a success or rethrows the failure into fetchErrorHandler, so on
      // failure nothing after this line runs.
      val responses = initialRecentTab(mapper.map(listOfStickerSets.getItemOrElse { throw it }))

      // On the first load the current value is empty, so every set gets isLoaded false. The lists
      // also differ, because the new one holds at least the recent tab, so the result is posted.
      compareStickerSet(_stickerSetListLiveData.value.orEmpty(), responses)

      _showLoading.postValue(false)
    }
  }

  /**
   * The cached list is posted at once so the tabs can show, then fetchStickerSet refreshes it in
   * its own coroutine.
   */
  fun setStickerFromCache(stickerSet: List<StickerSetUIModel>) {
    _stickerSetListLiveData.postValue(stickerSet)
    viewModelScope.launch {
      fetchStickerSet()
    }
  }

  suspend fun compareStickerSet(
    oldStickerSets: List<StickerSetUIModel>,
    newStickerSets: List<StickerSetUIModel>
  ) {
    withContext(Dispatchers.Default) {
      for ((index, data) in newStickerSets.withIndex()) {
        // Matching is by id. For example, if old holds "5" with isLoaded true and new holds "5"
        // and "7", then "5" keeps true and "7" gets false. The flags are set in place on the new
        // list's objects.
        val dataFound = oldStickerSets.find { it.id == data.id }
        dataFound?.let {
          newStickerSets[index].isLoaded = dataFound.isLoaded
        } ?: kotlin.run { newStickerSets[index].isLoaded = false }
      }
      if (oldStickerSets != newStickerSets) handleTwoListIsDifferent(newStickerSets)
    }
  }

  fun handleTwoListIsDifferent(stickerSets: List<StickerSetUIModel>) {
    viewModelScope.launch(Dispatchers.Default) {
      _stickerSetListLiveData.postValue(stickerSets)
    }
  }

  // The recent stickers tab always comes first, followed by the fetched sets
  fun initialRecentTab(stickerSets: List<StickerSetUIModel>?): List<StickerSetUIModel> {
    val tabs = ArrayList<StickerSetUIModel>()
    // The "-1" entry stands for the recent tab. A null or empty input still returns a list holding
    // just this entry.
    tabs.add(StickerSetUIModel("-1", null, null))
    if (!stickerSets.isNullOrEmpty()) tabs.addAll(stickerSets)
    return tabs
  }

  fun saveStickerSet(stickerSetId: String?) {
    // With no list yet, or an unknown id, nothing happens. The posted value is the index, not the
    // id: for tabs [-1, "a", "b"], saveStickerSet("b") posts 2.
    val stickerSets = _stickerSetListLiveData.value ?: return
    val index = stickerSets.indexOfFirst { it.id == stickerSetId }
    if (index == -1) return
    _stickerSetListLiveData.value?.get(index)?.isLoaded = true
    _saveStickerSetId.postValue(index)
  }

  fun saveStickerList(stickerListUIModel: StickerListUIModel) {
    // An entry with the same stickerSetId is replaced; otherwise the model is appended. The same
    // mutable list object is posted every time.
    val findSticker = cacheStickerList.find { it.stickerSetId == stickerListUIModel.stickerSetId }
    if (findSticker != null) {
      val index = cacheStickerList.indexOf(findSticker)
      cacheStickerList[index] = stickerListUIModel
    } else {
      cacheStickerList.add(stickerListUIModel)
    }

    _saveStickerList.postValue(cacheStickerList)
  }

  fun findStickerListFromCache(stickerSetId: String?): StickerListUIModel? {
    // A null id is matched as "".
    return cacheStickerList.find { it.stickerSetId == (stickerSetId ?: "") }
  }

  fun manageRecentStickerPosition(
    recentStickerFromCache: MutableList<Sticker>,
    sticker: Sticker
  ): List<Sticker> {
    // An existing copy, found through Sticker equality, is moved to the front instead of being
    // duplicated.
    val stickerPosition = recentStickerFromCache.indexOf(sticker)
    if (stickerPosition != -1) recentStickerFromCache.removeAt(stickerPosition)
    recentStickerFromCache.add(0, sticker)
    // Trimming after the insert caps the list at 11. For example, 11 items plus a new sticker
    // makes 12, and the oldest is dropped, leaving 11.
    if (recentStickerFromCache.size >= 12) recentStickerFromCache.removeLast()
    return recentStickerFromCache
  }
}
