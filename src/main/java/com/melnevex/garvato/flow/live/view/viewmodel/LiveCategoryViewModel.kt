/*
 * Holds a LiveData slot for a live category list result and starts loading through launchCatching,
 * giving this view model to both the loader and the error handler.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.search.base.BaseViewModel

import unnamed.LiveCategoryErrorHandler
import unnamed.LiveCategoryLoadLambda

class LiveCategoryViewModel(val getLiveCategoryUseCase: GetLiveCategoryUseCase) :
    BaseViewModel<LiveCategoryViewState>(LiveCategoryViewState()) {

    val liveCategoryResult: MutableLiveData<ResultResponse<List<LiveCategoryData>>> =
        MutableLiveData()

    fun getLiveCategoryList() {
        // Each call starts a new load, and nothing here stops a second call while one is still
        // running.
        launchCatching({ LiveCategoryLoadLambda(this).load() }, LiveCategoryErrorHandler(this))
    }
}
