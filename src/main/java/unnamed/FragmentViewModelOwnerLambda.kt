/*
 * Supplies one of several view-model-related objects for a fragment, chosen by an integer mode. It
 * returns default creation extras, the default factory, or a Koin ViewModelOwner built from the
 * fragment or its activity. Modes mostly come in pairs that return the same thing, and any
 * unlisted mode falls to the last branch.
 */
package unnamed

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelOwner as AndroidxViewModelOwner

// Supplies view model extras, factories or Koin owners for a fragment, chosen by mode.
class FragmentViewModelOwnerLambda(
                private val fragment: Fragment,
                private val mode: Int
            ) : () -> Any {
                override fun invoke(): Any {
                    return when (mode) {
                        0, 1 -> fragment.defaultViewModelCreationExtras
                        2 -> fragment.defaultViewModelProviderFactory
                        // The branches that call requireActivity throw when the fragment is not
                        // attached to an activity.
                        3, 4 -> ViewModelOwner.from(fragment.requireActivity().viewModelStore)
                        5, 6 -> ViewModelOwner.from(fragment)
                        7, 8 -> ViewModelOwnerHelpers.fromActivity(fragment, "requireActivity()", ViewModelOwner.Companion)
                        9, 10 -> AndroidxViewModelOwner.from(fragment.requireActivity().viewModelStore)
                        11, 12 -> AndroidxViewModelOwner.from(fragment, fragment)
                        else -> {
                            val fragmentRequired = fragment.requireActivity()
                            AndroidxViewModelOwner.from(fragmentRequired, fragment.requireActivity())
                        }
                    }
                }

            }
