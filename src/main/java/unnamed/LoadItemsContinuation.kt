/*
 * Suspends into the view model's waiting-question load and always passes 0.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel

suspend fun LoadItemsContinuation(model: QaHoroboxItemsViewModel)
{
    model.loadWaitingQuestions(0)
}
