/*
 * Suspends until the asset-pack manager's cellular-data confirmation request for the activity
 * completes, then returns what it reports.
 */
package unnamed

import android.app.Activity
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.ktx.requestCellularDataConfirmation

suspend fun CellularDataConfirmationContinuation(manager: AssetPackManager, activity: Activity) =
    manager.requestCellularDataConfirmation(activity)
