/*
 * Callable reference object for MemberDeserializer.loadProperty, taking the deserializer as first
 * argument and the property proto as second. The name, owner class and signature together describe
 * the referenced member to Kotlin reflection; invoking it simply delegates to the method.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/** Function reference to [MemberDeserializer.loadProperty]. */
internal object LoadPropertyReference2 : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Property, PropertyDescriptor> {
    override val name: String
        get() = "loadProperty"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    /**
     * The signature uses JVM type descriptors for the parameter and return types.
     */
    override fun getSignature(): String =
        "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"

    override operator fun invoke(deserializer: MemberDeserializer, property: ProtoBuf.Property): PropertyDescriptor =
        deserializer.loadProperty(property)
}
