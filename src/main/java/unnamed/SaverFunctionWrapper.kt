/*
 * Wraps one function so it can serve five callback shapes. Types 0 and 1 are list and map savers
 * for Compose state, type 2 is a composable body, type 3 is a file-walk error handler, and any
 * other type is an indexed call that returns its second argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

/**
 * Adapts [function] to one of several two-argument callbacks, chosen by [type].
 */
class SaverFunctionWrapper(
    private val type: Int,
    private val function: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val scope = first as SaverScope
                val list = function.invoke(scope, second) as List<Any>
                for (item in list) {
                    // Any element that this scope cannot save makes require throw. An empty list
                    // is returned as null rather than as a copy.
                    require(scope.canBeSaved(item))
                }
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            1 -> {
                val scope = first as SaverScope
                val list = ArrayList<Any?>()
                // Flattens the map into alternating keys and values, so {a=1, b=2} becomes [a, 1,
                // b, 2].
                for (entry in (function.invoke(scope, second) as Map<*, *>).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                return list
            }
            2 -> {
                val composer = first as Composer
                // Skips only when (second and 0xb) equals exactly 2 and the composer is skipping.
                // For example, 2 or 6 can skip, while 3 always calls the function.
                if ((((second as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    function.invoke(composer, 0)
                }
                return Unit
            }
            3 -> {
                val file = first as File
                val e = second as IOException
                // Only a TERMINATE answer throws. Any other answer returns Unit.
                if (function.invoke(file, e) == OnErrorAction.TERMINATE) {
                    throw WalkTerminatedException(file)
                }
                return Unit
            }
            else -> {
                function.invoke((first as Number).toInt(), second)
                return second
            }
        }
    }
}
