// Copy of Compose internals (MultiActionLambda2 kind 0, scroll placement of FixedScrollState; no app code builds it),
// moved out of MultiActionLambda2.kt and kept out of the build.
package unnamed

import android.net.Uri
import android.widget.ImageView
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

fun MultiActionLambda2.invokeLibraryKind(param: Any?): Any? {
        return when (action) {
            // Places the content shifted by the scroll position
            0 -> {
                val receiver = host as FixedScrollState
                val scope = param as Placeable.PlacementScope
                // extra must not be negative, or coerceIn throws. Example: extra 100, value 30
                // gives offset -30, or -70 when reversed.
                receiver.scrollerState.maxValue = extra
                val scrolled = receiver.scrollerState.value.coerceIn(0, extra)
                val offset = if (receiver.isReversed) {
                    scrolled - extra
                } else {
                    -scrolled
                }
                // placeRelativeWithLayer mirrors x in right-to-left layouts.
                with(scope) {
                    (payload as Placeable).placeRelativeWithLayer(
                        x = if (receiver.isVertical) 0 else offset,
                        y = if (receiver.isVertical) offset else 0,
                    )
                }
                Unit
            }
            else -> null
        }
}
