/*
 * Click handler for the profile image tab, with its action picked by type. Type 0 starts post
 * creation for logged-in users and shows the guest dialog otherwise. Any other value reloads the
 * images.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.userprofile.fragment.ProfileImageTabFragment
import com.melnevex.garvato.utils.UserGuestUtils

class ProfileTabClickListener2(
    private val fragment: ProfileImageTabFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (AppHelpers.isLoggedIn(GarvaToApplication.Companion)) {
                    fragment.userProfileViewModel
                        .onCreatePostClick
                        .call()
                } else {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                }
            }
            else -> {
                // The fetch starts first, then the placeholder gives way to the refresh indicator
                // while images load.
                fragment.fetchImages()
                fragment.binding.placeholderView.hide()
                fragment.binding.swipeRefreshLayout.setRefreshing(true)
            }
        }
    }
}
