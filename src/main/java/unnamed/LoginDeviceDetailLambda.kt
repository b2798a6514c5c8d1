/*
 * Turns the callback-based device detail lookup into a suspend call that waits until
 * DeviceDetailContinuation resumes it.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.helper.DeviceInfo
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun LoginViewModel.loginDeviceDetail() =
    suspendCancellableCoroutine<Any?> { continuation -> DeviceInfo().getDeviceDetail(context, DeviceDetailContinuation(continuation)) }
