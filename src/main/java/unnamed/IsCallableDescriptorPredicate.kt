/*
 * A predicate, shared through the static INSTANCE, that is true only for CallableDescriptor
 * values.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class IsCallableDescriptorPredicate : (DeclarationDescriptor) -> Boolean {
    override fun invoke(descriptor: DeclarationDescriptor): Boolean {
        return descriptor is CallableDescriptor
    }

    companion object {
        @JvmField
        val INSTANCE = IsCallableDescriptorPredicate()
    }
}
