/*
 * Fetches sticker sets. On success they are mapped, given the recent tab and compared with the
 * list in live data. Failed, loading or other results, and any exception, return without further
 * work.
 */
package unnamed

import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun StickerInChatViewModel.fetchStickers() {
    try {
        val result = this.fetchStickerSetUseCase.execute()
        if (result is ResultSuccess) {
            val stickerSets = result.item
            val stickerSetList = this.initialRecentTab(this.mapper.map(stickerSets))
            // A null live-data value compares as an empty list.
            val currentList = this.stickerSetListLiveData.value ?: emptyList()
            this.compareStickerSet(currentList, stickerSetList)
        } else {
            if (result is ResultFailed) {
                return
            }

            if (result is ResultLoading) {
                return
            }

            return
        }
    } catch (e: Exception) {
    }
}
