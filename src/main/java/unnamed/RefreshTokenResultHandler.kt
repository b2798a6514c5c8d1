/*
 * Turns token refresh outcomes into listener callbacks plus a debug log, and a null listener means
 * only the log is written.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.listener.RefreshTokenListener
import com.melnevex.garvato.utils.AdLog

class RefreshTokenResultHandler(private val listener: RefreshTokenListener?) {
    /**
     * The token model is not passed on, so only the fact of success is reported.
     */
    fun onSuccess(data: ObTokenModel?) {
        listener?.onRefreshTokenSuccess()
        AdLog.d("token", "onRefreshTokenSuccess")
    }

    fun onError(throwable: Throwable?) {
        listener?.onRefreshTokenFail()
        AdLog.d("token", "onRefreshTokenFail")
    }
}
