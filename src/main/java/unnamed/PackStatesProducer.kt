package unnamed

import com.google.android.play.core.assetpacks.AssetPackManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a pack state listener, requests the states of [packNames] and
 * unregisters the listener once the producer is closed.
 */
suspend fun ProducerScope<*>.PackStatesProducer(
    packManager: AssetPackManager,
    packNames: List<String>
) {
    // The same set is passed to the update listener and the success listener, so both work on one
    // collection.
    var pageLambdaProxy = LinkedHashSet<String>()

    val assetPackStateUpdateListener = getAssetPackStateUpdateListener(pageLambdaProxy)
    // The listener is registered before the states are requested, so updates issued right after
    // the request are not missed.
    packManager.registerListener(assetPackStateUpdateListener)

    packManager.getPackStates(packNames)
        .addOnSuccessListener(getPackStateUpdateSuccessListener(pageLambdaProxy))
        .addOnFailureListener(getPackStateUpdateFailureListener())

    // awaitClose suspends until the producer closes or is cancelled, so the listener does not
    // outlive the producer.
    awaitClose {
        packManager.unregisterListener(assetPackStateUpdateListener)
    }
}
