/*
 * Forwards each received value into the captured LiveEvent, and every kind value sets it the same
 * way.
 */
package unnamed

import com.melnevex.garvato.extension.LiveEvent
import kotlin.jvm.internal.Lambda

class LiveEventSetValueLambda(val liveEvent: LiveEvent<Any?>, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> liveEvent.value = value
            else -> liveEvent.value = value
        }
    }
}
