/*
 * An identity function over callable descriptors: invoke returns its argument unchanged, and the
 * shared IDENTITY instance avoids allocating a new one per use.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

public class DescriptorIdentity() : Lambda<CallableDescriptor>(1), Function1<CallableDescriptor, CallableDescriptor> {
    public override operator fun invoke(descriptor: CallableDescriptor): CallableDescriptor {
        return descriptor
    }

    public companion object {
        @JvmField
        public val IDENTITY: DescriptorIdentity = DescriptorIdentity()
    }
}
