/*
 * Supplies a property's value lazily: when invoked, it asks the deserializer context's storage
 * manager for a nullable lazy value, which ConstantValueLoader computes on first access.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

class DeserializedPropertyLazyLambda(
    private val memberDeserializer: MemberDeserializer,
    private val proto: ProtoBuf.Property,
    private val descriptor: DeserializedPropertyDescriptor
) : () -> Any? {

    override fun invoke(): Any? {
        return memberDeserializer.c.storageManager.createNullableLazyValue(
            ConstantValueLoader(memberDeserializer, proto, descriptor)
        )
    }
}
