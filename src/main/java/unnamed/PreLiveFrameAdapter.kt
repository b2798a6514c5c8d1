/*
 * Shows one category's frames for the pre-live frame picker in a RecyclerView, reading them from
 * the owning PreLiveView's liveFrameChunks. Only grid index 0 has items. Each bound item shows
 * either a frame image with its name, or the unequip entry with a fixed title. An item is
 * highlighted when it is the view's selected frame or when its indices match the view's stored
 * selection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPreLiveFrameBinding
import com.melnevex.garvato.flow.live.view.customview.PreLiveView
import com.melnevex.garvato.utils.AdLog

private const val TAG = "PreLiveView"

class PreLiveFrameAdapter(
    private val view: PreLiveView,
    private val gridIndex: Int,
    private val categoryIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return if (gridIndex == 0) {
            // liveFrameChunks is indexed directly here, so categoryIndex must be within its range
            // whenever gridIndex is 0.
            view.liveFrameChunks[categoryIndex].size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PreLiveFrameItemViewHolder) {
            val preLiveView = parent
            val binding = itemViewBinding
            val frameChunks = preLiveView.liveFrameChunks
            // When the category or the item position is out of range, a log line is written and
            // the holder is left as it was.
            if (categoryIndex < 0 || categoryIndex > frameChunks.lastIndex) {
                AdLog.d(
                    TAG,
                    "Cannot get chunked frames; categoryPosition: $categoryPosition, grid position $gridPosition"
                )
                return
            }
            val chunkedFrames = frameChunks[categoryIndex]
            if (position < 0 || position > chunkedFrames.lastIndex) {
                AdLog.d(
                    TAG,
                    "Cannot get item; categoryPosition: " +
                            "$categoryPosition, grid position = $gridPosition,  item position = $position"
                )
                return
            }
            val frame = chunkedFrames[position]

            // In the layout editor only a sample drawable is shown, and the frame data and Glide
            // are not used.
            if (binding.root.isInEditMode) {
                // Frame preview only
                binding.imvFrame.setImageResource(R.drawable.img_live_frame_sample_1)
                return@with
            }

            // An id of "-1" marks the unequip entry: its icon is shown and the frame image is
            // hidden.
            val isUnequippedButton = frame.id == "-1"

            binding.imvUnEquipIcon.isVisible = isUnequippedButton

            binding.imvFrame.isGone = isUnequippedButton

            // The view's category, page and frame indices are compared with this holder's
            // gridPosition, categoryPosition and item position, and all three must match.
            val isSelected = preLiveView.selectedCategoryIndex == gridPosition
                    && preLiveView.selectedPageIndex == categoryPosition
                    && preLiveView.selectedFrameIndex == position

            binding.txtFrameTitle.text = when (frame.id) {
                "-1" -> preLiveView.context.getString(R.string.pre_live_frame_unequipped)

                else -> frame.name
            }

            // A matching id with the selected frame highlights the item even when the stored
            // indices point elsewhere.
            binding.background.isSelected = (preLiveView.selectedFrame?.id == frame.id) || isSelected

            Glide.with(binding.imvFrame)
                .load(frame.imageUrl)
                .into(binding.imvFrame)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreLiveFrameItemViewHolder(
            view,
            ItemPreLiveFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            gridIndex,
            categoryIndex
        )
    }
}
