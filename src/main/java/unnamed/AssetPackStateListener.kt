/*
 * Records each updated asset pack's name in the shared ordered set, then offers the state to the
 * producer channel without suspending.
 */
package unnamed

import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.ktx.tryOffer
import kotlinx.coroutines.channels.ProducerScope

class AssetPackStateListener(
    private val scope: ProducerScope<AssetPackState>,
    private val packNames: LinkedHashSet<String>
) : AssetPackStateUpdateListener {

    override fun onStateUpdate(state: AssetPackState) {
        packNames.add(state.name())
        scope.tryOffer(state)
    }
}
