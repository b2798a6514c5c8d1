/*
 * Defers DeserializedClassDescriptor.computePrimaryConstructor behind a no-argument function,
 * returning its possibly null result on each invoke.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class PrimaryConstructorLambda(private val descriptor: DeserializedClassDescriptor) :Function0<ConstructorDescriptor?> {
    override fun invoke(): ConstructorDescriptor? = this.descriptor.computePrimaryConstructor()
}
