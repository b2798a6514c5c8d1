/*
 * Function object that maps a reflection descriptor to its containing declaration, which the
 * nullable return type allows to be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

// kotlin.jvm.functions.Function1<DeclarationDescriptor, DeclarationDescriptor?>
object GetContainingDeclaration : Function1<DeclarationDescriptor, DeclarationDescriptor?> {
    override fun invoke(p1: DeclarationDescriptor): DeclarationDescriptor? {
        return p1.containingDeclaration
    }
}
