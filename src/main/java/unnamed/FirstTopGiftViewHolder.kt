/*
 * Row holder for the first top-gift item, keeping its adapter and view binding, whose root becomes
 * the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemFirstTopGiftBinding
import com.melnevex.garvato.flow.live.adapter.UserTopGiftAdapter

class FirstTopGiftViewHolder(
  val adapter: UserTopGiftAdapter,
  val itemBinding: ItemFirstTopGiftBinding
) : RecyclerView.ViewHolder(itemBinding.root)
