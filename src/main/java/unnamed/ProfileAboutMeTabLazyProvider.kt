package unnamed

import com.melnevex.garvato.databinding.FragmentProfileAboutMeTabBinding
import com.melnevex.garvato.flow.userprofile.adapter.ProfileSkillAdapter
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment

class ProfileAboutMeTabLazyProvider(
  val fragment: ProfileAboutMeTabFragment,
  val kind: Int
) : () -> Any? {
  override fun invoke(): Any? {
    // Kind 0 inflates the binding. Any other kind builds a skill adapter, which needs an
    // attached fragment.
    return if (kind != 0) ProfileSkillAdapter(fragment.requireContext()) else FragmentProfileAboutMeTabBinding.inflate(fragment.layoutInflater)
  }
}
