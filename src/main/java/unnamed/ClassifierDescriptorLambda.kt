/*
 * Resolves a descriptor by integer index: kind 0 asks the TypeDeserializer for a classifier, and
 * any other kind asks it for a type alias.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

internal class ClassifierDescriptorLambda(
    val deserializer: TypeDeserializer,
    val kind: Int
) : Lambda<ClassifierDescriptor?>(1), Function1<Any?, ClassifierDescriptor?> {
    override fun invoke(index: Any?): ClassifierDescriptor? = when(this.kind) {
        // The argument must be a Number, or the cast throws ClassCastException.
        0 -> this.deserializer.computeClassifierDescriptor((index as Number).toInt())
        else -> this.deserializer.computeTypeAliasDescriptor((index as Number).toInt())
    }
}
