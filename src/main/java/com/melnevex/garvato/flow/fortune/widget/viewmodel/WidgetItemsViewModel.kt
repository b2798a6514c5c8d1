/*
 * Loads a widget's model and then pages of its items, reporting results through single-shot events
 * for the items, a loading flag and errors. loadWidgetModelAndItemsList must run first: it stores
 * widgetModel and sets page to 1, whose setter launches getWidgetItemsList, so the item request
 * uses that model's id and type. Every later assignment to page reloads the list with the fixed
 * length of 10. The loading flag set true by the model load is cleared only when the item load
 * finishes or either step fails.
 */
package com.melnevex.garvato.flow.fortune.widget.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCase
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.getItemOrElse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WidgetItemsViewModel(
    internal val getWidgetModelUseCase: GetWidgetModelUseCase,
    internal val getWidgetItemsListUseCase: GetWidgetItemsListUseCase,
    val followUserUseCase: FollowUserUseCase
) : ScopedViewModel() {

    val widgetItemsEvent = SingleLiveEvent<List<BaseWidgetItemsModel>>()
    internal val loadingEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<Throwable>()

    val widgetItemsLiveData: LiveData<List<BaseWidgetItemsModel>>
        get() = widgetItemsEvent
    val isLoadingLiveData: LiveData<Boolean>
        get() = loadingEvent
    val errorLiveData: LiveData<Throwable>
        get() = errorEvent

    var widgetModel: WidgetModel? = null
        internal set

    // Changing the page reloads the items list.
    var page: Int = 0
        set(value) {
            field = value
            // Runs on every assignment, even if the value is unchanged, and launches a coroutine
            // without waiting for it.
            getWidgetItemsList()
        }
    val length: Int = 10

    val widgetItems: List<BaseWidgetItemsModel>?
        get() = widgetItemsLiveData.value
    val isLoading: Boolean
        get() = isLoadingLiveData.value ?: false

    fun followUser(userId: Int, callback: ((Result<Unit>) -> Unit)? = null): Job =
        launch {
            // On failure the error is posted and the callback is skipped; a null result from the
            // use case also skips it.
            val result = runCatching { followUserUseCase.execute(userId) }
                .onFailure { errorEvent.postValue(it) }
                .getOrNull() ?: return@launch
            callback?.invoke(result)
        }

    fun loadWidgetModelAndItemsList(widgetId: String): Job = launch {
        runCatching {
            loadingEvent.postValue(true)
            widgetModel = getWidgetModelUseCase.execute(widgetId).getItemOrElse { throw it }
            // Assigning page starts the item load, so loading stays true until that load posts
            // false.
            page = 1
        }.onFailure {
            errorEvent.postValue(it)
            loadingEvent.postValue(false)
        }
    }

    fun getWidgetItemsList(): Job = launch {
        runCatching {
            loadingEvent.postValue(true)
            // With no stored model, or no data below, the block still ends as a success, so
            // loading is cleared.
            val widgetId = widgetModel?.id ?: return@runCatching
            // A failed Result is thrown, so onFailure posts its error.
            val data = getWidgetItemsListUseCase.execute(widgetId, widgetModel?.type.orEmpty(), page, length).getItemOrElse { throw it } ?: return@runCatching
            widgetItemsEvent.postValue(data)
        }
            .onFailure {
                errorEvent.postValue(it)
                loadingEvent.postValue(false)
            }
            .onSuccess { loadingEvent.postValue(false) }
    }
}
