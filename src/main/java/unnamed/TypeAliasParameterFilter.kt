/*
 * A predicate that is true only when a type's constructor has a classifier descriptor that is a
 * type alias parameter; a missing descriptor gives false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isTypeAliasParameter

private class TypeAliasParameterFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(p1: UnwrappedType): Boolean {
        val classifierDescriptor = p1.constructor.declarationDescriptor
        return classifierDescriptor != null && classifierDescriptor.isTypeAliasParameter()
    }
}
