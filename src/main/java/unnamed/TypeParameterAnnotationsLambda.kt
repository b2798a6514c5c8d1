/*
 * Loads the annotations of a deserialized type parameter from its proto, using the descriptor's
 * own loader and name resolver, and returns them as a list.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor

class TypeParameterAnnotationsLambda(
    val receiver: DeserializedTypeParameterDescriptor
) : Lambda<List<AnnotationDescriptor>>(0), () -> List<AnnotationDescriptor> {

    override fun invoke(): List<AnnotationDescriptor> {
        // toList gives a List whatever collection type the loader returns.
        return this.receiver.c.components
            .annotationAndConstantLoader
            .loadTypeParameterAnnotations(this.receiver.proto, this.receiver.c.nameResolver)
            .toList()
    }
}
