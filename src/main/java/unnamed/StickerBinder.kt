package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentStickerInChatBinding

/**
 * Stateless singleton that binds an inflated view to its sticker binding.
 */
object StickerBinder : (View) -> FragmentStickerInChatBinding {
    override fun invoke(view:View): FragmentStickerInChatBinding = FragmentStickerInChatBinding.bind(view)
}
