/*
 * On invoke, returns one of two things: for type 0, the fragment's Koin scope linked to its
 * activity's scope; otherwise, a ViewModelOwner built from the fragment for types 1 and 2, or from
 * its activity for any other type.
 */
package unnamed

import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ViewModelOwner

class ScopeOwnerProvider(val fragment: ScopeFragment, val type: Int) :
    Function0<Any?> {

    override fun invoke(): Any? = when (type) {
        0 -> {
            fragment.fragmentScope().apply {
                // Linking is skipped when the fragment has no scopeActivity.
                fragment.scopeActivity?.let { linkTo(it.scope) }
            }
        }
        else -> createViewModelOwner()
    }

    fun createViewModelOwner() = when (type) {
        1 -> ViewModelOwner.from(fragment, fragment)
        2 -> ViewModelOwner.from(fragment, fragment)
        3 -> ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
        else -> ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
