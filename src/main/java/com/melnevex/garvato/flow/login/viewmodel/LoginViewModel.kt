package com.melnevex.garvato.flow.login.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.login.domain.AuthWithGarvatoUseCase
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.domain.ReactivateAccountUseCase
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel(
    val authWithMelnevexUseCase: AuthWithMelnevexUseCase,
    val authWithGarvatoUseCase: AuthWithGarvatoUseCase,
    val reactivateAccountUseCase: ReactivateAccountUseCase,
    val context: Application
) : ScopedViewModel() {

    val _loginResult = MutableLiveData<Result<LoginResultData>>()
    val loginResult: LiveData<Result<LoginResultData>>
        get() = _loginResult

    val _reactivateResult = MutableLiveData<Result<Unit>>()
    val reactivateResult: LiveData<Result<Unit>>
        get() = _reactivateResult

    var currentLoginId: String? = null
    var currentLoginPassword: String? = null
    var currentFacebookToken: String? = null
    /**
     * Defaults to the Melnevex method; the login calls in this class never change it.
     */
    var loginType: String = Login_Method_MELNEVEX

    /**
     * Has two steps: Melnevex auth runs first, then its token is exchanged with Garvato. If the first
     * step is not Success, nothing is posted to loginResult for this attempt.
     */
    fun login(authWithEmailRequest: AuthWithEmailRequest) {
        viewModelScope.launch {
            currentLoginId = authWithEmailRequest.melnevexId
            currentLoginPassword = authWithEmailRequest.password
            currentFacebookToken = null
            _loginResult.value = ResultLoading
            when (val result = authWithMelnevexUseCase.execute(authWithEmailRequest)) {
                is ResultSuccess -> result.item?.data?.let { authWithGarvato(it, null) }
                is ResultFailed -> _loginResult.value = ResultFailed(result.failed)
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Follows the same flow as the email login, but the Facebook image URL is passed on to the
     * Garvato step. The email path passes null there instead.
     */
    fun login(authWithFacebookRequest: AuthWithFacebookRequest, facebookImgUrl: String?) {
        viewModelScope.launch {
            currentLoginId = null
            currentLoginPassword = null
            currentFacebookToken = authWithFacebookRequest.facebookAccessToken
            _loginResult.value = ResultLoading
            when (val result = authWithMelnevexUseCase.execute(authWithFacebookRequest)) {
                is ResultSuccess -> result.item?.data?.let { authWithGarvato(it, facebookImgUrl) }
                is ResultFailed -> _loginResult.value = ResultFailed(result.failed)
                is ResultLoading -> {}
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for it or cancel it. userMeData may be null and is
     * handed to the use case unchanged.
     */
    fun reactivateAccountIfNeeded(userMeData: UserMeData?): Job = launch {
        _reactivateResult.value = ResultLoading
        // Only a disabled account needs the request; every other case succeeds at once.
        _reactivateResult.value = if (userMeData?.userModel?.status == UserStatus.DISABLED) {
            reactivateAccountUseCase.execute()
        } else {
            ResultSuccess(Unit)
        }
    }

    // Signs in to Garvato with the token obtained from Melnevex
    fun authWithGarvato(obTokenModel: ObTokenModel, facebookImgUrl: String?) {
        viewModelScope.launch {
            val app = GarvaToApplication.getInstance()
            val deviceDetailBody = DeviceDetailBody(
                0, app.appContext.appCode, BuildConfig.VERSION_NAME, Build.VERSION.RELEASE, Build.MODEL, app.appContext.deviceID
            )
            _loginResult.value = authWithGarvatoUseCase.execute(obTokenModel, deviceDetailBody, facebookImgUrl)
        }
    }

    companion object {
        private const val Login_Method_MELNEVEX = "melnevex"
    }
}
