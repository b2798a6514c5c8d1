/*
 * Answers two questions about this package view's fqName from the module's package fragment
 * provider: variant 0 gives whether it has no fragments, and any other variant gives the fragments
 * themselves.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.isEmpty
import kotlin.reflect.jvm.internal.impl.descriptors.packageFragments

class PackageViewLambda(private val packageView: LazyPackageViewDescriptorImpl, private val variant: Int) : Function0<Any>{
    override fun invoke(): Any {
        when(variant){
            0 -> return packageView.module.packageFragmentProvider.isEmpty(packageView.fqName)
            else -> return  packageView.module.packageFragmentProvider.packageFragments(packageView.fqName)
        }
    }
}
