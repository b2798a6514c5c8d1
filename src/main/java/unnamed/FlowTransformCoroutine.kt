/*
 * Calls a suspending function and emits its result. Variant 0 passes value as the single argument.
 * Any other variant treats value as an array and passes its first two elements.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.flowTransformCoroutine(
    variant: Int,
    function: Any?,
    value: Any?
) {
    @Suppress("UNCHECKED_CAST")
    when (variant) {
        0 -> emit((function as suspend (Any?) -> Any?).invoke(value))
        else -> run {
            @Suppress("UNCHECKED_CAST") val args = value as Array<(Any?)>
            emit((function as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
        }
    }
}
