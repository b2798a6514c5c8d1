/*
 * Returns a lambda that, when invoked, loads the default value of an annotation property from its
 * proto and return type through the annotation-and-constant loader.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

fun getDefaultValue(
        def: MemberDeserializer,
        proto: ProtoBuf.Property,
        property: DeserializedPropertyDescriptor
): () -> ConstantValue<*>? = {
    val container = def.a(def.a.containingDeclaration)!!
    def.a.components.annotationAndConstantLoader.loadAnnotationDefaultValue(
            container,
            proto,
            property.returnType
    )
}
