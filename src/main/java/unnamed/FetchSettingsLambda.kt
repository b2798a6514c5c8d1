/*
 * Builds a coroutine block that awaits the current user's settings and yields them, or null.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.services.model.SettingsModel
import kotlinx.coroutines.CoroutineScope

fun FetchSettingsLambda(): suspend CoroutineScope.() -> SettingsModel? = {
    runCatching {
        val user = GarvaToApplication.getInstance().appContext.userContext
        user.settingsProvider.getSettings.await()
    }.getOrNull()
}
