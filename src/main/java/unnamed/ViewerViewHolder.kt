/*
 * Holds the binding of one live-viewer row and sets a CloseClickListener, built with this holder
 * and 7, on its root view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemPreReportLiveViewerBinding

class ViewerViewHolder(
    val binding: ItemPreReportLiveViewerBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val TYPE_DEFAULT = 0x00
    }

    init {
            binding.root.setOnClickListener(CloseClickListener(this, 7))
        }

}
