/*
 * Runs logout cleanup when invoked. It starts deleting every stored chat on the IO scheduler
 * without waiting for it, logs the app context out and cancels the unique token-refresh work.
 */
package unnamed

import androidx.work.WorkManager
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.database.room.ChatDatabase
import com.melnevex.garvato.services.model.LogoutParam
import io.reactivex.schedulers.Schedulers

class LogoutCleanupAction(
    private val appContext: AppContext,
    private val logoutParam: LogoutParam?
) : () -> Unit {

    override fun invoke() {
        ChatDatabase.getInstance(appContext.context.applicationContext)
            .chatDao()
            .deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
        // logoutParam must be non-null by now, or this line throws.
        appContext.logout(logoutParam!!)
        WorkManager.getInstance(appContext.context).cancelUniqueWork("RefreshAccessTokenWorker")
    }
}
