/*
 * Keeps a live category item's view binding so its views can be reached, with the binding's root
 * as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LiveCategoryViewBinding
import com.melnevex.garvato.flow.live.view.adapter.LiveSelectCategoryAdapter

class LiveCategoryViewHolder(
    adapter: LiveSelectCategoryAdapter,
    val itemBinding: LiveCategoryViewBinding
) : RecyclerView.ViewHolder(itemBinding.root)
