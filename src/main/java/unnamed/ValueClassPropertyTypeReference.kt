/*
 * A bound function reference to getValueClassPropertyType on a DeserializedClassDescriptor, usable
 * as a function from Name to SimpleType.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

internal class ValueClassPropertyTypeReference(
    receiver: Any?,
) : FunctionReference(1, receiver), (Name) -> SimpleType {
    override val name: String
        get() = "getValueClassPropertyType"

    /**
     * The owner is reported as the DeserializedClassDescriptor class.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DeserializedClassDescriptor::class.java)

    /**
     * The signature uses JVM descriptor syntax: a Name parameter and a SimpleType return type.
     */
    override fun getSignature(): String =
        "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"

    /**
     * The receiver is cast at each call, so a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Name): SimpleType =
        (receiver as DeserializedClassDescriptor).getValueClassPropertyType(p1)
}
