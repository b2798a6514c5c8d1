/*
 * Refreshes the stored access token on behalf of a worker. It checks the application type, then a
 * stored access token, then its refresh token, in that order. A missing piece is logged and ends
 * the call early. Otherwise it awaits the auth provider's refresh call and makes its result the
 * active user.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.worker.RefreshAccessTokenWorker
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlinx.coroutines.CoroutineScope

internal class RefreshTokenCoroutine(
    private val worker: RefreshAccessTokenWorker
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val app = worker.applicationContext
        // This check also smart-casts app, which gives access to appContext below.
        if (app !is GarvaToApplication) {
            AdLog.w("RefreshAccessTokenWorker", "Application context is not GarvaToApplication")
            return
        }
        val accessToken = SharedPrefUtils.getAccessToken(app)
        if (accessToken == null) {
            AdLog.d("RefreshAccessTokenWorker", "No access token, nothing to do here")
            return
        }
        val application = app.appContext
        val refreshToken = accessToken.refreshToken
        if (refreshToken == null) {
            AdLog.d("RefreshAccessTokenWorker", "Empty refresh token, nothing to do here")
            return
        }
        AdLog.d("RefreshAccessTokenWorker", "Refreshing access token...")
        // The token is saved, and put in force for the active user, only after the refresh call returns.
        val result = application.authProvider.refreshToken(application.deviceID, refreshToken).await()
        application.replaceActiveUser(result.data)
    }
}
