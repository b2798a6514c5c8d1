/*
 * RecyclerView holder whose item view is the mini-banner binding's root; the binding is kept for
 * filling its views.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemMiniBannerBinding

class MiniBannerViewHolder(
    itemViewBinding: ItemMiniBannerBinding
) : RecyclerView.ViewHolder(itemViewBinding.getRoot()) {
    @JvmField
    val binding: ItemMiniBannerBinding = itemViewBinding
}
