/*
 * Supplies a property's compile-time constant on demand: each invoke asks the
 * annotation-and-constant loader, reached through the deserializer, for the constant of the given
 * proto property, typed by the descriptor's return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

class ConstantValueLoader(
    private val deserializer: MemberDeserializer,
    private val property: ProtoBuf.Property,
    private val descriptor: DeserializedPropertyDescriptor,
) : Function0<ConstantValue<*>?> {
    /**
     * The `!!` makes invoke throw NullPointerException when the container lookup yields null, so a
     * null result can only come from the loader itself.
     */
    override fun invoke(): ConstantValue<*>? =
        deserializer.a.components.annotationAndConstantLoader.loadPropertyConstant(
            deserializer.a(deserializer.a.containingDeclaration)!!,
            property,
            descriptor.getReturnType(),
        )
}
