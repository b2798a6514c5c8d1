/*
 * Handles a click on one image slot of a read-post album view holder. The slot index, fixed at
 * construction, picks which medias entry's realUrl goes to the holder's listener through
 * onImageClicked. One case differs: slot 0 of an album whose onlyOne flag is set opens the viewer
 * instead, using image1's view, the album title, the first media URL and the image info. The
 * two-argument constructor always builds a slot 0 handler.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostAdapter
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostAlbumViewHolder
import com.melnevex.garvato.models.data.ReadAlbumData
import com.melnevex.garvato.models.data.ReadImageData

class ReadAlbumClickListener : View.OnClickListener {
    /**
     * Expected values are 0 to 3. Any other value, including a negative one, takes the else branch
     * and reads medias[3].
     */
    val imageIndex: Int
    val readPostAlbumData: ReadAlbumData
    val readPostAlbumViewHolder: ReadPostAlbumViewHolder

    constructor(readAlbumData: ReadAlbumData, readPostAlbumViewHolder: ReadPostAlbumViewHolder) {
        this.readPostAlbumData = readAlbumData
        this.readPostAlbumViewHolder = readPostAlbumViewHolder
        this.imageIndex = 0
    }

    constructor(readPostAlbumViewHolder: ReadPostAlbumViewHolder, readPostAlbumData: ReadAlbumData, imageIndex: Int) {
        this.readPostAlbumViewHolder = readPostAlbumViewHolder
        this.readPostAlbumData = readPostAlbumData
        this.imageIndex = imageIndex
    }

    override fun onClick(view: View) {
        when (imageIndex) {
            // For a single-image album, the viewer gets a ReadImageData at position 0 with the
            // final flag false. Otherwise slot 0 sends medias[0] the same way the other slots do.
            0 -> if (readPostAlbumData.onlyOne) {
                val listener: ReadPostAdapter.Listener = readPostAlbumViewHolder.listener
                val imageViewArr = readPostAlbumViewHolder.binding.image1.getImageView()
                val imageInfo = readPostAlbumData.imageInfo
                val albumTitle = readPostAlbumData.albumTitle
                val medias = readPostAlbumData.medias
                listener.onOpenViewerClick(imageViewArr, ReadImageData(albumTitle, medias.get(0).realUrl, 0, imageInfo, false))
                return
            } else {
                readPostAlbumViewHolder.listener.onImageClicked(readPostAlbumData.medias.get(0).realUrl)
                return
            }
            1 -> {
                readPostAlbumViewHolder.listener.onImageClicked(readPostAlbumData.medias.get(1).realUrl)
                return
            }
            2 -> {
                readPostAlbumViewHolder.listener.onImageClicked(readPostAlbumData.medias.get(2).realUrl)
                return
            }
            else -> {
                // This branch needs at least four medias entries, because get(3) throws when the
                // list is shorter.
                readPostAlbumViewHolder.listener.onImageClicked(readPostAlbumData.medias.get(3).realUrl)
                return
            }
        }
    }
}
