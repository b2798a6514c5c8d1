/*
 * Runs a WidgetLoadLambda for the view model through handleException, then posts that outcome to
 * the referral dialog live data.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

class HandleWidgetExceptionLambda(
    private val viewModel: WidgetViewModel
) {
    suspend operator fun invoke() {
        val result = handleException(WidgetLoadLambda(viewModel))
        viewModel.referralDialogDetailLiveData.postValue(result)
    }
}
