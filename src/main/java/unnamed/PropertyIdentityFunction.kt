/*
 * Singleton function that returns the property descriptor it is given, unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

object PropertyIdentityFunction : Function1<PropertyDescriptor, PropertyDescriptor> {
    override fun invoke(p1: PropertyDescriptor): PropertyDescriptor {
        return p1
    }
}
