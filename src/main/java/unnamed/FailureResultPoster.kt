/*
 * Wraps any failure in ResultFailed and posts it to the view model's login-devices result
 * LiveData, which postValue allows from any thread.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.utils.ResultFailed

class FailureResultPoster(private val viewModel: DevicesViewModel) :
	(Throwable) -> Unit {

	override fun invoke(cause: Throwable) {
		viewModel._loginDevicesResult.postValue(ResultFailed(cause))
	}
}
