/*
 * RecyclerView holder for a pre-live grid cell that uses the binding root as its item view and
 * keeps the PreLiveView at hand.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutPreLiveFrameGridBinding
import com.melnevex.garvato.flow.live.view.customview.PreLiveView

class PreLiveFrameViewHolder(val preLiveView: PreLiveView, val itemViewBinding: LayoutPreLiveFrameGridBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)
