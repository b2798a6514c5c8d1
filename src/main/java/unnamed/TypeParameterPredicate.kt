/*
 * A singleton predicate that reports, through TypeUtils, whether an unwrapped Kotlin type is a
 * type parameter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeParameterPredicate : Function1<UnwrappedType, Boolean> {
    override fun invoke(p0: UnwrappedType): Boolean {
        return TypeUtils.isTypeParameter(p0)
    }
}
