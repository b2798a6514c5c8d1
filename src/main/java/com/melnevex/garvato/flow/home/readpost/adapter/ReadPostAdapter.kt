/*
 * Renders a read-post screen as a RecyclerView list of mixed rows: owner, reactions, text,
 * separator, album, embed, image and video. Each item's viewTypeId picks the holder that
 * onCreateViewHolder builds. onBindViewHolder then casts the item at that position to the data
 * class that holder expects. The Listener and CompositeDisposable passed in at construction are
 * handed only to the holders that take them. ContentComparator never reports a match, so DiffUtil
 * treats every submitted list as entirely new rows.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.models.data.BaseReadPostUiData
import com.melnevex.garvato.models.data.ReadAlbumData
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.models.data.ReadPostOwnerData
import com.melnevex.garvato.models.data.ReadPostReactData
import com.melnevex.garvato.models.data.ReadTextData
import com.melnevex.garvato.models.data.ReadVideoData
import io.reactivex.disposables.CompositeDisposable

class ReadPostAdapter(
    private val listener: Listener,
    private val disposable: CompositeDisposable,
) : ListAdapter<BaseReadPostUiData, RecyclerView.ViewHolder>(ContentComparator) {

    /**
     * Callbacks that the row holders receive for user actions; onLinkClicked is the only one with
     * a default empty body, so implementers may leave it out.
     */
    interface Listener {
        fun onLinkClicked(link: String) {}

        fun onEmbedClick(data: ReadEmbedData)

        fun onVideoClicked(videoUrl: String)

        fun onImageClicked(imageUrl: String)

        fun onLikeClicked()

        fun onDonateClicked()

        fun onCommentClicked()

        fun onOpenViewerClick(
            target: ImageView,
            data: ReadImageData
        )
    }


    /**
     * The returned id is the viewType passed to onCreateViewHolder, so each data class's
     * viewTypeId must match one of the numbers mapped there.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewTypeId

    object ContentComparator : DiffUtil.ItemCallback<BaseReadPostUiData>() {
        override fun areItemsTheSame(
            oldItem: BaseReadPostUiData,
            newItem: BaseReadPostUiData
        ): Boolean {
            // Returning false means no old item is ever matched to a new one, so each submitList
            // removes every old row and inserts every new one instead of updating rows in place.
            return false
        }

        override fun areContentsTheSame(
            oldItem: BaseReadPostUiData,
            newItem: BaseReadPostUiData
        ): Boolean {
            // Only consulted when areItemsTheSame is true, which never happens here.
            return false
        }
    }

    /**
     * The cast assumes the item at this position is the data class paired with the holder's view
     * type; a mismatch throws ClassCastException. The separator holder has no branch here, so it
     * is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReadPostOwnerViewHolder -> holder.bind(getItem(position) as ReadPostOwnerData)
            is ReadPostReactViewHolder -> holder.bind(getItem(position) as ReadPostReactData)
            is ReadPostTextViewHolder -> holder.bind(getItem(position) as ReadTextData)
            is ReadPostAlbumViewHolder -> holder.bind(getItem(position) as ReadAlbumData)
            is ReadPostEmbedViewHolder -> holder.bind(getItem(position) as ReadEmbedData)
            is ReadPostImageViewHolder -> holder.bind(getItem(position) as ReadImageData)
            is ReadPostVideoViewHolder -> holder.bind(getItem(position) as ReadVideoData)
        }
    }


    /**
     * Of the holders, only the reaction holder gets the disposable, while the owner and separator
     * holders get no listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the item's viewTypeId
        return when (viewType) {
            0 -> {
                ReadPostOwnerViewHolder.create(parent)
            }
            1 -> {
                ReadPostReactViewHolder.create(parent, listener, disposable)
            }
            2 -> {
                ReadPostTextViewHolder.create(parent, listener)
            }
            3 -> {
                ReadPostSeparatorViewHolder.create(parent)
            }
            4 -> {
                ReadPostAlbumViewHolder.create(parent, listener)
            }
            5 -> ReadPostEmbedViewHolder.create(
                parent,
                listener
            )
            6 -> {
                ReadPostImageViewHolder.create(parent, listener)
            }
            7 -> {
                ReadPostVideoViewHolder.create(parent, listener)
            }
            else -> {
                // Any viewTypeId outside 0 to 7 falls back to a separator row rather than failing.
                ReadPostSeparatorViewHolder.create(parent)
            }
        }
    }

}
