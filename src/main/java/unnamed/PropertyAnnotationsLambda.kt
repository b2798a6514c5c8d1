/*
 * Loads the annotations on a deserialized property's field through the annotation loader. The
 * stored flag chooses between the delegate-field annotations and the backing-field annotations.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class PropertyAnnotationsLambda(
    private val deserializer: MemberDeserializer,
    private val isDelegate: Boolean,
    private val property: ProtoBuf.Property
) {
    operator fun invoke(): List<*> {
        val deserializer = deserializer
        val container = with(deserializer) { c.containingDeclaration.asProtoContainer() }
        // If the containing declaration gives no proto container, the result is an empty list, not
        // null.
        return container?.let {
            if (isDelegate) deserializer.c.components.annotationAndConstantLoader.loadPropertyDelegateFieldAnnotations(it, property).toList()
            else deserializer.c.components.annotationAndConstantLoader.loadPropertyBackingFieldAnnotations(it, property).toList()
        } ?: emptyList<Any>()
    }
}
