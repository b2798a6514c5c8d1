/*
 * Bridges the device-detail listener to a coroutine: when the request finishes, the waiting
 * continuation resumes with the received body.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.helper.DeviceInfo

import kotlinx.coroutines.CancellableContinuation

class DeviceDetailContinuation(val cont: CancellableContinuation<DeviceDetailBody>) : DeviceInfo.DeviceDetailListener {
    override fun onRequestFinish(deviceDetailBody: DeviceDetailBody) {
        cont.resumeWith(Result.success(deviceDetailBody))
    }
}
