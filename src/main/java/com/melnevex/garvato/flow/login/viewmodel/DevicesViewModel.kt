/*
 * Drives the login-devices screen: it can authenticate with email or Facebook and then list
 * devices, list them again from an existing request, or delete them. Each public method launches a
 * coroutine in viewModelScope and hands one of the two MutableLiveData fields to an extension call
 * with the matching use case, so observers get results through loginDevicesResult or
 * deleteLoginDevicesResult. The two start calls also keep the returned access token and numeric id
 * for later requests the caller builds.
 */
package com.melnevex.garvato.flow.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.domain.DeleteLoginDevicesUseCase
import com.melnevex.garvato.flow.login.domain.FetchLoginDevicesUseCase
import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class DevicesViewModel(
    val authWithMelnevexUseCase: AuthWithMelnevexUseCase,
    val fetchLoginDevicesUseCase: FetchLoginDevicesUseCase,
    val deleteLoginDevicesUseCase: DeleteLoginDevicesUseCase
) : ScopedViewModel() {

    /**
     * Backing field for loginDevicesResult; it is public too, so outside code can post to it
     * directly.
     */
    val _loginDevicesResult = MutableLiveData<Result<DevicesResult>>()
    val loginDevicesResult: LiveData<Result<DevicesResult>>
        get() = _loginDevicesResult

    val _deleteLoginDevicesResult = MutableLiveData<Result<String>>()
    val deleteLoginDevicesResult: LiveData<Result<String>>
        get() = _deleteLoginDevicesResult

    /**
     * Both stay null until a start call's extension returns a non-null value; a null return leaves
     * any earlier values untouched.
     */
    var melnevexNumbericId: String? = null
    var melnevexAccessToken: String? = null

    fun startFetchLoginDevices(authWithEmailRequest: AuthWithEmailRequest) {
        viewModelScope.launch {
            _loginDevicesResult.fetchLoginDevicesWithEmail(
                authWithMelnevexUseCase = authWithMelnevexUseCase,
                fetchLoginDevicesUseCase = fetchLoginDevicesUseCase,
                request = authWithEmailRequest
            )?.let {
                // Kept with the prefix already applied, e.g. an accessToken of abc is stored as
                // "Bearer abc", and the id is kept in its string form.
                melnevexAccessToken = "Bearer ${it.accessToken}"
                melnevexNumbericId = it.melnevexNumbericId.toString()
            }
        }
    }

    fun startFetchLoginDevices(authWithFacebookRequest: AuthWithFacebookRequest) {
        viewModelScope.launch {
            _loginDevicesResult.fetchLoginDevicesWithFacebook(
                authWithMelnevexUseCase = authWithMelnevexUseCase,
                fetchLoginDevicesUseCase = fetchLoginDevicesUseCase,
                request = authWithFacebookRequest
            )?.let {
                melnevexAccessToken = "Bearer ${it.accessToken}"
                melnevexNumbericId = it.melnevexNumbericId.toString()
            }
        }
    }

    /**
     * Unlike the start calls, this skips authentication and leaves the stored token and id as they
     * are.
     */
    fun fetchLoginDevices(loginDevicesRequest: LoginDevicesRequest) {
        viewModelScope.launch {
            _loginDevicesResult.fetchLoginDevices(fetchLoginDevicesUseCase, loginDevicesRequest)
        }
    }

    fun deleteLoginDevices(deleteLoginDevicesRequest: DeleteLoginDevicesRequest) {
        viewModelScope.launch {
            _deleteLoginDevicesResult.deleteLoginDevices(
                deleteLoginDevicesUseCase,
                deleteLoginDevicesRequest
            )
        }
    }
}
