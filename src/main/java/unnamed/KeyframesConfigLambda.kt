/*
 * Serves as a one-argument function with two behaviours, chosen by which constructor ran. The
 * first fills a Compose keyframes config from a vector PropertyValuesHolder1D. The second writes
 * tracking parameters into a mutable map. The four fields are shared slots whose meaning depends
 * on the mode, and invoke always returns Unit.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.vector.PropertyValuesHolder1D

class KeyframesConfigLambda : Function1<Any, Any?> {
    // 0 configures keyframes, any other value fills tracking event parameters
    private var mode: Int = 0
    private var durationMillis: Int = 0
    /**
     * In tracking mode this holds the value written as "author_id".
     */
    private var delayMillis: Int = 0
    /**
     * Holds the PropertyValuesHolder1D in keyframe mode, or the tag string written as "name" in
     * tracking mode.
     */
    private var holder: Any? = null
    /**
     * Holds the Function4 called once per keyframe, or the id string written as "author_name".
     */
    private var callback: Any? = null

    constructor(
        durationMillis: Int,
        delayMillis: Int,
        holder: PropertyValuesHolder1D,
        callback: Function4<*, *, *, *, *>
    ) {
        mode = 0
        this.durationMillis = durationMillis
        this.delayMillis = delayMillis
        this.holder = holder
        this.callback = callback
    }

    constructor(
        durationMillis: Int,
        delayMillis: Int,
        tag: String,
        id: String
    ) {
        mode = 1
        this.durationMillis = durationMillis
        this.holder = tag
        this.delayMillis = delayMillis
        this.callback = id
    }

    override fun invoke(param: Any): Any? {
        when (mode) {
            0 -> {
                // The argument must match the mode, or this cast (and the one for the map) throws
                // ClassCastException.
                val spec = param as KeyframesSpec.KeyframesSpecConfig<*>
                spec.durationMillis = durationMillis
                spec.delayMillis = delayMillis
                val h = holder as PropertyValuesHolder1D
                h.animatorKeyframes.forEach { keyframe ->
                    val t = (durationMillis * keyframe.fraction).toInt()
                    @Suppress("UNCHECKED_CAST")
                    (callback as Function4<Any, Any, Any, Any, *>).invoke(
                        spec,
                        keyframe,
                        t,
                        keyframe.interpolator
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = param as MutableMap<String, Any?>
                // The duration value is stored under "id" as a string through the helper.
                TrackingMapUtils.putIntAsString(map, "\$this\$trackEvent", durationMillis, "id")
                map["name"] = holder as String
                map["author_id"] = delayMillis.toString()
                map["author_name"] = callback as String
            }
        }
        return Unit
    }
}
