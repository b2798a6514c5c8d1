/*
 * Pages through a list of tellers using one shared, mutable request, and follows users.
 * tellerRequest starts as weekly, TOP sort, ALL filter, with length 20. setTellerRequest changes
 * only the fields given as non-null. refreshList and getTellerLoadMore set the page and then call
 * getTeller. Results come through a SingleLiveEvent carrying only the latest list, and failed
 * fetches post nothing.
 */
package com.melnevex.garvato.flow.home.viewmodel

import com.melnevex.garvato.utils.ResultSuccess
import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.home.domain.GetTellerUseCase
import com.melnevex.garvato.models.request.TellerListRequest
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class TellerCategoriesViewModel(val getTellerUseCase: GetTellerUseCase,
                                val followUserUseCase: FollowUserUseCase) : ScopedViewModel() {

    private val tellerLiveData = SingleLiveEvent<List<ShortUserModel>>()

    val tellerRequest: TellerListRequest = TellerListRequest().apply {
        period = FilterPeriod.WEEKLY
        length = 20
        tellerSort = TellerSort.TOP
        tellerFilter = TellerFilter.ALL
    }

    fun getGetTellerLiveData(): LiveData<List<ShortUserModel>> {
        return tellerLiveData
    }

    fun refreshList() {
        tellerRequest.page = 0
        getTeller()
    }

    /**
     * setTellerRequest never resets the page. After a filter change, the next fetch uses the last
     * page set unless refreshList runs.
     */
    fun getTellerLoadMore(page: Int) {
        tellerRequest.page = page
        getTeller()
    }

    /**
     * Example: setTellerRequest(null, TellerSort.TOP, null) changes only the sort and keeps the
     * current period, filter and page.
     */
    fun setTellerRequest(period : FilterPeriod?, sort : TellerSort?, filter : TellerFilter?) {
        tellerRequest.apply {
            period?.let { this.period = it }
            sort?.let { this.tellerSort = it }
            filter?.let { this.tellerFilter = it }
        }
    }

    /**
     * The !! holds because the initializer sets these three fields and setTellerRequest writes
     * only non-null values. tellerRequest itself is public, though.
     */
    fun getTellerPeriod(): FilterPeriod {
        return tellerRequest.period!!
    }

    fun getTellerSort(): TellerSort {
        return tellerRequest.tellerSort!!
    }

    fun getTellerFilter(): TellerFilter {
        return tellerRequest.tellerFilter!!
    }

    fun getTeller() {
        // launch comes from ScopedViewModel, so the fetch runs in the coroutine scope that class
        // provides.
        launch {
            val items = getTellerUseCase.execute(tellerRequest)
            // Only ResultSuccess posts. Any other Result is dropped, so observers get no error or
            // loading signal from this method.
            if (items is ResultSuccess) {
                tellerLiveData.postValue(items.item)
            }
        }
    }

    fun followUser(
            userId: Int,
            onSuccess: (isFollowState: Boolean) -> Unit
    ) {
        launch {
            val isFollow = followUserUseCase.execute(userId)
            // onSuccess is called only on Success, with the user now followed. On failure no
            // callback runs.
            if (isFollow is ResultSuccess) {
                onSuccess.invoke(true)
            }
        }
    }
}
