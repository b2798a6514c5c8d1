/*
 * Pages articles into a RecyclerView with two row kinds. Items whose isCreate is true get view
 * type DEFAULT_VIEW_TYPE and a "create article" row. All other items get type 1 and a small
 * article card. onCreateViewHolder picks the binding from the view type, and onBindViewHolder
 * picks the bind call from the holder class. Clicks go to the optional listener, and paging diffs
 * match items by id and compare contents with equals.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemArticleSmallBinding
import com.melnevex.garvato.databinding.ItemContentCreatePostBinding
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.article.model.ArticleModel

class PostArticlePagedListAdapter :
    PagingDataAdapter<ArticleModel, RecyclerView.ViewHolder>(ServiceComparator) {

    var listener: PostArticleListener? = null

    /**
     * A null item from getItem is not a create item, so it falls through to type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.isCreate == true) DEFAULT_VIEW_TYPE else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreateArticleContentViewHolder) {
            holder.bind()
        } else if (holder is ArticleContentViewHolder) {
            // A null item skips binding.
            val item = getItem(position)
            item?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DEFAULT_VIEW_TYPE) {
            val itemView =
                ItemContentCreatePostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            CreateArticleContentViewHolder(itemView)
        } else {
            val itemView =
                ItemArticleSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ArticleContentViewHolder(itemView)
        }
    }

    inner class ArticleContentViewHolder(val binding: ItemArticleSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArticleModel) {
            Glide.with(binding.root)
                .load(item.imageUrl)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.img_a_duang_placeholder)
                        .centerCrop()
                )
                .into(binding.imgCover)
            binding.txtTitle.text = item.title

            // Only a positive price shows the price view. Otherwise the view is made invisible, so
            // the card keeps its space.
            if (item.price > 0) {
                binding.customPriceView.visible()
                binding.customPriceView.showPointAsText()
                binding.customPriceView.setPrice(item.price, item.keyPrice)
            } else {
                binding.customPriceView.invisible()
            }

            // Either price being positive shows the premium tag. For example, price 0 with
            // keyPrice 5 hides the price view but still shows the tag.
            binding.imgPremiumTag.visibility =
                if (item.price > 0 || item.keyPrice > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The listener is read at click time, so a listener set after binding still gets the
            // click.
            itemView.setOnClickListener { listener?.onArticleClick(item) }
        }
    }

    inner class CreateArticleContentViewHolder(val binding: ItemContentCreatePostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val context = binding.root.context
            binding.title.text = context.getString(R.string.create_article_wording)
            itemView.setOnClickListener { listener?.onCreateArticleClick() }
        }
    }

    /**
     * Two articles with the same id are the same row, and the row is rebound only when
     * ArticleModel's equals reports a change.
     */
    object ServiceComparator : DiffUtil.ItemCallback<ArticleModel>() {
        override fun areItemsTheSame(oldItem: ArticleModel, newItem: ArticleModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ArticleModel, newItem: ArticleModel): Boolean =
            oldItem == newItem
    }

    interface PostArticleListener {
        fun onArticleClick(articleModel: ArticleModel)
        fun onCreateArticleClick()
    }

    companion object {
        /**
         * A view type of 0 marks the create row; onCreateViewHolder compares against this value.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
