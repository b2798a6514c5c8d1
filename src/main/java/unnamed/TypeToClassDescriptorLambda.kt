/*
 * Maps a Kotlin type to the class declaring it, through one shared instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeToClassDescriptorLambda : Lambda<ClassDescriptor?>(1), (KotlinType) -> ClassDescriptor? {

    override fun invoke(type: KotlinType): ClassDescriptor? {
        val declarationDescriptor = type.constructor.declarationDescriptor
        // Type parameters, other declarations that are not classes, or a missing descriptor all
        // give null, so callers get only ClassDescriptor results.
        return if (declarationDescriptor is ClassDescriptor) declarationDescriptor else null
    }

    companion object {
        @JvmField
        val INSTANCE = TypeToClassDescriptorLambda()
    }
}
