/*
 * Lazily builds the member scope of a package view. A view that reports itself empty gets
 * MemberScope.Empty; otherwise the member scopes of all its fragments are chained with a
 * subpackages scope, so one scope answers for both the package's declarations and its nested
 * packages.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class PackageViewMemberScopeProvider(private val packageView: LazyPackageViewDescriptorImpl) : Function0<MemberScope> {
        override fun invoke(): MemberScope {
            // Returning early skips fetching fragments and building a chain at all.
            if (packageView.isEmpty) return MemberScope.Empty

            val scopes = packageView.fragments.map { it.getMemberScope() } +
                    SubpackagesScope(packageView.module, packageView.fqName)

            // The debug name joins the package name and the module name.
            return ChainedMemberScope.create(
                "package view scope for " + packageView.fqName + " in " + packageView.module.getName(),
                scopes
            )
        }
    }
