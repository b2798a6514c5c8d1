/*
 * Backs a profile screen, for the signed-in user or another user found by id or username. It loads
 * follow status, chat and video-call info, the nearest scheduled live and the status setting, and
 * carries UI signals for tabs, refreshes and a floating button. The loaded user is kept in
 * userModel, whose setter records whether the INACTIVE status or the provider flag changed, and
 * userId and getUserId read from it. Use-case calls go through private invoke adapters at the end
 * of the file that map onto execute(). Small helpers there convert between a success/error pair
 * and ResultSuccess or ResultFailed.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.EditProfileUseCase
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserFollowStatusUseCase
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCase
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.SkillModel
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.onSuccess
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every request method launches in this view model's scope and publishes one Result to its own
 * LiveData; a profile load also publishes the user to aboutMeData on success, for the about-me tab.
 */
class UserProfileViewModel(
    val fetchMyUserDataUseCase: FetchMyUserDataUseCase,
    val fetchUserProfileUseCase: FetchUserDataUseCase,
    val fetchUserFollowStatusUseCase: FetchUserFollowStatusUseCase,
    val followUserUseCase: FollowUserUseCase,
    val unFollowUserUseCase: UnFollowUserUseCase,
    val blockUserUseCase: BlockUserUseCase,
    val fetchChatInfoByUserIdUseCase: FetchChatInfoByUserIdUseCase,
    val checkNearestScheduleLiveUseCase: CheckNearestScheduleLiveUseCase,
    val editProfileUseCase: EditProfileUseCase
) : ScopedViewModel() {
    val _userDataResponse: SingleLiveEvent<Result<UserModel>> = SingleLiveEvent()
    val userDataResponse: LiveData<Result<UserModel>> get() = _userDataResponse
    val _aboutMeData: SingleLiveEvent<UserModel> = SingleLiveEvent()
    val aboutMeData: LiveData<UserModel> get() = _aboutMeData
    internal val _userFollowStatusResponse: MutableLiveData<Result<IsFollowingModel>> = MutableLiveData()
    val userFollowStatusResponse: LiveData<Result<IsFollowingModel>> get() = _userFollowStatusResponse
    internal val _followUserResponse: MutableLiveData<Result<Unit>> = MutableLiveData()
    val followUserResponse: LiveData<Result<Unit>> get() = _followUserResponse
    internal val _unFollowUserResponse: MutableLiveData<Result<Unit>> = MutableLiveData()
    val unFollowUserResponse: LiveData<Result<Unit>> get() = _unFollowUserResponse
    internal val _blockUserResponse: MutableLiveData<Result<Unit>> = MutableLiveData()
    val blockUserResponse: LiveData<Result<Unit>> get() = _blockUserResponse
    private val _chatInfoResponse: MutableLiveData<Result<ChatInfoModel>> = MutableLiveData()
    val chatInfoResponse: LiveData<Result<ChatInfoModel>> get() = _chatInfoResponse
    internal val _videoCallResponse: MutableLiveData<Result<ChatInfoModel>> = MutableLiveData()
    val videoCallResponse: LiveData<Result<ChatInfoModel>> get() = _videoCallResponse
    private val _liveScheduleResponse: SingleLiveEvent<Result<LiveScheduleModel>> = SingleLiveEvent()
    val liveScheduleResponse: LiveData<Result<LiveScheduleModel>> get() = _liveScheduleResponse
    internal val _vacationStatusSettingResponse: SingleLiveEvent<Result<UserStatus>> = SingleLiveEvent()
    val vacationStatusSettingResponse: LiveData<Result<UserStatus>> get() = _vacationStatusSettingResponse

    /**
     * Signals with no payload of their own: refreshAllTab() sets Unit here and refreshProfile()
     * fires refreshProfile through call(). refreshTab, reselectedTab and forceSelectTab are not
     * written in this class.
     */
    val refreshAllTab: MutableLiveData<Unit> = MutableLiveData()
    val refreshProfile: SingleLiveEvent<Unit> = SingleLiveEvent()
    val refreshTab: MutableLiveData<List<TabMenuProfileType>> = MutableLiveData()

    val reselectedTab: MutableLiveData<TabMenuProfileType> = MutableLiveData()
    val forceSelectTab: SingleLiveEvent<TabMenuProfileType> = SingleLiveEvent()

    /**
     * Written with postValue by showFabButton and hideFabButton, so those two may be called from
     * any thread.
     */
    val onShowFab: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val onFabClick: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onCreatePostClick: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onOpenCreatePost: SingleLiveEvent<Unit> = SingleLiveEvent()

    var selectedTab: TabMenuProfileType? = null

    var userModel: UserModel? = null
        set(value) {
            // Flags a switch into or out of INACTIVE and a change of provider state
            val isInactiveVacationChanged =
                field?.status != value?.status && (field?.status == UserStatus.INACTIVE || value?.status == UserStatus.INACTIVE)
            // Both flags are recomputed on every assignment, so they describe only the latest
            // change. For example, ACTIVE to INACTIVE gives true, INACTIVE to INACTIVE gives
            // false, null to INACTIVE gives true, and null to ACTIVE gives false.
            isUserStatusInactiveChange = isInactiveVacationChanged
            // The first assignment, from null, counts as a provider change unless the new user's
            // isProvider is itself null.
            isUserProviderChange = field?.isProvider != value?.isProvider
            // The old value is stored last because both comparisons above need it.
            field = value
        }

    var isUserStatusInactiveChange = false
    var isUserProviderChange = false
    var isFromChat = false

    /** Set when an edit changed the sign-in; the profile screen then renews the token. */
    var accessToken: String = ""

    /**
     * The JVM name keeps this getter from clashing with the getUserId() function below. It yields
     * 0 when no user is loaded.
     */
    @get:JvmName("userIdProperty")
    val userId: Int get() = userModel?.userId ?: 0

    fun forceRefresh() = refreshProfile()

    /** Reloads the shown user for the about-me tab. */
    fun loadAboutMeData() {
        // With no loaded user there is no id, and nothing is requested.
        val id = userModel?.userId ?: return
        launch {
            // Calls execute directly and posts only a non-null success. A failure leaves
            // aboutMeData as it was. postValue allows this to run off the main thread.
            fetchUserProfileUseCase.execute(id).onSuccess { user -> user?.let { _aboutMeData.postValue(it) } }
        }
    }

    fun requestMyProfile() {
        launch {
            // The use case runs on the scope's dispatcher. The child coroutines below switch to
            // Main because assigning value requires the main thread.
            val result = fetchMyUserDataUseCase()
            when {
                result.isSucceed() -> launch(Dispatchers.Main) {
                    val user = result.successData()
                    // userModel is set before publishing, so observers of userDataResponse already
                    // see the new userId and change flags. The same instance goes to aboutMeData,
                    // so in-place edits there also change userModel.
                    userModel = user
                    _userDataResponse.value = Result(success = user)
                    _aboutMeData.value = user
                }
                else -> launch(Dispatchers.Main) {
                    _userDataResponse.value = Result(error = result.errorData())
                }
            }
        }
    }

    fun requestUserProfile(userId: Int) {
        launch {
            val result = fetchUserProfileUseCase(userId)
            when {
                result.isSucceed() -> launch(Dispatchers.Main) {
                    // successData() returns the same item on each call, so userModel, the response
                    // and aboutMeData all share one object.
                    userModel = result.successData()
                    _userDataResponse.value = Result(success = result.successData())
                    _aboutMeData.value = result.successData()
                }
                else -> launch(Dispatchers.Main) {
                    _userDataResponse.value = Result(error = result.errorData())
                }
            }
        }
    }

    /**
     * Unlike the id overload, this one assigns values without switching to Main, so it runs on
     * whatever dispatcher the scope uses.
     */
    fun requestUserProfile(username: String) {
        launch {
            val result = fetchUserProfileUseCase(username)
            when {
                result.isSucceed() -> {
                    userModel = result.successData()
                    _userDataResponse.value = Result(success = result.successData())
                    _aboutMeData.value = result.successData()
                }
                else -> _userDataResponse.value = Result(error = result.errorData())
            }
        }
    }

    fun fetchUserFollowStatus(userId: Int) {
        launch {
            val response = fetchUserFollowStatusUseCase(userId)
            when {
                response.isSucceed() -> {
                    val broker = response.successData()
                    _userFollowStatusResponse.value = Result(success = broker)
                }
                else -> {
                    _userFollowStatusResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun followUser(userId: Int) {
        launch {
            val response = followUserUseCase(userId)
            when {
                response.isSucceed() -> {
                    _followUserResponse.value = Result(success = response.successData())
                }
                else -> {
                    _followUserResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun unFollowUser(userId: Int) {
        launch {
            val response = unFollowUserUseCase(userId)
            when {
                response.isSucceed() -> {
                    _unFollowUserResponse.value = Result(success = response.successData())
                }
                else -> {
                    _unFollowUserResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun blockUser(userId: Int) {
        launch {
            val response = blockUserUseCase(userId)
            when {
                response.isSucceed() -> {
                    _blockUserResponse.value = Result(success = response.successData())
                }
                else -> {
                    _blockUserResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun fetchChatInfo(userId: Int) {
        // 0 is what userId and getUserId() return with no user loaded. Such a call publishes
        // nothing.
        if (userId == 0) {
            return
        }
        launch {
            // The adapter ignores the second argument and sends a request holding a one-element
            // list of this id.
            val response = fetchChatInfoByUserIdUseCase(userId, null)
            when {
                response.isSucceed() -> {
                    _chatInfoResponse.value = Result(success = response.successData())
                }
                else -> {
                    _chatInfoResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun fetchMyLiveSchedule() {
        launch {
            val response = checkNearestScheduleLiveUseCase()
            when {
                response.isSucceed() -> {
                    _liveScheduleResponse.value = Result(success = response.successData())
                }
                else -> {
                    _liveScheduleResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    /**
     * Uses the same use case as fetchChatInfo but publishes to videoCallResponse, so observers can
     * tell which action asked for it.
     */
    fun fetchVideoCallInfo(userId: Int) {
        if (userId == 0) {
            return
        }
        launch {
            val response = fetchChatInfoByUserIdUseCase(userId, null)
            when {
                response.isSucceed() -> {
                    _videoCallResponse.value = Result(success = response.successData())
                }
                else -> {
                    _videoCallResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun updateAboutMe(newAboutMe: String) {
        // Changes the current UserModel in place and sets it again so observers are notified. With
        // no value yet, it stays null and nothing is sent.
        val newData = _aboutMeData
        newData.value = newData.value?.apply {
            summary = newAboutMe
        }
    }

    fun updateMySkill(newMySkill: ArrayList<BaseProfileTopicModel>) {
        // Existing skills that are still selected keep their order, and new selections are
        // appended. For example, current ids [1,2,3] with topics [3,4] give [3,4]: 1 and 2 are
        // dropped, 3 is kept and 4 is created.
        val result = ArrayList<SkillModel>()
        // A copy of the current list, or an empty list when there is no user or skill list, so the
        // loops work on a fixed snapshot.
        val currentUserSkillList = ArrayList<SkillModel>().apply { addAll(_aboutMeData.value?.skillModelList.orEmpty()) }
        currentUserSkillList.forEach { skillModel ->
            newMySkill.find { it.profileTopicModel?.id == skillModel.id }?.let {
                result.add(skillModel)
            }
        }
        newMySkill.forEach { topicModel ->
            if (currentUserSkillList.find { it.id == topicModel.profileTopicModel?.id } == null) {
                // A topic without profileTopicModel matches no existing skill and is added with id
                // 0 and a null name, once for each such topic.
                val skillModel = SkillModel()
                skillModel.id = topicModel.profileTopicModel?.id ?: 0
                skillModel.name = topicModel.profileTopicModel?.name
                result.add(skillModel)
            }
        }

        val newData = _aboutMeData
        newData.value = newData.value?.apply {
            skillModelList = result
        }
    }

    /**
     * The default reads the userStatus property at call time. That property starts as ACTIVE and
     * is not synced from userModel in this class.
     */
    fun setUserVacationStatus(userStatus: UserStatus = this.userStatus) {
        launch {
            // Sends a JSON Patch replace of the status path. On success the published value is the
            // status that was requested, not one read back.
            val response = editProfileUseCase.updateMyStatus(userStatus)
            when {
                response.isSucceed() -> {
                    _vacationStatusSettingResponse.value = Result(success = response.successData())
                }
                else -> {
                    _vacationStatusSettingResponse.value = Result(error = response.errorData())
                }
            }
        }
    }

    fun showFabButton() {
        onShowFab.postValue(true)
    }

    fun hideFabButton() {
        onShowFab.postValue(false)
    }

    fun refreshProfile() {
        // Fires the refreshProfile event. forceRefresh() reaches here too.
        refreshProfile.call()
    }

    fun refreshAllTab() {
        refreshAllTab.value = Unit
    }

    /** After a follow, asks Play for its in-app review sheet; Play decides whether it shows. */
    fun checkShowInAppReview(activity: Activity) {
        // The review sheet is launched only when the request succeeds. A failed request is ignored
        // and nothing is published.
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnSuccessListener { reviewManager.launchReviewFlow(activity, it) }
    }

    /**
     * Same value as the userId property: 0 when no user is loaded.
     */
    fun getUserId(): Int = userModel?.userId ?: 0

    fun getUserName(): String? = userModel?.username

    var userStatus = UserStatus.ACTIVE

}

// This view model was written against use cases called as functions and a Result built from
// (success, error); these bridge it to the use cases' execute() and the sealed utils.Result.
private fun <T> Result(success: T? = null, error: Throwable? = null): Result<T> =
    if (error != null) ResultFailed(error) else ResultSuccess(success)

/**
 * Any result that is not a ResultSuccess counts as failed.
 */
private fun <T> Result<T>.isSucceed(): Boolean = this is ResultSuccess

/**
 * Returns null for a failed result, and also when a success carries a null item.
 */
private fun <T> Result<T>.successData(): T? = (this as? ResultSuccess)?.item

/**
 * Returns null for a successful result.
 */
private fun <T> Result<T>.errorData(): Throwable? = (this as? ResultFailed)?.failed

/**
 * Each invoke adapter lets a use case be called like a function and simply forwards to its execute
 * overload.
 */
private suspend operator fun FetchMyUserDataUseCase.invoke() = execute()

private suspend operator fun FetchUserDataUseCase.invoke(userId: Int) = execute(userId)

private suspend operator fun FetchUserDataUseCase.invoke(username: String) = execute(username)

private suspend operator fun FetchUserFollowStatusUseCase.invoke(userId: Int) = execute(userId)

private suspend operator fun FollowUserUseCase.invoke(userId: Int) = execute(userId)

private suspend operator fun UnFollowUserUseCase.invoke(userId: Int) = execute(userId)

private suspend operator fun BlockUserUseCase.invoke(userId: Int) = execute(userId)

/**
 * The second parameter exists only to match the call sites and is not used.
 */
private suspend operator fun FetchChatInfoByUserIdUseCase.invoke(userId: Int, ignored: Any?) =
    execute(ChatInfoByUserIdRequest(listOf(userId)))

/**
 * execute() here returns the model itself, so any Exception it throws is caught and becomes a
 * ResultFailed. This keeps the caller's success/error branches working.
 */
private suspend operator fun CheckNearestScheduleLiveUseCase.invoke(): Result<LiveScheduleModel> =
    try { ResultSuccess(execute()) } catch (e: Exception) { ResultFailed(e) }

/** Sets the signed-in user's status ("/status") and answers the status that was set. */
private suspend fun EditProfileUseCase.updateMyStatus(userStatus: UserStatus): Result<UserStatus> =
    when (val result = execute(arrayListOf(JsonPatchModel(JsonPatchModel.PATH_EDIT_STATUS, JsonPatchType.REPLACE, userStatus.value)))) {
        is ResultFailed -> result
        else -> ResultSuccess(userStatus)
    }
