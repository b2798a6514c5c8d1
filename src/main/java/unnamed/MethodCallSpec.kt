/*
 * Groups an argument range with nullable unbox methods and an optional box method.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.ranges.IntRange

class MethodCallSpec(
    val argumentRange: IntRange,
    val unbox: Array<Method?>,
    val boxMethod: Method?,
)
