/*
 * Backs the service detail screen. Each loader launches a coroutine in the ScopedViewModel scope,
 * calls one use case and posts only successes to a SingleLiveEvent, which is exposed read-only as
 * LiveData. servicesModel is the shared state: assigning it copies the service id into
 * serviceReviewListRequest. Call getServiceDetailById, or assign servicesModel, before
 * getServiceReviewList, createChatRoom, blockUser or isMyService, since they read that state.
 * Values are delivered with postValue, so each one reaches observers on the main thread after it
 * is posted.
 */
package com.melnevex.garvato.flow.qaservice.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.qaservice.domain.GetQaServiceByIdUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewInfoUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewListUseCase
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.models.request.ServiceReviewListRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QaServiceDetailViewModel(
    val createChatRoomUseCase: FetchChatInfoByUserIdUseCase,
    val getQaServiceByIdUseCase: GetQaServiceByIdUseCase,
    val getServiceReviewInfoUseCase: GetServiceReviewInfoUseCase,
    val getServiceReviewListUseCase: GetServiceReviewListUseCase,
    val blockUserUseCase: BlockUserUseCase
) : ScopedViewModel() {

    internal val serviceDetailEvent = SingleLiveEvent<ServicesModel>()
    internal val reviewInfoEvent = SingleLiveEvent<ReviewInfoModel>()
    internal val reviewListEvent = SingleLiveEvent<List<ReviewModel>>()
    internal val createChatRoomEvent = SingleLiveEvent<ChatInfoModel>()
    val blockUserResultEvent = SingleLiveEvent<Result<Unit>>()

    val serviceDetailLiveData: LiveData<ServicesModel>
        get() = serviceDetailEvent
    val reviewInfoLiveData: LiveData<ReviewInfoModel>
        get() = reviewInfoEvent
    val reviewListLiveData: LiveData<List<ReviewModel>>
        get() = reviewListEvent
    val createChatRoomLivedata: LiveData<ChatInfoModel>
        get() = createChatRoomEvent
    val blockUserResultLiveData: LiveData<Result<Unit>>
        get() = blockUserResultEvent

    /**
     * Assigning 42's model writes serviceId 42 into the request before storing it; assigning null,
     * or a model whose id is null, writes 0.
     */
    var servicesModel: ServicesModel? = null
        set(value) {
            serviceReviewListRequest.serviceId = value?.id ?: 0
            field = value
        }

    /**
     * Replacing this request drops the id the servicesModel setter wrote into the old one, so set
     * servicesModel again after a replacement.
     */
    var serviceReviewListRequest = ServiceReviewListRequest()

    /**
     * Only a success is kept (the screen binds servicesModel) and posted; on failure observers
     * receive nothing.
     */
    fun getServiceDetailById(serviceId: Int) {
        launch {
            val result = getQaServiceByIdUseCase.execute(serviceId)
            if (result is ResultSuccess) {
                servicesModel = result.item
                serviceDetailEvent.postValue(result.item)
            }
        }
    }

    /**
     * This does not depend on servicesModel; a failed Result posts nothing.
     */
    fun getReviewInfo(serviceId: Int) {
        launch {
            val result = getServiceReviewInfoUseCase.execute(serviceId)
            if (result is ResultSuccess) {
                reviewInfoEvent.postValue(result.item)
            }
        }
    }

    /**
     * The current serviceReviewListRequest is sent as it is, so before any model is loaded it
     * carries the request's default id, or 0 after a null model.
     */
    fun getServiceReviewList() {
        launch {
            val result = getServiceReviewListUseCase.execute(serviceReviewListRequest)
            if (result is ResultSuccess) {
                reviewListEvent.postValue(result.item)
            }
        }
    }

    /**
     * Without a loaded owner id the coroutine returns silently and nothing is posted; otherwise
     * the request wraps that single user id in a list.
     */
    fun createChatRoom() {
        launch {
            val userId = servicesModel?.user?.userId ?: return@launch
            val result = createChatRoomUseCase.execute(ChatInfoByUserIdRequest(listOf(userId)))
            if (result is ResultSuccess) {
                createChatRoomEvent.postValue(result.item)
            }
        }
    }

    /**
     * Unlike the loaders, this posts the whole Result, failures included, and returns the Job so
     * the caller can wait for it or cancel it.
     */
    fun blockUser(): Job = launch {
        val userId = servicesModel?.user?.userId ?: return@launch
        blockUserResultEvent.postValue(blockUserUseCase.execute(userId))
    }

    /**
     * Both sides are nullable, so this is also true when there is no active user and no loaded
     * service owner id.
     */
    fun isMyService(): Boolean {
        return GarvaToApplication.getActiveUser().user?.userId ==
                servicesModel?.user?.userId
    }

}
