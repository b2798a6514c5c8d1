/*
 * Switches the app to another development environment and signs the user out when invoked with no
 * arguments. It points all URL providers at the chosen environment, clears the local chat table,
 * logs out with the given parameters, and cancels the unique token refresh work.
 */
package unnamed

import androidx.work.WorkManager

import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.database.room.ChatDatabase
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType

import io.reactivex.schedulers.Schedulers

class ChangeEnvironmentLogoutAction(
    private val appContext: AppContext,
    private val environment: DevEnvironment,
    private val logoutParam: LogoutParam
) : () -> Unit {
    override operator fun invoke() {
        appContext.setAllEnvironment(environment, UrlProviderType.ALL)
        // The delete runs on the IO scheduler and is not awaited, so logout can proceed before the
        // rows are gone.
        ChatDatabase.getInstance(appContext.context.applicationContext)
            .chatDao()
            .deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
        appContext.logout(logoutParam)
        WorkManager.getInstance(appContext.context).cancelUniqueWork("RefreshAccessTokenWorker")
    }
}
