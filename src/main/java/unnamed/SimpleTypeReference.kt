/*
 * Callable reference to TypeDeserializer.simpleType, bound to the deserializer passed in and
 * taking one ProtoBuf.Type argument. FunctionReference keeps the deserializer as its receiver, and
 * invoke casts it back to call simpleType. The name, owner and signature describe the reference
 * for reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

class SimpleTypeReference(deserializer: TypeDeserializer) : FunctionReference(1, deserializer), Function1<ProtoBuf.Type, Any> {

    override val name: String
        get() = "simpleType"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Intrinsics.Kotlin::class.java)
    }

    override fun getSignature(): String {
        // JVM method descriptor of the referenced function, written with internal class names.
        return "computeValueClassRepresentation\$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Type;)Lorg/jetbrains/kotlin/types/SimpleType;"
    }

    override fun invoke(type: ProtoBuf.Type): Any {
        return (receiver as TypeDeserializer).simpleType(type)
    }
}
