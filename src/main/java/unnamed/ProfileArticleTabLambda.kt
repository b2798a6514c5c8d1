/*
 * Performs one of two fragment actions chosen by kind, returning Unit or a new binding.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentProfileArticleTabBinding
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment

public class ProfileArticleTabLambda(
    private val fragment: ProfileArticleTabFragment,
    private val kind: Int
): Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Placeholder setup happens only while currentPage is 0; otherwise kind 0 does
                // nothing but return Unit.
                if (fragment.profileViewModel.currentPage == 0) {
                    fragment.binding.placeholderView.showLoadingPlaceholder()
                    fragment.binding.placeholderView.setPlaceholderBackgroundColor(R.color.divider)
                }
                Unit
            }
            else -> { FragmentProfileArticleTabBinding.inflate(fragment.layoutInflater) }
        }
    }
}
