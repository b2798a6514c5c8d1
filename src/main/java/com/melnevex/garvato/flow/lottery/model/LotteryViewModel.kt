/*
 * ViewModel whose methods each set or fire exactly one observable field for lottery screens to
 * watch. dateSpinner is a plain MutableLiveData, so it replays its latest date to each new
 * observer, while the SingleLiveEvent fields carry the other signals. Assigning value must happen
 * on the main thread, as LiveData requires.
 */
package com.melnevex.garvato.flow.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnevex.garvato.custom.SingleLiveEvent

class LotteryViewModel : ViewModel() {

    val schemeDrawId = SingleLiveEvent<String>()
    val openCheckLottery = SingleLiveEvent<Unit>()
    val dateSpinner = MutableLiveData<LotteryDateModel>()
    val checkLotteryMenuClick = SingleLiveEvent<Unit>()
    val changeFragment = SingleLiveEvent<String>()

    fun changeFragment(tag: String) {
        changeFragment.value = tag
    }

    fun checkLotteryMenuClick() {
        checkLotteryMenuClick.call()
    }

    fun openCheckLottery() {
        openCheckLottery.call()
    }

    fun selectDateSpinner(data: LotteryDateModel) {
        dateSpinner.value = data
    }

    fun setSchemeDrawId(data: String?) {
        schemeDrawId.value = data
    }

}
