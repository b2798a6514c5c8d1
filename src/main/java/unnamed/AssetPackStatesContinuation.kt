/*
 * Suspends until the asset pack manager returns the states of the named packs.
 */
package unnamed

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.ktx.requestPackStates

internal suspend fun assetPackStates(assetPackManager: AssetPackManager, packNames: List<String>) = assetPackManager.requestPackStates(packNames)
