/*
 * Builds a shareable bitmap of the tarot spread shown in the preview activity, returned from a
 * Callable. Both modes take a snapshot of the spread layout through its drawing cache. Mode 0 puts
 * the snapshot and the reading name into an inflated share card and renders the card to a new
 * ARGB_8888 bitmap. Any other mode copies the snapshot onto a blank bitmap and returns what
 * cropBitmapTransparency gives back.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.helper.ShareHelper
import java.util.concurrent.Callable

class TarotShareBitmapTask(
    private val activity: TarotRenderPreviewActivity,
    private val mode: Int
) : Callable<Any?> {

    override fun call(): Any? {
        return when (mode) {
            0 -> { // spread image placed on the share card together with the reading name
                // The cache is enabled and built only long enough to copy it, then switched off
                // below.
                activity.binding.layoutSpreadRoot.isDrawingCacheEnabled = true
                activity.binding.layoutSpreadRoot.buildDrawingCache(true)
                val bitmap: Bitmap = Bitmap.createBitmap(activity.binding.layoutSpreadRoot.drawingCache)
                activity.binding.layoutSpreadRoot.isDrawingCacheEnabled = false
                activity.binding.layoutSpreadRoot.buildDrawingCache(false)
                val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with a null parent, so the layout params are set by hand just after.
                val cardView: View = layoutInflater.inflate(R.layout.share_tarot, null)
                cardView.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (cardView.findViewById<View>(R.id.img_card) as ImageView).setImageBitmap(bitmap)
                (cardView.findViewById<View>(R.id.txt_tarot_date) as TextView).text = activity.reading?.name
                // Spec mode 0 is UNSPECIFIED, so the card measures to the size its content wants,
                // with no limit.
                cardView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                )
                // A view must be laid out before it can draw, so the card takes its measured size
                // at origin 0,0.
                cardView.layout(0, 0, cardView.measuredWidth, cardView.measuredHeight)
                // The output matches the measured card: a card measured at 720 x 1080 yields a 720
                // x 1080 bitmap.
                val shareBitmap: Bitmap = Bitmap.createBitmap(
                    cardView.measuredWidth,
                    cardView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas: Canvas = Canvas(shareBitmap)
                cardView.draw(canvas)
                shareBitmap
            }
            else -> { // spread image alone, cropped to its visible content
                activity.binding.layoutSpreadRoot.isDrawingCacheEnabled = true
                activity.binding.layoutSpreadRoot.buildDrawingCache(true)
                val bitmap: Bitmap = Bitmap.createBitmap(activity.binding.layoutSpreadRoot.drawingCache)
                // The blank copy has the snapshot's size and config, is filled transparent and
                // then has the snapshot drawn at 0,0.
                val noIcon: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                val canvas: Canvas = Canvas(noIcon)
                canvas.drawColor(Color.TRANSPARENT)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                val shareHelper: ShareHelper = ShareHelper((activity))
                // The result of this branch is whatever cropBitmapTransparency returns.
                shareHelper.cropBitmapTransparency(noIcon)
            }
        }
    }
}
