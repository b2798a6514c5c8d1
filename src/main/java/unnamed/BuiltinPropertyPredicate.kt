/*
 * Predicate over callable member descriptors that is true when ClassicBuiltinSpecialProperties
 * reports a builtin special property qualified name for the descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties

internal object BuiltinPropertyPredicate : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        return ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName(descriptor)
    }
}
