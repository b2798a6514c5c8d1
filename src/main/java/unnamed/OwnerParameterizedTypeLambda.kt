/*
 * Returns a parameterized type's owner if that owner is itself parameterized, otherwise null.
 */
package unnamed

import java.lang.reflect.ParameterizedType

object OwnerParameterizedTypeLambda : (ParameterizedType) -> ParameterizedType? {
    override fun invoke(p1: ParameterizedType): ParameterizedType? = p1.ownerType as? ParameterizedType
}
