/*
 * Builds and edits the list for an agreement settings screen. getAgreements fetches every
 * agreement and then, in a nested coroutine, the user's consents. It merges each consent's answer
 * into its agreement and publishes the list, with each row wrapped together with a flag that
 * setExpandItem and setCollapseItem rewrite. updateConsent sends one agreement's current answer to
 * the server as an accept or a decline. Loading, updating and error states reach the screen as
 * one-shot events, while the list is a plain LiveData that keeps its last value.
 */
package com.melnevex.garvato.flow.pdpa.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.DeclineAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetConsentsUseCase
import com.melnevex.garvato.flow.pdpa.model.PdpaSettingData
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.launch

class SettingPdpaViewModel(
    val getAgreementsUseCase: GetAgreementsUseCase,
    val getConsentsUseCase: GetConsentsUseCase,
    val acceptAgreementUseCase: AcceptAgreementUseCase,
    private val declineAgreementUseCase: DeclineAgreementUseCase
) : ScopedViewModel() {

    val _isLoadingLiveData = SingleLiveEvent<Boolean>()
    private val _isUpdatingLiveData = SingleLiveEvent<Boolean>()
    val _errorLiveData = SingleLiveEvent<Throwable>()
    /**
     * A plain MutableLiveData rather than a one-shot event, so setExpandItem and setCollapseItem
     * can read the current list back.
     */
    val _settingDataLiveData = MutableLiveData<List<PdpaSettingData>>()

    val isLoadingLiveData: LiveData<Boolean>
        get() = _isLoadingLiveData
    val isUpdatingLiveData: LiveData<Boolean>
        get() = _isUpdatingLiveData
    val errorLiveData: LiveData<Throwable>
        get() = _errorLiveData
    val settingDataLiveData: LiveData<List<PdpaSettingData>>
        get() = _settingDataLiveData

    fun getAgreements() = launch {
        when (val result = handleException { getAgreementsUseCase() }) {
            is ResultSuccess -> {
                // Consents are fetched only after agreements succeed with a non-null item; a
                // failure at either stage posts the error and clears loading.
                result.item?.let { agreements ->
                    launch {
                        when (val consentResult = handleException { getConsentsUseCase() }) {
                            is ResultSuccess -> {
                                consentResult.item?.let { consents ->
                                    val settingDataList = mutableListOf<PdpaSettingData>()
                                    // Each agreement becomes one row whose first PdpaSettingData
                                    // field starts false, the value setCollapseItem gives every
                                    // row. apply changes the agreement object itself, not a copy.
                                    agreements.forEach { agreement ->
                                        settingDataList.add(
                                            PdpaSettingData(
                                                false,
                                                agreement.apply {
                                                    // Consents are matched to agreements by id. When no
                                                    // consent matches, or the match has a null
                                                    // isAccepted, the agreement counts as accepted. For
                                                    // example, consents holding only id 7 with false
                                                    // leave agreement 7 false and every other agreement
                                                    // true.
                                                    isAccepted = consents.find {
                                                        it.id == agreement.id
                                                    }?.isAccepted ?: true
                                                }
                                            )
                                        )
                                    }
                                    // The list is published before loading is cleared.
                                    _settingDataLiveData.value = settingDataList
                                    _isLoadingLiveData.value = false
                                }
                            }
                            is ResultFailed -> {
                                _errorLiveData.value = consentResult.failed
                                _isLoadingLiveData.value = false
                            }
                            is ResultLoading -> {}
                        }
                    }
                }
            }
            is ResultFailed -> {
                _errorLiveData.value = result.failed
                _isLoadingLiveData.value = false
            }
            is ResultLoading -> {}
        }
    }

    /**
     * On success only the loading flag changes; on failure the error is posted as well.
     */
    fun getConsents() = launch {
        when (val result = handleException { getConsentsUseCase() }) {
            is ResultSuccess -> {
                _isLoadingLiveData.value = false
            }
            is ResultFailed -> {
                _errorLiveData.value = result.failed
                _isLoadingLiveData.value = false
            }
            is ResultLoading -> {}
        }
    }

    fun setCollapseItem() {
        // copy(false) sets the first field of every row to false; with no current value the list
        // becomes empty.
        _settingDataLiveData.value = settingDataLiveData.value?.map {
            it.copy(false)
        } ?: emptyList()
    }

    fun setExpandItem(position: Int) {
        // Only the row at position gets true. With three rows and position 1, the flags become
        // false, true, false; a position outside 0..2 sets all three false.
        _settingDataLiveData.value = settingDataLiveData.value?.mapIndexed { index, data ->
            data.copy(index == position)
        } ?: emptyList()
    }

    fun updateConsent(agreement: PdpaAgreement) = launch {
        // The agreement's current isAccepted picks the call: true sends accept, and false or null
        // sends decline. id and version must be non-null or !! throws.
        agreement.run {
            _isUpdatingLiveData.value = true
            when (val result = handleException
                { if (isAccepted == true) acceptAgreementUseCase(id!!, version!!) else declineAgreementUseCase(id!!, version!!) }) {
                is ResultSuccess -> {
                    _isUpdatingLiveData.value = false
                }
                is ResultFailed -> {
                    // Both outcomes clear the updating flag; only a failure posts the error.
                    _isUpdatingLiveData.value = false
                    _errorLiveData.value = result.failed
                }
                is ResultLoading -> {}
            }
        }
    }
}
