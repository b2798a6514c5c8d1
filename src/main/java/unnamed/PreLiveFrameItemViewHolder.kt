/*
 * Holds one pre-live frame grid cell and exposes its PreLiveView parent, binding, grid position
 * and category position as public fields.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.ItemPreLiveFrameBinding
import com.melnevex.garvato.flow.live.view.customview.PreLiveView

class PreLiveFrameItemViewHolder(
    val parent: PreLiveView,
    val itemViewBinding: ItemPreLiveFrameBinding,
    val gridPosition: Int,
    val categoryPosition: Int
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    init {
        // The whole item root is clickable. ClickDispatcher2 receives index 25, the parent and
        // this holder once, at construction.
        itemViewBinding.root.setOnClickListener(ClickDispatcher2(25, parent, this))
    }
}
