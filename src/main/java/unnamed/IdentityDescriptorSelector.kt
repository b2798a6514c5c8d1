/*
 * Supplies a function object that returns the SimpleFunctionDescriptor it is given unchanged,
 * through one shared instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

class IdentityDescriptorSelector : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {
    override fun invoke(descriptor: SimpleFunctionDescriptor): SimpleFunctionDescriptor = descriptor

    companion object {
        val instance = IdentityDescriptorSelector()
    }
}
