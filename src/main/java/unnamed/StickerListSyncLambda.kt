/*
 * Compares two sticker lists by their Gson JSON and, if they differ, hands the second to the view
 * model, then posts false to _showLoading.
 */
package unnamed

import com.google.gson.Gson
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.model.StickerSetUIModel

class StickerListSyncLambda(
    private val firstList: List<*>?,
    private val secondList: List<*>?,
    private val viewModel: StickerInChatViewModel
) {

    fun invoke() {
        val gson = Gson()

        val firstJson = gson.toJson(firstList)
        val secondJson = gson.toJson(secondList)

        if (firstJson != secondJson) {
            // A null or empty second list is never passed on.
            if (!secondList.isNullOrEmpty()) {
                viewModel.handleTwoListIsDifferent(secondList as List<StickerSetUIModel>)
            }
        }
        viewModel._showLoading.postValue(false)
    }
}
