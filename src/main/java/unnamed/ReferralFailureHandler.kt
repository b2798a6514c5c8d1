/*
 * Routes a failure to a referral view model handler, chosen by an int fixed when this handler is
 * built.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.flow.referral.viewmodel.emitInitialDataFinish
import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.launch

class ReferralFailureHandler(private val failureCase: Int, private val viewModel: MainReferralViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        when (failureCase) {
            0 -> {
                // Case 0 acts only on a null throwable and launches the finish emission in
                // viewModelScope.
                if (error == null) {
                    viewModel.viewModelScope.launch { emitInitialDataFinish(viewModel) }
                }
            }
            // Cases 1 to 4 each map to one fetch handler, and any other value only hides loading.
            1 -> viewModel.handleFetchBannerFailed()
            2 -> viewModel.handleFetchMyProgressFiled()
            3 -> viewModel.handleFetchMyRefCodeFailed()
            4 -> viewModel.handleFetchSilverCoinFailed()
            else -> viewModel.emitHideLoading()
        }
    }
}
