/*
 * Hands a bitmap to a ShareHelper built on the held activity, to be saved as an image file.
 */
package unnamed

import android.graphics.Bitmap
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.helper.ShareHelper

class ShareBitmapAction(private val activity: TarotRenderPreviewActivity) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        ShareHelper(this.activity).saveImageToFile(bitmap, null)
    }
}
