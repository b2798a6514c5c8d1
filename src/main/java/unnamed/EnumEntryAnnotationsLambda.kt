/*
 * When invoked, loads the annotations attached to one enum entry of a deserialized class. It asks
 * the class's annotation-and-constant loader, passing the class's proto container and the entry's
 * protobuf message, and every call repeats the load.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class EnumEntryAnnotationsLambda(
    private val descriptor: DeserializedClassDescriptor, private val enumEntry: ProtoBuf.EnumEntry
) :
    Function0<List<AnnotationDescriptor>> {
    override fun invoke(): List<AnnotationDescriptor> {
        val container = descriptor.c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(
            descriptor.thisAsProtoContainer,
            enumEntry
        )
        // Copies the loader's result into a List.
        return container.toList()
    }
}
