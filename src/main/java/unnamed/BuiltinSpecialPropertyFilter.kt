/*
 * Predicate that reports whether a callable descriptor, or the property that owns it when it is an
 * accessor, has a built-in special property fully qualified name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.propertyIfAccessor

object BuiltinSpecialPropertyFilter : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        return ClassicBuiltinSpecialProperties.hasBuiltinSpecialPropertyFqName(descriptor.propertyIfAccessor)
    }
}
