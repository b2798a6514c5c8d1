/*
 * Backs the live player screen with LiveData for sending points, suggested chats, live settings,
 * mini banners and the gift panel. Loading and sending run in helper functions started from here
 * through ScopedViewModel's launch, viewModelScope or dispatch. The gift panel keeps a three-level
 * list (category, page, item) in giftOuterList, and selectedGiftPosition indexes into it. After a
 * send, updateAmountInList edits that list and keeps the selection on the same gift. One
 * CountDownTimer at a time turns a send-point wait into progress data.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import android.content.Context
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.data.model.CountDownProgressData
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusData
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData
import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointInfoUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointStatusUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSuggestChatUseCase
import com.melnevex.garvato.flow.live.domain.LiveSendPointUseCase
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCase
import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCase
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCase
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.response.GiftCategoryUiData
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftInLiveErrorModel
import com.melnevex.garvato.models.response.GiftUiData
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.Response

import kotlin.math.ceil

import unnamed.fetchGiftListLambda
import unnamed.LoadLiveSettingBlock
import unnamed.loadMiniBanners
import unnamed.loadSuggestChatAction
import unnamed.sendGift
import unnamed.sendLivePoint
import unnamed.loadSendPointInfo
import unnamed.sendPointStatus

class LivePlayerViewModel(
    val getLiveSendPointInfoUseCase: GetLiveSendPointInfoUseCase,
    val getLiveSendPointStatusUseCase: GetLiveSendPointStatusUseCase,
    val liveSendPointUseCase: LiveSendPointUseCase,
    val getLiveSuggestChatUseCase: GetLiveSuggestChatUseCase,
    val getGiftInLiveUseCase: GetGiftInLiveUseCase,
    val sendGiftInventoryUseCase: SendGiftInventoryUseCase,
    val loadLiveSettingUseCase: GetLiveSettingUseCase,
    val getMiniBannersUseCase: GetMiniBannersUseCase
) :
    ScopedViewModel() {
    /**
     * isPinServiceAllowed reads this; while it is null, pinning is reported as not allowed.
     */
    var liveSetting: LiveSettingModel? = null

    val sendPointDialogInfo = MutableLiveData<ResultResponse<LiveSendPointInfoData>>()
    val initSendPointButton = MutableLiveData<LiveSendPointStatusData>()
    val sendPointResult = MutableLiveData<ResultResponse<Response>>()
    val sendPointCountDownData = MutableLiveData<CountDownProgressData>()
    /**
     * Kept so that a new countdown or onCleared can cancel the running timer.
     */
    private var sendPointCountDownTimer: CountDownTimer? = null

    val suggestChatList = MutableLiveData<List<LiveSuggestChatData>>()
    var currentPinnedService: ServicesModel? = null

    val selectedGiftPositionModelLiveData = MutableLiveData<SelectedGiftPositionModel>()
    val sendGiftInventoryLiveData = SingleLiveEvent<Result<SendGiftModel>>()
    val getGiftInLiveData = SingleLiveEvent<ArrayList<GiftCategoryUiData>>()
    val updateGiftLiveData: LiveData<SelectedGiftPositionModel> = MutableLiveData()
    val liveSettingResult = MutableLiveData<Result<LiveSettingModel>>()
    val getLiveSettingResultLiveData: LiveData<Result<LiveSettingModel>>
        get() = liveSettingResult
    internal val loadMiniBannersResult = MutableLiveData<Result<List<BannerModel>>>()
    val loadMiniBannersResultLiveData: LiveData<Result<List<BannerModel>>>
        get() = loadMiniBannersResult

    /**
     * Each category holds pages in chunkedGiftUiDataList, and each page holds giftModels; a
     * SelectedGiftPositionModel indexes these three levels in that order.
     */
    var giftOuterList = arrayListOf<GiftCategoryUiData>()

    val giftInInventoryRequest = GiftInInventoryRequest(0)
    /**
     * Null when the position is not valid; otherwise, for example, position (1, 0, 2) reads
     * giftOuterList[1].chunkedGiftUiDataList[0].giftModels[2].
     */
    val giftSelected: GiftModel?
        get() = selectedGiftPosition.takeIf { it.isValid() }?.let { validatedPosition ->
            giftOuterList[validatedPosition.categoryPosition].chunkedGiftUiDataList[validatedPosition.chunkedGiftsPosition].giftModels[validatedPosition.selectedItemInChuckPosition]
        }

    val isGiftSelected: Boolean
        get() = selectedGiftPosition.isValid()

    /**
     * setSelectGift changes this instance in place, while resetLastPosition swaps in a new default
     * one.
     */
    var selectedGiftPosition: SelectedGiftPositionModel =
        SelectedGiftPositionModel()

    /**
     * Builds one category with one page that holds only the GiftInLiveErrorModel placeholder.
     */
    fun generateErrorModel(): GiftCategoryUiData {
        val giftUiData = GiftUiData(arrayListOf<GiftModel>(GiftInLiveErrorModel))
        return GiftCategoryUiData(chunkedGiftUiDataList = arrayListOf(giftUiData))
    }

    // Subtracts the sent amount from the gift at the given position; a gift that runs out is
    // removed, and an emptied page gets the empty placeholder.
    fun updateAmountInList(position: SelectedGiftPositionModel, sentAmount: Int) {
        // For example, amount 5 with 5 sent gives 0 and the gift is removed, while 2 sent leaves 3
        // to be written back below.
        val remainingAmount = position.getGiftModel(giftOuterList).amount - sentAmount
        if (remainingAmount == 0) {
            val giftModelList = position.getGiftModelList(giftOuterList)
            giftModelList.removeAt(position.selectedItemInChuckPosition)
            // If a gift earlier on the selected page is removed, the selected index moves down by
            // one so it still points at the same gift: selected 3 with 1 removed becomes 2. A
            // selection at the removed index itself is left as it is.
            if (selectedGiftPosition.categoryPosition == position.categoryPosition &&
                selectedGiftPosition.chunkedGiftsPosition == position.chunkedGiftsPosition &&
                selectedGiftPosition.selectedItemInChuckPosition > position.selectedItemInChuckPosition) {
                selectedGiftPosition.selectedItemInChuckPosition =
                    selectedGiftPosition.selectedItemInChuckPosition - 1
            }
            // The placeholder keeps an emptied page from having no items.
            if (giftModelList.size == 0) {
                giftModelList.add(GiftInLiveEmptyModel)
            }
        } else {
            position.getGiftModel(giftOuterList).amount = remainingAmount
        }
    }

    /**
     * Passes both the coroutine scope and this view model to the helper, and returns the Job so
     * the caller can cancel or join it.
     */
    fun getGiftInLive(): Job = launch { fetchGiftListLambda(this, this@LivePlayerViewModel) }

    fun getSendPointInfo() {
        // viewModelScope is cancelled when the view model is cleared, so this load stops with it.
        viewModelScope.launch { loadSendPointInfo() }
    }

    fun getSendPointStatus(liveId: Int) {
        viewModelScope.launch { sendPointStatus(liveId) }
    }

    fun isPinServiceAllowed(): Boolean {
        // False when the settings, their audience part or the flag are missing.
        return liveSetting?.audience?.pinService ?: false
    }


    fun getSuggestChat() {
        // Once the LiveData holds any list, even an empty one, later calls do nothing.
        if (suggestChatList.value != null) return

        viewModelScope.launch { loadSuggestChatAction() }
    }

    /**
     * The helper takes the amount first and then liveId, the reverse of this method's parameters.
     */
    fun sendGiftInventory(liveId: Int, amount: Int): Job = launch { sendGift(amount, liveId) }

    fun loadLiveSetting(context: Context): Job = launch { LoadLiveSettingBlock(this@LivePlayerViewModel, context).load() }

    fun loadMiniBanners() {
        // Uses the project's dispatch extension instead of launch, and nothing is returned to the
        // caller.
        dispatch { loadMiniBanners(this@LivePlayerViewModel) }
    }

    fun setSelectGift(categoryPosition: Int, chunkedGiftsPosition: Int, selectedItemInChuckPosition: Int) {
        // The same instance is changed and posted, so observers holding it see the new indexes.
        selectedGiftPosition.let { model ->
            model.categoryPosition = categoryPosition
            model.chunkedGiftsPosition = chunkedGiftsPosition
            model.selectedItemInChuckPosition = selectedItemInChuckPosition
        }
        // postValue may be called from any thread, but several quick calls can reach observers as
        // only the last value.
        selectedGiftPositionModelLiveData.postValue(selectedGiftPosition)
    }

    fun resetLastPosition() {
        // A new instance means a model that observers already received is not changed by later
        // selections.
        selectedGiftPosition = SelectedGiftPositionModel()
        selectedGiftPositionModelLiveData.postValue(selectedGiftPosition)
    }

    override fun onCleared() {
        // Stops the timer so it does not keep writing to sendPointCountDownData after the view
        // model is cleared.
        sendPointCountDownTimer?.cancel()
        super.onCleared()
    }

    fun sendPoint(liveId: Int) {
        viewModelScope.launch { sendLivePoint(liveId) }
    }

    fun startSendPointCountDown(countDownTime: Int, pointAmount: Int, supportType: LiveSendPointType) {
        // countDownTime is in seconds: 10 gives 10000 ms, and the timer ticks every 1000 ms.
        val countDownTimeInMs = countDownTime * 1000
        // Cancelling first means only the newest countdown writes progress.
        sendPointCountDownTimer?.cancel()
        sendPointCountDownTimer = object : CountDownTimer(countDownTimeInMs.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Percent is the share of time passed: with 7500 ms left of 10000, it gives 25.0,
                // and the seconds shown round up from 7.5 to 8.
                val percent = ((countDownTimeInMs - millisUntilFinished) * 100.0 / countDownTimeInMs).toFloat()
                val countDownNumberSec = ceil(millisUntilFinished / 1000.toDouble()).toInt()
                val countDownProgressData = CountDownProgressData(percent, timeSec = countDownNumberSec)
                // The value is set directly, which LiveData allows only on the main thread, so the
                // countdown has to be started from there.
                sendPointCountDownData.value = countDownProgressData
            }

            override fun onFinish() {
                // The finish data has zeros in its first two fields and is the only data that
                // carries pointAmount and supportType, marked by isFinish.
                val countDownProgressData = CountDownProgressData(0F, 0, pointAmount,supportType, isFinish = true)
                sendPointCountDownData.value = countDownProgressData
            }
        }.apply { start() }
    }
}
