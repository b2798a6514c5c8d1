/*
 * A stateless function object that maps a value parameter descriptor to its declared KotlinType by
 * reading its type property.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ValueParameterTypeSelector :
    Function1<ValueParameterDescriptor, KotlinType> {
    override operator fun invoke(it: ValueParameterDescriptor): KotlinType {
        return it.type
    }
}
