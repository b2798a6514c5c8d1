/*
 * Updates a Pdpa agreement inside a coroutine and flags the view model as updating while this
 * runs. The agreement's isAccepted picks which update lambda runs inside handleException, and a
 * ResultFailed has its failure posted to the error LiveData.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.ResultFailed

import kotlinx.coroutines.CoroutineScope

class PdpaAgreementLambda(val viewModel: SettingPdpaViewModel, val agreement: PdpaAgreement) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // A null isAccepted counts as not accepted.
        val isAccepted = (agreement.isAccepted == true)
        viewModel.updatingLiveData.setValue(true)
        val result = (if (!isAccepted) { handleException(UnacceptedAgreementUpdateLambda(viewModel, agreement)) } else { handleException(AcceptedAgreementUpdateLambda(viewModel, agreement)) })
        if (result is ResultFailed) viewModel._errorLiveData.setValue(result.failed)
        // Cleared after any error is posted, so observers see the error before updating turns
        // false.
        viewModel.updatingLiveData.setValue(false)
    }

}
