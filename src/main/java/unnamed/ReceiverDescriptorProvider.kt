/*
 * A no-argument function that returns the same receiver descriptor it was constructed with on
 * every call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

internal class ReceiverDescriptorProvider(private val descriptor: ReceiverParameterDescriptor, private val index: Int) :
    () -> ReceiverParameterDescriptor {
    override fun invoke(): ReceiverParameterDescriptor {
        return descriptor
    }
}
