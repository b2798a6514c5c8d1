/*
 * Handles activity results for the profile detail screen, with kind picking one of four reactions,
 * and every branch ignores results whose code is not RESULT_OK. On a successful result it either
 * refreshes the embedded timeline after a post, reloads the profile tabs after an edit, reloads
 * the shown profile, or opens the create-post bottom sheet.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ServiceCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment

class ProfileResultCallback(
    val fragment: MyProfileDetailFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                value as ActivityResult
                if (value.resultCode == Activity.RESULT_OK) {
                    // The loop variable shadows the fragment property, so inside the loop fragment
                    // means each child fragment. Every TimelineListFragment child is refreshed,
                    // and if there is none, nothing happens.
                    for (fragment in fragment.childFragmentManager.fragments) {
                        if (fragment is TimelineListFragment) {
                            fragment.refreshAfterCreatePost()
                        }
                    }
                }
            }
            1 -> {
                value as ActivityResult
                // The edit flag must be explicitly true, because a missing intent or extra yields
                // null or false and skips the refresh.
                if (value.resultCode == Activity.RESULT_OK && value.data?.getBooleanExtra("IS_PROFILE_EDITED",
                        false) == true
                ) {
                    fragment.userProfileViewModel.refreshAllTab()
                    fragment.userProfileViewModel.requestMyProfile()
                }
            }
            2 -> {
                value as ActivityResult
                if (value.resultCode == Activity.RESULT_OK) {
                    val user = GarvaToApplication.activeUser.user
                    // The shown profile counts as the user's own when the view model's user id
                    // matches the active user. Otherwise, including when no user is set, the
                    // profile is requested by id.
                    if (user != null && fragment.userProfileViewModel.userId == user.userId) {
                        fragment.fetchProfileData()
                    } else {
                        fragment.userProfileViewModel.requestUserProfile(fragment.userProfileViewModel.userId)
                    }
                }
            }
            else -> {
                value as ActivityResult
                if (value.resultCode == Activity.RESULT_OK) {
                    val bottomSheetFragment =
                        ServiceCreatePostBottomSheetDialogFragment.newInstance()
                    bottomSheetFragment.show(fragment.childFragmentManager,
                        "ServiceCreatePostBottomSheetDialogFragment")
                }
            }
        }
    }
}
