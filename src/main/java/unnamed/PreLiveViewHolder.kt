/*
 * Sets up a pre-live category row whose horizontal list snaps page by page and drives a page
 * indicator.
 */
package unnamed

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import com.melnevex.garvato.base.NestedScrollItemTouchListener
import com.melnevex.garvato.databinding.LayoutPreLiveFrameCategoryItemsBinding
import com.melnevex.garvato.extension.attachToRecyclerView
import com.melnevex.garvato.flow.live.view.customview.PreLiveView

class PreLiveViewHolder(
    val liveView: PreLiveView?,
    val binding: LayoutPreLiveFrameCategoryItemsBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnItemTouchListener(NestedScrollItemTouchListener())
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The indicator gets the same snap helper that is already attached to this list, so both
        // work from one snapping source.
        binding.indicator.attachToRecyclerView(
            helper,
            binding.recyclerView
        )
    }

}
