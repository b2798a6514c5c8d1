/*
 * Fetches referral details for a keyword inside handleException and posts whatever result it
 * returns to the view model's full-detail holder.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import kotlinx.coroutines.CoroutineScope

class ReferralDialogDetailLoadLambda(
    private val viewModel: WidgetViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = handleException { FetchReferralDetailCoroutine(viewModel, keyword) }
        viewModel._referralDialogFullDetail.postValue(result)
    }
}
