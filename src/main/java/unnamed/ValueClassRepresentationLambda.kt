/*
 * Defers computing the descriptor's value class representation until invoked, and recomputes it on
 * every call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class ValueClassRepresentationLambda(
    val descriptor: DeserializedClassDescriptor
) : () -> Any? {

    override fun invoke(): Any? {
        return descriptor.computeValueClassRepresentation()
    }

}
