/*
 * Runs as a suspend block in a coroutine scope and feeds the activity's window layout changes to a
 * FoldingFeatureObserver. The windowLayoutInfo flow for this activity passes through a mapNotNull
 * stage bound to the observer. Repeated values are then dropped by distinctUntilChanged, and each
 * remaining value goes to a collector bound to the same observer.
 */
package unnamed

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$collect$1`
import androidx.slidingpanelayout.widget.`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$mapNotNull$1`
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class FoldingFeatureLayoutCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val layoutInfo: Flow<WindowLayoutInfo> = observer.a.windowLayoutInfo(activity)
        // Only distinct folding features are forwarded to the observer
        val features = `FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$mapNotNull$1`(
            layoutInfo,
            observer
        ).distinctUntilChanged()
        val collector = `FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$collect$1`(observer)
        // collect suspends until the flow completes or the calling coroutine is cancelled, so the
        // block keeps running for as long as its scope is active.
        features.collect(collector)
    }
}
