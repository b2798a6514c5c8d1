/*
 * Forwards a click on one image of a media grid to the grid's listener, passing the grid's whole
 * URL list and that image's position.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.custom.view.MediaGridView

class MediaGridClickListener(
        val gridView: MediaGridView,
        val imageIndex: Int
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        // Indices 0 to 2 pass through unchanged, and any other index is reported as 3, so 5 or -1
        // both give 3; a null listener drops the click.
        when (imageIndex) {
            0 -> gridView.listener?.onImageClick(gridView.mediaUrlList, 0)
            1 -> gridView.listener?.onImageClick(gridView.mediaUrlList, 1)
            2 -> gridView.listener?.onImageClick(gridView.mediaUrlList, 2)
            else -> gridView.listener?.onImageClick(gridView.mediaUrlList, 3)
        }
    }
}
