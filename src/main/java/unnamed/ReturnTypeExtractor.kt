/*
 * Maps a callable member descriptor to its return type, throwing NullPointerException when the
 * descriptor has none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ReturnTypeExtractor : (CallableMemberDescriptor) -> KotlinType {
    override fun invoke(callable: CallableMemberDescriptor): KotlinType {
        return callable.returnType!!
    }
}
