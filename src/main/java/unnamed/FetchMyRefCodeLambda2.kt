package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that asks the view model to fetch the user's referral code.
 */
internal class FetchMyRefCodeLambda2(private val viewModel: MainReferralViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from fetchMyRefCode propagates to the scope that launched this block.
        viewModel.fetchMyRefCode()
    }

}
