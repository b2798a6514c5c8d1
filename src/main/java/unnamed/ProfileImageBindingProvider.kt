/*
 * Acts as a no-argument function whose result depends on caseId. Case 0 shows the loading
 * placeholder only while the view model is on page 0 and returns Unit. Any other case inflates a
 * new FragmentProfileImageTabBinding from the fragment's inflater.
 */
package unnamed

import com.melnevex.garvato.databinding.FragmentProfileImageTabBinding
import com.melnevex.garvato.flow.userprofile.fragment.ProfileImageTabFragment

class ProfileImageBindingProvider (
    val fragment: ProfileImageTabFragment,
    val caseId: Int
): () -> Any {

    override fun invoke(): Any {
        when(caseId) {

            0 -> {
                with(fragment) {
                    if (profileImageTabViewModel.currentPage == 0) {
                        binding.placeholderView.showLoadingPlaceholder()
                    }
                }
                return Unit
            }

            else -> {
                return FragmentProfileImageTabBinding.inflate(fragment.layoutInflater)
            }
        }
    }
}
