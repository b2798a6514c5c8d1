/*
 * Predicate that is true when a type's constructor is declared by a type alias or a type
 * parameter, and false when it has no declaring descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeAliasOrParameterPredicate : (UnwrappedType) -> kotlin.Boolean {
    override fun invoke(type: UnwrappedType) = type.constructor.declarationDescriptor?.let {
        it is TypeAliasDescriptor || it is TypeParameterDescriptor
    } ?: false
}
