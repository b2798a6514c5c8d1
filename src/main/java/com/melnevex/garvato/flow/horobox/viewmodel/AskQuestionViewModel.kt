/*
 * Backs the ask-question screen with three independent loads: payment availability, question
 * settings and whether priority Q&A is allowed for a service. Each load runs in
 * viewModelScope.dispatch and writes its outcome into its own MutableLiveData, which the screen
 * observes through a read-only LiveData. questionSettings reads the latest settings result
 * synchronously, so it gives data only after loadQuestionSettings has succeeded.
 */
package com.melnevex.garvato.flow.horobox.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.common.domain.payment.CheckPaymentAvailabilityUseCase
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQaAvailabilityUseCase
import com.melnevex.garvato.flow.horobox.domain.GetQuestionSettingsUseCase
import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class AskQuestionViewModel(
    val checkPaymentAvailabilityUseCase: CheckPaymentAvailabilityUseCase,
    val getQuestionSettingsUseCase: GetQuestionSettingsUseCase,
    val checkPriorityQaAvailabilityUseCase: CheckPriorityQaAvailabilityUseCase,
) : ViewModel() {

    var isPriorityQuestion: Boolean = false

    val currentUser: UserModel?
        get() = GarvaToApplication.activeUser.user

    /**
     * Internal, so code in the same module can post to it directly, while screens observe the
     * LiveData below.
     */
    internal val checkPaymentAvailabilityResult =
        MutableLiveData<Result<ResultCoinBalance>>()
    val checkPaymentAvailabilityResultLiveData: LiveData<Result<ResultCoinBalance>> =
        checkPaymentAvailabilityResult

    fun checkPaymentAvailability(context: Context, targetUserId: Int) {
        viewModelScope.dispatch {
            // Posting ResultLoading first lets observers show progress before the use case
            // returns.
            checkPaymentAvailabilityResult.value = ResultLoading
            // Because of type erasure, this cast does not check the success item's real type at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            checkPaymentAvailabilityResult.value = checkPaymentAvailabilityUseCase.execute(context, currentUser, targetUserId) as Result<ResultCoinBalance>
        }
    }

    val loadQuestionSettingsResult =
        MutableLiveData<Result<QuestionSettings>>()
    val loadQuestionSettingsResultLiveData: LiveData<Result<QuestionSettings>> =
        loadQuestionSettingsResult

    /**
     * Null before any load, while loading and after a failure. It is non-null only when the last
     * posted result is a ResultSuccess.
     */
    val questionSettings: QuestionSettings?
        get() = loadQuestionSettingsResult.value?.let {
            when (it) {
                is ResultLoading,
                is ResultFailed -> null
                is ResultSuccess -> it.item
            }
        }

    fun loadQuestionSettings(context: Context) {
        viewModelScope.dispatch {
            loadQuestionSettingsResult.value = ResultLoading
            // Each call overwrites the previous result, so the latest call wins.
            loadQuestionSettingsResult.value = getQuestionSettingsUseCase.execute()
        }
    }

    /**
     * Starts false, so priority Q&A counts as unavailable until a check succeeds.
     */
    val priorityQaAvailable = MutableLiveData(false)
    val isPriorityQaAvailableLiveData: LiveData<Boolean> = priorityQaAvailable

    fun checkPriorityCompatibility(serviceId: Int) {
        viewModelScope.dispatch {
            // Any non-success result, including a failure, sets this to false. No loading state is
            // posted.
            priorityQaAvailable.value = checkPriorityQaAvailabilityUseCase.execute(serviceId) is ResultSuccess
        }
    }

}
