/*
 * Function object that yields a MemberScope for its owner.
 */
package unnamed

import kotlin.reflect.jvm.internal.e0
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class MemberScopeLambda(owner: e0) : Function0<MemberScope> {
        val mCompanionObject: e0 = owner

        override fun invoke(): MemberScope {
            // When e0.a gives null, MemberScope.Empty is returned; otherwise the scope comes from
            // the module's package part scope cache, keyed by that ReflectKotlinClass.
            val kotlinClass: ReflectKotlinClass? = e0.a(mCompanionObject)
            return if (kotlinClass == null) {
                MemberScope.Empty
            } else {
                mCompanionObject.moduleData.packagePartScopeCache.getPackagePartScope(kotlinClass)
            }
        }
}
