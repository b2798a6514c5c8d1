/*
 * Supplies the subclasses of a deserialized sealed class on demand, delegating to the descriptor's
 * own computation on each invocation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class SealedSubclassesProvider(private val descriptor: DeserializedClassDescriptor) : Function0<Collection<ClassDescriptor>> {
        override fun invoke(): Collection<ClassDescriptor> = descriptor.computeSubclassesForSealedClass()
    }
