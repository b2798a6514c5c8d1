/*
 * Runs the follow use case for the user id and hands the result to the callback when one is given;
 * with a null callback the result is discarded.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.utils.Result

suspend fun WidgetFollowUserCoroutine(viewModel: WidgetItemsViewModel, userId: Int, callback: ((Result<*>) -> Unit)?) {
    val result = viewModel.followUserUseCase.execute(userId)
    callback?.invoke(result)
}
