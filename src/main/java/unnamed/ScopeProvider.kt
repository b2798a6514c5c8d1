/*
 * Lazy suppliers for a Koin ScopeFragment: some return the fragment or its host activity as
 * ViewModel owner, and one builds the fragment's scope.
 */
package unnamed

import org.koin.android.scope.ScopeFragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ViewModelOwner.Companion.from
import org.koin.core.scope.Scope
import org.koin.core.scope.newScope

class ScopeOwnerProvider1(
    private val fragment: ScopeFragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = from(fragment)
}

class ScopeOwnerProvider2(
    private val fragment: ScopeFragment
) : () -> ViewModelOwner {
    /**
     * requireActivity throws if the fragment is not attached, so call this only while attached.
     */
    override fun invoke(): ViewModelOwner = from(fragment.requireActivity())
}

class ScopeOwnerProvider3(
    private val fragment: ScopeFragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = from(fragment)
}

class ScopeProvider1(
    private val fragment: ScopeFragment
) : () -> Scope {
    override fun invoke(): Scope {
        val scope = fragment.newScope(fragment)
        // Linking lets lookups missing from the fragment scope fall back to the activity scope;
        // without a scope activity the scope stays unlinked.
        fragment.scopeActivity?.let { scope.linkTo(it.scope) }
        return scope
    }
}

class ScopeOwnerProvider4(
    private val fragment: ScopeFragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = from(fragment.requireActivity())
}
