/*
 * Type 0 shows the loading placeholder only while the adapter is on page 0, and returns Unit. Any
 * other type inflates a fresh tab binding from the fragment's layout inflater.
 */
package unnamed

import com.melnevex.garvato.databinding.FragmentProfileVideoTabBinding
import com.melnevex.garvato.flow.userprofile.fragment.ProfileVideoTabFragment

class ProfileVideoTabLambda2(val fragment: ProfileVideoTabFragment, val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                if (fragment.adapter.currentPage == 0) {
                    fragment.binding.placeholderView.showLoadingPlaceholder()
                }
                Unit
            }
            else -> FragmentProfileVideoTabBinding.inflate(fragment.layoutInflater)
        }
    }
}
