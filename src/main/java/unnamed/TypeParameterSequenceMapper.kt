/*
 * A function object that casts the given descriptor to CallableDescriptor and returns its type
 * parameters as a lazy sequence.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/**
 * Maps a callable descriptor to the sequence of its type parameters.
 */
object TypeParameterSequenceMapper : Lambda<Sequence<TypeParameterDescriptor>>(1), Function1<DeclarationDescriptor, Sequence<TypeParameterDescriptor>> {
    override fun invoke(descriptor: DeclarationDescriptor): Sequence<TypeParameterDescriptor> {
        // A descriptor that is not a CallableDescriptor makes this cast throw ClassCastException.
        val typeParameters: List<TypeParameterDescriptor> = (descriptor as CallableDescriptor).typeParameters
        return typeParameters.asSequence()
    }
}
