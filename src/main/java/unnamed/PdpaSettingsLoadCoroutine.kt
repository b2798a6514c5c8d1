/*
 * Loads the agreement list into the settings view model. It raises the loading flag and runs the
 * use case through handleException. A success list is mapped into PdpaSettingData rows, and a
 * failure is sent to the error LiveData. The flag is lowered once the result has been handled.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.model.PdpaSettingData
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import java.util.ArrayList

suspend fun pdpaSettingsLoadCoroutine(viewModel: SettingPdpaViewModel) {
    val result: Result<*>
    // Every update here uses setValue, so this must run on the main thread.
    viewModel._isLoadingLiveData.setValue(true)
    result = handleException { viewModel.getAgreementsUseCase() }
    run {
        val it = result
        if (it is ResultSuccess<*>) {
            // A success whose item is null leaves the settings LiveData unchanged, but loading is
            // still cleared below.
            val item = (it as ResultSuccess<*>).item as List<*>?
            if (item != null) {
                // Every agreement starts out unchecked.
                val destination = ArrayList<PdpaSettingData>(item.size)
                // The order of the agreements is kept: three agreements give three unchecked rows
                // in the same order.
                val destination2 = item.iterator()
                while (destination2.hasNext()) {
                    val agreement = destination2.next() as PdpaAgreement
                    destination.add(PdpaSettingData(false, agreement))
                }
                val pdpaSettings: List<PdpaSettingData> = destination
                viewModel._settingDataLiveData.setValue(pdpaSettings)
            }
        }
        if (it is ResultFailed) {
            viewModel._errorLiveData.setValue((it as ResultFailed).failed)
        }
        // This runs for success, failure and any other result type alike.
        viewModel._isLoadingLiveData.setValue(false)
    }
}
