/*
 * Builds handlers shaped for a flow's onCompletion that ignore the cause, so each runs its one
 * follow-up action the same way whether the flow ended normally or with an error.
 */
package unnamed

import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> fetchGeoIpOnFlowEnd(viewModel: SplashScreenViewModel): suspend FlowCollector<T>.(Throwable?) -> Unit = {
    viewModel.getGeoIP()
}

internal fun <T> postFlowFinishedOnFlowEnd(viewModel: SplashScreenViewModel): suspend FlowCollector<T>.(Throwable?) -> Unit = {
    viewModel.restoreStoreEvent.postValue(Unit)
}

internal fun <T> hideLoadingOnFlowEnd(fragment: MainReferralFragment): suspend FlowCollector<T>.(Throwable?) -> Unit = {
    fragment.hideLoading()
}
