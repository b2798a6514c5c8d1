/*
 * Wraps several one-argument callbacks for a TarotRenderPreviewActivity in one object. The stored
 * part code decides how invoke casts its argument. Codes 0 and 1 expect a CardFlipView and post
 * work for it to the UI thread. Codes 2 and 3 add a Disposable to the activity's disposable
 * container. Any other code treats the argument as a Bitmap to save and upload.
 */
package unnamed

import android.graphics.Bitmap
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import io.reactivex.disposables.Disposable

/**
 * Merged callbacks of [TarotRenderPreviewActivity]; [_PART_ID_] selects the one that runs.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class TarotPreviewLambda(private val _CONTEXT_: TarotRenderPreviewActivity, private val _PART_ID_: Int) : (Any?) -> Unit {

    /**
     * Runs work on the card view on the UI thread.
     *
     * @param cardView [CardFlipView] the card view to update.
     */
    fun onCardFlipViewReady(cardView: CardFlipView) {
        when (_PART_ID_) {
            // Only code 0 chooses MergedRunnable; code 1, and any other code when this method is
            // called directly, chooses MergedViewRunnable.
            Parts.PART_LIVE -> _CONTEXT_.runOnUiThread(MergedRunnable(27, cardView, _CONTEXT_))

            else -> _CONTEXT_.runOnUiThread(MergedViewRunnable(9, cardView, _CONTEXT_))
        }
    }

    fun addDisposable(disposable: Disposable) {
        // Both branches add to the same container, so the part code changes nothing here.
        when (_PART_ID_) {
            Parts.PART_STATE -> _CONTEXT_.disposable.add(disposable)
            else -> _CONTEXT_.disposable.add(disposable)
        }
    }

    class Parts {
        companion object {
            const val PART_LIVE = 0
            const val PART_AVATAR = 1
            const val PART_STATE = 2
            const val PART_ID = 3
        }
    }

    /**
     * Each branch casts its argument without checking, so an argument that does not fit the part
     * code throws ClassCastException.
     */
    override fun invoke(part: Any?) {
        when (_PART_ID_) {
            Parts.PART_LIVE -> onCardFlipViewReady(part as CardFlipView)
            Parts.PART_AVATAR -> onCardFlipViewReady(part as CardFlipView)
            Parts.PART_STATE -> addDisposable(part as Disposable)
            Parts.PART_ID -> addDisposable(part as Disposable)
            else -> _CONTEXT_.saveImageToFileAndUpload(part as Bitmap)
        }
    }
}
