package unnamed

import android.view.View

import com.melnevex.garvato.custom.view.ImageListGridView

/**
 * Reports a click on one image cell to the grid view's listener, if set, with the view's URL list
 * and the cell index.
 */
class ImageListGridClickListener(private val view: ImageListGridView, private val which: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = view.listener
        if (which == 0) {
            listener?.onImageClick(view.mImageUrlList, 0)
        } else if (which == 1) {
            listener?.onImageClick(view.mImageUrlList, 1)
        } else if (which == 2) {
            listener?.onImageClick(view.mImageUrlList, 2)
        } else {
            listener?.onImageClick(view.mImageUrlList, 3)
        }
    }
}
