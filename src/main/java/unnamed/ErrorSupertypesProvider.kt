/*
 * Ignores its Boolean argument and returns a collector whose only type is the supertype-loop error
 * type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object ErrorSupertypesProvider : (Boolean) -> SupertypeCollector {
    override fun invoke(p: Boolean) = SupertypeCollector(listOf(ErrorUtils.errorTypeForLoopInSupertypes))
}
