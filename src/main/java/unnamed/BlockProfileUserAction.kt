package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment

// Blocks the shown user and leaves the profile once that succeeded.
suspend fun BlockProfileUserAction(fragment: UserProfileDetailFragment) {
    // Nothing happens when no user model is loaded yet.
    val user = fragment.userProfileViewModel.userModel ?: return
    // The back press runs only when the block call returns true; otherwise the profile stays.
    BlockUserHelper(fragment.blockUserViewModel).blockUser(fragment.requireActivity(), user.userId, user.nickname.orEmpty(), true)
            .also { if (it) fragment.requireActivity().onBackPressed() }
}
