package unnamed

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.portune.fragment.BannerPagerAdapterOnItemClickListener
import androidx.recyclerview.widget.RecyclerView

/**
 * The banner pager of the coin screen (PortuneFragment): one full-size image a page, over the
 * list the fragment owns (its first item is a dummy with id -1, shown blank). A tap reports the
 * page's banner, as ClickDispatcher2 case 28 does.
 */
class BannerListAdapter(val banners: MutableList<BannerModel>) : RecyclerView.Adapter<ImageViewHolder>() {

    var onItemClickListener: BannerPagerAdapterOnItemClickListener? = null

    val itemClickListener: BannerPagerAdapterOnItemClickListener?
        get() = onItemClickListener

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(parent.context).also { holder ->
            holder.itemView.setOnClickListener {
                banners.getOrNull(holder.bindingAdapterPosition)?.let { itemClickListener?.onItemClick(it) }
            }
        }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val banner = banners[position]
        if (banner.id == -1) {
            holder.imageView.setImageDrawable(null)
        } else {
            Glide.with(holder.imageView).load(banner.imageUrl).into(holder.imageView)
        }
    }
}
