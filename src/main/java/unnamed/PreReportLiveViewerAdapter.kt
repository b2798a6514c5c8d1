/*
 * Shows live viewers in a RecyclerView with at most one selected row, marking the selected row and
 * the host's row, and can add a trailing progress row while more viewers load. Callers fill the
 * public viewers list and toggle isLoadingMore themselves and must notify the adapter.
 * selectViewer changes the selection, redraws every row and reports the pick to listener. Each
 * viewer row's click handler is a CloseClickListener built with mode 7.
 */
package unnamed

import com.melnevex.garvato.flow.live.dialog.ProgressViewHolderCompanion
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemPreReportLiveViewerBinding
import com.melnevex.garvato.services.model.ShortUserModel

class PreReportLiveViewerAdapter(
    private val hostUserId: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val viewers = mutableListOf<ShortUserModel>()
    /**
     * -1 means nothing is selected, so selectedUser returns null through getOrNull.
     */
    var selectedPosition = NO_POSITION

    var listener: ((ViewerSelection) -> Unit)? = null

    var isLoadingMore: Boolean = false

    val selectedUser: ShortUserModel? get() = viewers.getOrNull(selectedPosition)

    /** The row picked by a tap, handed to listener. */
    class ViewerSelection(val position: Int, val data: ShortUserModel)

    fun selectViewer(position: Int) {
        // An out-of-range position, including the progress row, is ignored and leaves the
        // selection as it was.
        val viewer = viewers.getOrNull(position) ?: return
        selectedPosition = position
        // A full refresh clears the mark on the old row as well as drawing it on the new one.
        notifyDataSetChanged()
        listener?.invoke(ViewerSelection(position, viewer))
    }

    /**
     * For example, 5 viewers while loading gives 6 items, and position 5 is the progress row.
     */
    override fun getItemCount() = if (isLoadingMore) viewers.size + 1 else viewers.size

    override fun getItemViewType(position: Int): Int {
        return if (isLoadingMore) {
            when (position) {
                viewers.size -> LOADING_ITEM
                else -> ITEM
            }
        } else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders need no binding, so only viewer rows are bound.
        when (holder) {
            is ViewerViewHolder -> {
                val viewer = viewers[position]
                holder.bind(selectedPosition == position, viewer.userId == hostUserId, viewer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> ViewerViewHolder.create(parent)
            LOADING_ITEM -> ProgressViewHolderCompanion.create(parent)
            else -> throw RuntimeException("Unsupported view type")
        }
    }

    private class ViewerViewHolder(private val binding: ItemPreReportLiveViewerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(CloseClickListener(this, 7))
        }

        fun bind(isSelected: Boolean, isHost: Boolean, viewer: ShortUserModel) {
            with(binding) {
                txtName.text = viewer.nickname
                profileWithFrameView.setProfileImage(viewer.profileImageUrl)
                imgSelected.isVisible = isSelected
                imgHostBadge.isGone = !isHost
            }
        }

        companion object {

            fun create(parent: ViewGroup): ViewerViewHolder {
                return ViewerViewHolder(
                    ItemPreReportLiveViewerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    companion object {
        private const val NO_POSITION = -1
        private const val ITEM = 0
        private const val LOADING_ITEM = 1
    }
}
