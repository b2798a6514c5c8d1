/*
 * Loads and updates the signed-in user's profile data for an edit screen. getMe collects GetMe
 * results and writes each one into the application's user context via saveUserInAppContext. For a
 * ResultMe that holds a user, it also starts profile and private-profile fetches for that user's
 * id. Fetched values are posted to SingleLiveEvents that are exposed as read-only LiveData.
 * updateProfile relies on userModel having been cached by an earlier getMe or updateMe. The image
 * upload returns a Flow instead of posting, so the caller collects it and reads each multipart
 * response.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.common.domain.GetUserMeContactUseCase
import com.melnevex.garvato.flow.common.domain.GetUserPrivateByIdUseCase
import com.melnevex.garvato.flow.common.domain.GetUserProfileUseCase
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.userprofile.domain.UpdateProfileUseCase
import com.melnevex.garvato.flow.userprofile.domain.UploadProfileImageUseCase
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.models.data.GetMeDomainModel
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.models.response.CommonMultipartResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.getItemOrNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType
import java.io.File

class EditProfileViewModel(
    val dispatchers: CoroutineDispatchers,
    private val uploadProfileImageUseCase: UploadProfileImageUseCase,
    val getUserContactUseCase: GetUserMeContactUseCase,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val getMeUseCase: GetMeUseCase,
    internal val getUserPrivateByIdUseCase: GetUserPrivateByIdUseCase,
    val updateProfileUseCase: UpdateProfileUseCase
) : ScopedViewModel() {
    /**
     * Holds the last user taken from a ResultMe. It stays null until getMe or updateMe has
     * received one.
     */
    var userModel: UserModel? = null

    val userContactLiveData = SingleLiveEvent<Result<UserContactModel>>()
    val userProfileLiveData = SingleLiveEvent<UserModel>()
    val userPrivateLiveData = SingleLiveEvent<UserPrivateModel>()

    internal val _updateProfileLiveData = SingleLiveEvent<Result<Unit>>()
    private val _profileEditedLiveData = SingleLiveEvent<UserModel>()

    val getUserContactLiveData: LiveData<Result<UserContactModel>>
        get() = userContactLiveData
    val getUserProfileLiveData: LiveData<UserModel>
        get() = userProfileLiveData
    val getUserPrivateByIdLiveData: LiveData<UserPrivateModel>
        get() = userPrivateLiveData

    val updateProfileLiveData: LiveData<Result<Unit>>
        get() = _updateProfileLiveData
    val profileEditedLiveData: LiveData<UserModel>
        get() = _profileEditedLiveData

    /**
     * flowOn moves the upstream upload work onto dispatchers.default, while collection stays on
     * the caller's context.
     */
    @ExperimentalCoroutinesApi
    fun uploadImage(
        filePath: File,
        mediaType: MediaType
    ): Flow<CommonMultipartResponse<Unit>> {
        return uploadProfileImageUseCase
            .execute(filePath, mediaType)
            .flowOn(dispatchers.default)
    }

    fun updateProfile(request: UpdateProfileRequest): Job = launch {
        // Loading is posted before the request so the screen can show progress; postValue may be
        // called from any thread.
        _updateProfileLiveData.postValue(ResultLoading)
        // The single request is wrapped in a one-element list for the use case.
        val updateUser = updateProfileUseCase.execute(listOf(request))
        if (updateUser is ResultSuccess) {
            _updateProfileLiveData.postValue(ResultSuccess(Unit))
            // Requires userModel to be set first, because the !! throws when no ResultMe has been
            // saved. The cached user is posted as it is.
            _profileEditedLiveData.postValue(userModel!!)
        } else {
            // Any non-success result becomes a failure with an empty message, so the original
            // error does not reach the observer.
            _updateProfileLiveData.postValue(ResultFailed(Exception("")))
        }
    }

    fun getMe(): Job = launch {
        // Every emitted model is saved first. Only a ResultMe with a user goes on to trigger the
        // two follow-up fetches.
        getMeUseCase.execute().collect { me ->
        saveUserInAppContext(me)
        if (me is GetMeDomainModel.ResultMe) {
            me.userModel?.let {
                val ownerId = it.userId
                // Both calls start separate coroutines, so the profile and the private profile may
                // arrive in either order.
                getUserProfile(ownerId, null)
                getUserPrivateProfileById(ownerId)
            }
        }
        }
    }

    fun updateMe(): Job = launch {
        // Refreshes the app context and userModel without starting the follow-up fetches that
        // getMe makes.
        getMeUseCase.execute().collect { saveUserInAppContext(it) }
    }

    fun getUserPrivateProfileById(userId: Int): Job = launch {
        // getItemOrNull yields null for a non-success result, and in that case nothing is posted,
        // so the observer sees no error.
        val userPrivate: UserPrivateModel? = getUserPrivateByIdUseCase.execute(userId).getItemOrNull()
        userPrivate?.let { userPrivateModel ->
            userPrivateLiveData.postValue(userPrivateModel)
        }
    }

    // Stores the fetched user or private user data in the app-wide user context and publishes it
    private fun saveUserInAppContext(getMeModel: GetMeDomainModel) {
        // Other GetMeDomainModel kinds are ignored, and a null model inside either kind leaves all
        // state unchanged.
        if (getMeModel is GetMeDomainModel.ResultUserPrivate) {
            val userPrivateModel = getMeModel.userPrivateModel
            if (userPrivateModel != null) {
                // The app-wide user context is written before the value is posted, so an observer
                // reading the context sees the new data.
                GarvaToApplication.getInstance().appContext.userContext.userPrivate = userPrivateModel
                userPrivateLiveData.postValue(userPrivateModel)
            }
        } else if (getMeModel is GetMeDomainModel.ResultMe) {
            val user = getMeModel.userModel
            if (user != null) {
                userModel = user
                GarvaToApplication.getInstance().appContext.userContext.user = user
                userProfileLiveData.postValue(user)
            }
        }
    }

    fun getUserContact(): Job = launch {
        // When the user is not logged in, nothing is posted, not even Loading.
        if (GarvaToApplication.isLoggedIn()) {
            userContactLiveData.postValue(ResultLoading)
            val contact = getUserContactUseCase.execute().getItemOrNull()
            if (contact != null) {
                userContactLiveData.postValue(ResultSuccess(contact))
            } else {
                userContactLiveData.postValue(ResultFailed(Exception("")))
            }
        }
    }

    fun getUserProfile(userId: Int, activeUser: Int?): Job = launch {
        // A non-success result is dropped. Only a found profile reaches userProfileLiveData, which
        // saveUserInAppContext also feeds.
        val userProfile = getUserProfileUseCase.execute(userId).getItemOrNull()
        userProfile?.run {
            userProfileLiveData.postValue(this)
        }
    }
}
