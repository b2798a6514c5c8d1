package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutPreLiveFrameCategoryItemsBinding
import com.melnevex.garvato.flow.live.view.customview.PreLiveView

/**
 * The pre-live frame selector's pager: one page a frame category (the live frames are category 0,
 * the only one), each holding its swipeable grid pages (PreLiveFrameGridAdapter). A tap on a frame
 * reaches onFrameClick with the category, page and item index.
 */
class FrameCategoryItemsPagerAdapter(
    val preLiveView: PreLiveView,
    val onFrameClick: (categoryIndex: Int, pageIndex: Int, itemIndex: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutPreLiveFrameCategoryItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        return PreLiveViewHolder(preLiveView, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recyclerView = (holder as PreLiveViewHolder).binding.recyclerView
        val adapter = recyclerView.adapter ?: PreLiveFrameGridAdapter(preLiveView, position).also { recyclerView.adapter = it }
        adapter.notifyDataSetChanged()
    }
}
