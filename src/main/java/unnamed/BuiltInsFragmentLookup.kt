/*
 * Resolves the package named by JvmBuiltInClassDescriptorFactory.e in a module and returns its
 * first BuiltInsPackageFragment.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

object BuiltInsFragmentLookup : (ModuleDescriptor) -> BuiltInsPackageFragment {
    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment {
        // first() throws NoSuchElementException if no fragment in the package has that type.
        return module.getPackage(JvmBuiltInClassDescriptorFactory.e).fragments.filterIsInstance<BuiltInsPackageFragment>().first()
    }
}
