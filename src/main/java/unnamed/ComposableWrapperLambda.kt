/*
 * Stores the arguments of one of three composable calls and replays that call when it is invoked
 * with a Composer. Each constructor fixes the mode and fills three untyped slots in the order the
 * target call takes them. invoke casts the slots back and passes the stored flag words, with bit 0
 * of the changed word forced on.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.jvm.internal.Lambda

// Restart lambdas for MultiMeasureLayout, AndroidView and Dialog. Each re-invokes
// the call with the captured arguments:
//   - MultiMeasureLayout(modifier, content, measurePolicy, $changed, $default)
//   - AndroidView(factory, modifier, update, $changed, $default)
//   - Dialog(onDismissRequest, properties, content, $changed, $default)
class ComposableWrapperLambda : Lambda<Unit>, ((Composer, Int) -> Unit) {

    /**
     * Picks the target call in invoke: 0 and 1 select the first two forms, and any other value
     * selects the dialog form.
     */
    private val mode: Int
    /**
     * The slot types depend on mode, so invoke casts them unchecked. A mode that did not match its
     * slots would fail with ClassCastException.
     */
    private val arg0: Any?
    private val arg1: Any?
    private val arg2: Any?
    private val changedFlags: Int
    /**
     * Both flag words pass through unchanged, except that invoke ORs 0x01 into changedFlags.
     */
    private val defaultFlags: Int

    constructor(
        modifier: Modifier,
        content: Function2<Composer, Int, Unit>,
        measurePolicy: MeasurePolicy,
        changed: Int,
        defaultsField: Int,
    ) : super(2) {
        mode = 0
        arg0 = modifier
        arg1 = content
        arg2 = measurePolicy
        changedFlags = changed
        defaultFlags = defaultsField
    }

    /**
     * The view form sets mode 1 and stores the slots in the order factory, modifier, update.
     */
    constructor(
        factory: Function1<Context, View>,
        modifier: Modifier,
        update: Function1<View, Unit>,
        changed: Int,
        defaultsField: Int,
    ) : super(2) {
        mode = 1
        arg0 = factory
        arg1 = modifier
        arg2 = update
        changedFlags = changed
        defaultFlags = defaultsField
    }

    /**
     * The dialog form sets mode 2, but invoke reaches the dialog call for any mode other than 0 or
     * 1.
     */
    constructor(
        onDismissRequest: Function0<Unit>,
        properties: DialogProperties,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        defaultsField: Int,
    ) : super(2) {
        mode = 2
        arg0 = onDismissRequest
        arg1 = properties
        arg2 = content
        changedFlags = changed
        defaultFlags = defaultsField
    }

    /**
     * The version argument is ignored, so only the stored flags reach the replayed call.
     */
    override fun invoke(composer: Composer, version: Int) {
        when (mode) {
            0 -> {
                // For example, changedFlags 0b0110 is passed as 0b0111, and an odd value passes
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                (MultiMeasureLayout(
                    arg0 as Modifier,
                    arg1 as Function2<Composer, Int, Unit>,
                    arg2 as MeasurePolicy,
                    composer,
                    changedFlags or 0x01,
                    defaultFlags,
                ))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (AndroidView(
                    arg0 as Function1<Context, View>,
                    arg1 as Modifier,
                    arg2 as Function1<View, Unit>,
                    composer,
                    changedFlags or 0x01,
                    defaultFlags,
                ))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (Dialog(
                    arg0 as Function0<Unit>,
                    arg1 as DialogProperties,
                    arg2 as Function2<Composer, Int, Unit>,
                    composer,
                    changedFlags or 0x01,
                    defaultFlags,
                ))
            }
        }
    }
}
