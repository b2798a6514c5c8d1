package unnamed

import com.melnevex.garvato.databinding.FragmentProfileAboutMeTabBinding
import com.melnevex.garvato.flow.userprofile.adapter.ProfileSkillAdapter
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment

class ProfileAboutMeTabLazyProvider(
  val fragment: ProfileAboutMeTabFragment,
  val i: Int
) : () -> Any? {
  override fun invoke(): Any? {
    // Index 0 inflates the binding. Any other index builds a skill adapter, which needs an
    // attached fragment.
    return if (i != 0) ProfileSkillAdapter(fragment.requireContext()) else FragmentProfileAboutMeTabBinding.inflate(fragment.layoutInflater)
  }
}
