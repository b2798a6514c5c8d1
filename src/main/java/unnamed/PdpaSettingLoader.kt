/*
 * Loads PDPA agreements through handleException and wraps each one in a PdpaSettingData with false
 * as its first argument. It then publishes either that list or the failure to the view model, and
 * loadingLiveData is true for the whole call.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.model.PdpaSettingData
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

public class PdpaSettingLoader(val viewModel: SettingPdpaViewModel) {

    suspend fun load() {

        this.viewModel.loadingLiveData.setValue(true)
        var objectCall1 = handleException(PdpaFetchBlock(this.viewModel))

        if(objectCall1 is ResultSuccess) {
            // A success whose item is null publishes nothing, so the setting list keeps its
            // previous value.
            val getItem = objectCall1.item as List<PdpaAgreement>?
            if (getItem != null)
              {
                  var cList = ArrayList<PdpaSettingData>(getItem.size)
                  var cItr = getItem.iterator()

                  while(cItr.hasNext()) {
                      cList.add(PdpaSettingData(false, cItr.next()))
                  }

                 var list: List<PdpaSettingData?> = cList as List<PdpaSettingData?>

                viewModel._settingDataLiveData.setValue(list as List<PdpaSettingData>?)
            }
        }

        // A result that is neither success nor failure publishes no list and no error, but loading
        // is still reset below.
        if (objectCall1 is ResultFailed) {
            var getFailed = (objectCall1 as ResultFailed).failed
            viewModel._errorLiveData.setValue(getFailed)
        }
        viewModel.loadingLiveData.setValue(false)


    }

}
