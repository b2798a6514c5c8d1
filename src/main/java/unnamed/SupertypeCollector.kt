/*
 * Holds all supertypes plus a supertypes list initialised to the supertype-loop error type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

class SupertypeCollector(
        val allSupertypes: Collection<KotlinType>
) {
    var supertypes: List<KotlinType> = listOf(ErrorUtils.errorTypeForLoopInSupertypes)
}
