/*
 * Shows article rows inflated from item_activity_article and reports a fixed number of them. It
 * forwards taps on a whole row, or on that row's more icon, to an optional listener.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

/**
 * The listener may be null, in which case taps are ignored because each callback uses a safe call.
 */
class HoroboxArticleAdapter(private val mContext: Context, internal val mListener: HoroboxArticleAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_article, parent, false)
        return ArticleItem(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val articleItem = holder as ArticleItem
    }

    /**
     * Declared inner so the click lambdas can read the adapter's mListener.
     */
    inner class ArticleItem(view: View) : RecyclerView.ViewHolder(view) {
        internal val mImgArticle: ImageView = view.findViewById(R.id.img_article)
        internal val mTxtArticleTitle: TextView = view.findViewById(R.id.txt_article_title)
        internal val mTxtArticleDetail: TextView = view.findViewById(R.id.txt_article_detail)
        internal val mTxtArticlePostTime: TextView = view.findViewById(R.id.txt_article_post_time)
        internal val mTxtArticleAuthor: TextView = view.findViewById(R.id.txt_article_author)

        internal val mRootView: RelativeLayout = view.findViewById(R.id.article_root_view)

        /**
         * Click handlers are attached once, when the holder is created, rather than on each bind.
         * As a result, the callbacks receive no position or item.
         */
        init {
            val imgArticleMore = view.findViewById<ImageView>(R.id.img_article_more)

            imgArticleMore.setOnClickListener { mListener?.onArticleItemMoreClick() }
            mRootView.setOnClickListener { mListener?.onArticleItemClick() }
        }
    }

    /**
     * Neither callback takes arguments, so an implementer learns only which kind of tap happened,
     * not which row.
     */
    interface HoroboxArticleAdapterListener {
        fun onArticleItemClick()
        fun onArticleItemMoreClick()
    }
}
