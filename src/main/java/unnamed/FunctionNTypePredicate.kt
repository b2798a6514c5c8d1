/*
 * Type predicate that inspects the declaration behind the type's constructor and is false when
 * there is none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameOrNull
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/**
 * Returns true for types whose classifier is FunctionN.
 */
internal object FunctionNTypePredicate : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor ?: return false
        val fqNameUnsafe = descriptor.name
        // The short name is checked first, so fqNameOrNull runs only for classifiers already named
        // like FunctionN, and both must match.
        return fqNameUnsafe == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME.shortName() &&
            descriptor.fqNameOrNull() == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME
    }
}
