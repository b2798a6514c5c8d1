/*
 * Exposes MemberDeserializer.loadProperty as a two-argument function value. Invoking it hands the
 * ProtoBuf property to the given deserializer, while the name, owner and JVM signature describe
 * that member to reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

object LoadPropertyReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Property, Any?> {
    override fun getName(): String = "loadProperty"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    override fun getSignature(): String = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"

    /**
     * The loaded descriptor is returned as Any? to match the declared Function2 result type.
     */
    override fun invoke(
            p1: MemberDeserializer,
            p2: ProtoBuf.Property
    ): Any? = p1.loadProperty(p2)
}
