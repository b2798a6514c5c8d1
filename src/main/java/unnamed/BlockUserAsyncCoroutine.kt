/*
 * Suspend lambda that runs the view model's block-user use case for the given user id and returns
 * its result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.block.BlockUserViewModel
import kotlinx.coroutines.CoroutineScope

internal class BlockUserAsyncCoroutine(
	private val viewModel: BlockUserViewModel,
	private val userId: Int
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		return viewModel.blockUserUseCase.execute(userId)
	}
}
