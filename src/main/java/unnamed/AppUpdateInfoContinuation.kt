/*
 * Exposes the Play Core update-info request as a suspend extension on AppUpdateManager.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.requestAppUpdateInfo

internal suspend fun AppUpdateManager.fetchAppUpdateInfo() = requestAppUpdateInfo()
