/*
 * Function object that maps a package fragment descriptor to its fully qualified package name, for
 * use wherever a (descriptor) -> FqName function is expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

internal object PackageFqNameMapper : (PackageFragmentDescriptor) -> FqName {
    override fun invoke(descriptor: PackageFragmentDescriptor): FqName = descriptor.fqName
}
