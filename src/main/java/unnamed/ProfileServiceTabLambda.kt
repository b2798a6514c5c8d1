/*
 * Lambda for the profile service tab whose id picks one of three results, typed Any so callers
 * cast.
 */
package unnamed

import com.melnevex.garvato.custom.draglayout.ItemTouchHelperCallback
import com.melnevex.garvato.databinding.FragmentProfileServiceTabBinding
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment

class ProfileServiceTabLambda(
    private val fragment: ProfileServiceTabFragment,
    private val id: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                // The loader shows only while currentPage is 0; ids other than 0 and 1 fall to the
                // drag callback.
                if (fragment.serviceViewModel.currentPage == 0) {
                    fragment.binding.placeholderView.showLoadingPlaceholder()
                }
                Unit
            }
            1 -> FragmentProfileServiceTabBinding.inflate(fragment.layoutInflater)
            else -> ItemTouchHelperCallback(fragment.adapter)
        }
    }
}
