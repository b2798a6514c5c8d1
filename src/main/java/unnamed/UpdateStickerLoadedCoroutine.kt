/*
 * Copies isLoaded from the sticker sets the view model already holds onto incoming sets with the
 * same id, then posts the incoming list as the new value.
 */
package unnamed

import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.model.StickerSetUIModel

class UpdateStickerLoadedCoroutine(
    private val viewModel: StickerInChatViewModel,
    private val stickers: List<StickerSetUIModel>,
) {
    fun update() {
        // A null current value leaves the incoming flags untouched.
        val oldStickers = viewModel.stickerSetListLiveData.value?.toMutableList() ?: mutableListOf()
        oldStickers.forEach { oldSticker ->
            stickers.forEach { newSticker ->
                if (newSticker.id == oldSticker.id) {
                    newSticker.isLoaded = oldSticker.isLoaded
                }
            }
        }
        viewModel._stickerSetListLiveData.postValue(stickers)
    }
}
