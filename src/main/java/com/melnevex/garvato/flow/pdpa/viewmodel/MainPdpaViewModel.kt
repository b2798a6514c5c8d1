/*
 * Drives a screen that steps the user through agreements they have not yet answered. getAgreements
 * loads them, setAgreements splits the unanswered ones into a required list and an optional list,
 * and each showNextAgreement call moves one required item forward, accepting the previous one on
 * the server first. currentIndex and currentRequiredAgreement hold the step position and are
 * shared by showNextAgreement, isLastRequiredAgreement and submitCurrentAgreement. After the
 * required items, the optional list is shown, and submitOptionalAgreements sends both lists
 * together once every optional item has an answer.
 */
package com.melnevex.garvato.flow.pdpa.viewmodel

import androidx.lifecycle.LiveData

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetNewPdpaAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCase
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.launch

import java.util.Date

class MainPdpaViewModel(
    val getNewPdpaAgreementsUseCase: GetNewPdpaAgreementsUseCase,
    val acceptAgreementUseCase: AcceptAgreementUseCase,
    val submitAgreementsUseCase: SubmitAgreementsUseCase
) : ScopedViewModel() {

    var currentRequiredAgreement: PdpaAgreement? = null
        set
    /**
     * Index of the required agreement now shown. -1 means none has been shown yet, which tells
     * showNextAgreement not to submit anything before the first step.
     */
    var currentIndex = -1
    /**
     * Filled only by setAgreements and cleared only by a successful getAgreements, so a direct
     * setAgreements call appends to the existing entries.
     */
    val _requiredAgreements = mutableListOf<PdpaAgreement>()
    val _optionalAgreements = mutableListOf<PdpaAgreement>()

    val _showRequiredAgreementLiveData = SingleLiveEvent<Unit>()
    val _showOptionalAgreementsLiveData = SingleLiveEvent<Unit>()
    val _lastUpdateDateLiveData = SingleLiveEvent<String>()
    val _launchMainPageLiveData = SingleLiveEvent<Unit>()
    val _isLoadingLiveData = SingleLiveEvent<Boolean>()
    private val _isSubmittingLiveData = SingleLiveEvent<Boolean>()
    val _errorLiveData = SingleLiveEvent<Throwable>()

    /**
     * These getters return the same mutable list objects, so they reflect later additions and
     * in-place isAccepted changes.
     */
    val requiredAgreements: List<PdpaAgreement>
        get() = _requiredAgreements
    val optionalAgreements: List<PdpaAgreement>
        get() = _optionalAgreements

    val showRequiredAgreementLiveData: LiveData<Unit>
        get() = _showRequiredAgreementLiveData
    val showOptionalAgreementsLiveData: LiveData<Unit>
        get() = _showOptionalAgreementsLiveData
    val lastUpdateDateLiveData: LiveData<String>
        get() = _lastUpdateDateLiveData
    val launchMainPageLiveData: LiveData<Unit>
        get() = _launchMainPageLiveData
    val isLoadingLiveData: LiveData<Boolean>
        get() = _isLoadingLiveData
    val isSubmittingLiveData: LiveData<Boolean>
        get() = _isSubmittingLiveData
    val errorLiveData: LiveData<Throwable>
        get() = _errorLiveData

    fun getAgreements() = launch {
        when (val result = handleException { getNewPdpaAgreementsUseCase() }) {
            is ResultSuccess -> {
                // Both lists are cleared before refilling so a reload replaces them; a null item
                // leaves them empty.
                _requiredAgreements.clear()
                _optionalAgreements.clear()
                result.item?.let {
                    setAgreements(it)
                }
            }
            is ResultFailed -> {
                _isLoadingLiveData.value = false
                _errorLiveData.value = result.failed
            }
            is ResultLoading -> {}
        }
    }

    fun setAgreements(newAgreements: List<PdpaAgreement>) {
        // Only agreements the user has not answered yet are shown
        val pendingAgreements = newAgreements
            .filter { it.isAccepted == null }

        // Required means isRequired is exactly true; filterNot below puts both false and null into
        // the optional list, so each pending agreement lands in one list only.
        pendingAgreements
            .filter { it.isRequired == true }.apply { _requiredAgreements.addAll(this) }

        pendingAgreements
            .filterNot { it.isRequired == true }.apply { _optionalAgreements.addAll(this) }

        _isLoadingLiveData.value = false
        showNextAgreement()
    }

    /**
     * Each call advances one step. With three required agreements, the first call (index -1) shows
     * item 0 without submitting. The next two calls submit item 0 and show 1, then submit 1 and
     * show 2. The fourth call finds index 2 is last, submits item 2 and shows the optional list.
     */
    fun showNextAgreement() = launch {
        when {
            requiredAgreements.isEmpty() -> {
                if (optionalAgreements.isNotEmpty()) {
                    _showOptionalAgreementsLiveData.call()
                } else {
                    // Nothing left to answer: the screen closes.
                    _launchMainPageLiveData.call()
                }
            }
            // Checked before the else branch, so the pre-increment below never reads past the last
            // element.
            isLastRequiredAgreement() -> {
                submitCurrentAgreement()
                _showOptionalAgreementsLiveData.call()
            }
            else -> {
                if (currentIndex > -1) {
                    submitCurrentAgreement()
                }
                // Pre-increment moves the index before reading, so from -1 the first item read is
                // index 0.
                currentRequiredAgreement = requiredAgreements[++currentIndex]
                _showRequiredAgreementLiveData.call()
            }
        }
    }

    fun isLastRequiredAgreement(): Boolean =
        requiredAgreements.isEmpty() || currentIndex == requiredAgreements.size - 1

    /**
     * Accepts the shown required agreement by its id and version; both must be non-null or !!
     * throws. With no current agreement it does nothing.
     */
    suspend fun submitCurrentAgreement() {
        currentRequiredAgreement?.run {
            _isSubmittingLiveData.value = true
            when (val result = handleException {
                acceptAgreementUseCase(id!!, version!!)
            }) {
                is ResultSuccess -> {
                    // Set on the same object held in the required list, so the later combined
                    // submit carries it as accepted.
                    isAccepted = true
                    _isSubmittingLiveData.value = false
                }
                is ResultFailed -> {
                    _isSubmittingLiveData.value = false
                    // Rethrowing ends the calling coroutine, so showNextAgreement neither advances
                    // nor fires its next event after a failed accept.
                    throw result.failed
                }
                is ResultLoading -> {}
            }
        }
    }

    fun submitOptionalAgreements() = launch {
        // Any optional agreement still unanswered stops the submit with no event posted.
        optionalAgreements.find { it.isAccepted == null }?.let {
            return@launch
        }

        // Required agreements come first, then optional ones, each in list order.
        val submittingAgreements = requiredAgreements.asSequence()
            .plus(optionalAgreements.asSequence())
            .toList()

        when (val result = handleException { submitAgreementsUseCase(submittingAgreements) }) {
            is ResultSuccess -> {
                _launchMainPageLiveData.call()
            }
            is ResultFailed -> {
                _errorLiveData.value = result.failed
            }
            is ResultLoading -> {}
        }
    }

    /**
     * True only when no agreement in either list still has a null isAccepted; two empty lists also
     * give true.
     */
    fun validateAgreements(): Boolean =
        requiredAgreements.indexOfFirst { it.isAccepted == null } == -1 &&
            optionalAgreements.indexOfFirst { it.isAccepted == null } == -1
}
