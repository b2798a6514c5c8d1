/*
 * Appends two entries, each built by the view model's generateErrorModel, to its giftOuterList
 * after any items already there.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GiftOuterListInitializer(viewModel: LivePlayerViewModel) {
    val normalFirst = viewModel.generateErrorModel()
    val normalSecond = viewModel.generateErrorModel()
    viewModel.giftOuterList.addAll(arrayListOf(normalFirst, normalSecond))
}
