package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutPreLiveFrameGridBinding
import com.melnevex.garvato.flow.live.view.customview.PreLiveView

/**
 * Shows one page per entry of liveFrameChunks. Each page holds its own nested grid.
 */
class PreLiveFrameGridAdapter(
    val preLiveView: PreLiveView,
    val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreLiveFrameViewHolder(
            preLiveView, LayoutPreLiveFrameGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * An inner adapter is created when the holder has none or has one built for another position.
     * Later binds for the same position only refresh it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PreLiveFrameViewHolder
        viewHolder.itemViewBinding.apply {
            var adapter = this.rvGrid.adapter as? PreLiveFrameAdapter
            if (adapter == null || this.rvGrid.tag != position) {
                adapter = PreLiveFrameAdapter(viewHolder.preLiveView, type, position)
                this.rvGrid.adapter = adapter
                this.rvGrid.tag = position
            }

            adapter.notifyDataSetChanged()
        }
    }

    // Only type 0 shows the frame pages.
    override fun getItemCount(): Int {
        return if (type == 0) {
            preLiveView.liveFrameChunks.size
        } else 0
    }
}
