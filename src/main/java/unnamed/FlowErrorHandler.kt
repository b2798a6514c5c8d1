package unnamed

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow error handler shared by several screens: mode 0 emits the error as a
 * failed result, mode 1 handles splash screen errors and any other mode
 * forwards the error to the edit profile screen.
 */
class FlowErrorHandler(
    private val mode: Int,
    private val viewModel: ScopedViewModel? = null
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable
    ) {
        // Mode 1 needs a SplashScreenViewModel and other modes need an EditProfileViewModel. A
        // null or different view model makes the cast throw.
        when (mode) {
            // Mode 0 ignores viewModel and turns the error into an emitted value instead of an
            // exception.
            0 -> collector.emit(ResultFailed(error))
            1 -> {
                AdLog.d("SplashScreenViewModel", error.message.toString())
                (viewModel as SplashScreenViewModel).getGeoIP()
            }
            else -> (viewModel as EditProfileViewModel).errorLiveEvent.postValue(error)
        }
    }
}
