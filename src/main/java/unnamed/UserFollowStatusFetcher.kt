/*
 * Returns fetchUserFollowStatusUseCase's result for userId, taken from the given
 * UserProfileViewModel.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

open class UserFollowStatusFetcher(@JvmField val userId: Int, @JvmField val model: UserProfileViewModel) {
    suspend fun fetch() = model.fetchUserFollowStatusUseCase.execute(userId)
}
