/*
 * Builds a RecyclerView holder whose item view is a full-size FrameLayout holding one image view.
 * The image view has a generated id and fills its parent with centre-crop scaling, and it is
 * exposed as imageView.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(context: Context) : RecyclerView.ViewHolder(FrameLayout(context)) {

    val imageView: AppCompatImageView

    init {
        val layout = itemView as FrameLayout
        layout.run {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        imageView = AppCompatImageView(context).also {
            // generateViewId returns an id that does not clash with ids generated earlier.
            it.id = View.generateViewId()
            it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // CENTER_CROP scales the image until it covers both dimensions and crops whatever
            // overflows.
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        }.also {
            layout.addView(it)
        }
    }

}
