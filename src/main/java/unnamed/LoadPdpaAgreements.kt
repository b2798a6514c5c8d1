/*
 * Loads new PDPA agreements in viewModelScope, with the loading flag true for the whole run and
 * reset at the end. On success, agreements whose isAccepted is null are sorted: isRequired true
 * goes to the required list, and false or null to the optional list. showNextAgreement then runs,
 * even when the item is null. On failure the error goes to the error LiveData, and a loading
 * result changes nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

fun MainPdpaViewModel.loadPdpaAgreements() {
    viewModelScope.launch {
        _isLoadingLiveData.value = true
        when (val result = handleException { fetchNewPdpaAgreements() }) {
            is ResultSuccess -> {
                result.item?.let { listPdpaAgreement ->
                    listPdpaAgreement.filter { it.isAccepted == null }.forEach {
                        if (it.isRequired == true) _requiredAgreements.add(it) else _optionalAgreements.add(it)
                    }
                }
                showNextAgreement()
            }
            is ResultFailed -> {
                _errorLiveData.value = result.failed
            }
            is ResultLoading -> {}
        }
        _isLoadingLiveData.value = false
    }
}
