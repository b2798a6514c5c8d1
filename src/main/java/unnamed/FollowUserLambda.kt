/*
 * Runs the view model's follow-user use case for the stored user id and returns its result
 * unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel

class FollowUserLambda(
    private val viewModel: TellerCategoriesViewModel,
    private val userId: Int
) {
    suspend operator fun invoke(): Any? {
        return viewModel.followUserUseCase.execute(userId)
    }
}
