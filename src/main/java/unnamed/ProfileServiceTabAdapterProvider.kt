/*
 * Function object that builds a ServiceProfileTabAdapter from the fragment's context and the
 * fragment itself on every call.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.adapter.ServiceProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment

internal class ProfileServiceTabAdapterProvider(
    private val fragment: ProfileServiceTabFragment
) : () -> ServiceProfileTabAdapter {

    override fun invoke(): ServiceProfileTabAdapter {
        // requireContext throws when the fragment is detached.
        val context = fragment.requireContext()
        return ServiceProfileTabAdapter(context, fragment)
    }

}
