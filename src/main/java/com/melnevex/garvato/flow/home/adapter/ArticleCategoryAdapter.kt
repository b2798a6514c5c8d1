/*
 * Shows a growing list of ArticleModel items as grid cards in a RecyclerView, sizing each card's
 * image from the screen width, the column count and a padding. Callers append pages with addData
 * or empty the list with clearData, and both redraw the whole list. onCreateViewHolder inflates
 * item_article into an ArticleHolder, onBindViewHolder fills it, and a tap on the card root passes
 * the bound model to the listener given at construction.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RoundedCornerImageView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper

/**
 * mNumOfColumn divides the screen width, so it must be above zero; mRecyclerViewPaddingInDp is
 * converted to pixels and taken off each card's width.
 */
class ArticleCategoryAdapter(private val mContext: Context, private val mNumOfColumn: Int, private val mRecyclerViewPaddingInDp: Int, val mArticleAdapterListener: ArticleCategoryAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val articles = ArrayList<ArticleModel>()

    /**
     * Appends after the existing items without removing duplicates, so repeated pages show twice.
     */
    fun addData(list: List<ArticleModel>) {
        articles.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        articles.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = articles[position]
        // The cast holds because onCreateViewHolder only ever creates ArticleHolder.
        val viewHolder = holder as ArticleHolder

        viewHolder.mTxtArticleTitle.text = model?.title
        viewHolder.mTxtArticleAuthor.text = model?.creator?.nickname
        val displayMetrics = UIHelper.getDisplayMetrics()
        val offset = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.article_item_offset)
        // Example: a 1080 px screen, 2 columns, 8 dp padding at density 3 (24 px) and a 12 px
        // offset gives 540 - 36 = 504 px.
        val width = (displayMetrics.widthPixels / mNumOfColumn) - (UIHelper.dpToPx(mRecyclerViewPaddingInDp) + offset)
        // Integer halving comes before scaling: a width of 504 gives 252 * 1.191 = 300.1, which
        // truncates to 300 px.
        val height = ((width / 2) * 1.191).toInt()
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        viewHolder.mImgArticle.layoutParams = params
        // The same params object is given to both views, so the viewer overlay always matches the
        // image height.
        viewHolder.mViewerLayout.layoutParams = params

        viewHolder.mTxtArticleViewer.text = model?.let { model.pageViews.getNumberWithComma() }

        ImageLoaderHelper.load(viewHolder.itemView.context, viewHolder.mImgArticle, model?.imageUrl, R.drawable.img_a_duang_placeholder)
        viewHolder.mVerifiedBadgeView.setView(model?.creator?.verification)

        // A missing price counts as 0, which treats the article as free.
        val price = model?.price ?: 0

        viewHolder.mTxtPrice.text = NumberFormatHelper.getNumberWithComma(price)

        // Both branches set visibility because holders are recycled, and a view left visible by a
        // paid article would otherwise stay on a free one.
        if (price > 0) {
            viewHolder.mGroupPrice.visibility = View.VISIBLE
            viewHolder.mImgPremiumTag.visibility = View.VISIBLE
        } else {
            viewHolder.mGroupPrice.visibility = View.GONE
            viewHolder.mImgPremiumTag.visibility = View.GONE
        }

        // The listener is set again on every bind, so a tap reports the model now bound, not the
        // one from an earlier bind.
        viewHolder.mRootArticleItem.setOnClickListener {
            mArticleAdapterListener.onArticleItemClicked(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_article, parent, false)
        return ArticleHolder(view)
    }

    interface ArticleCategoryAdapterListener {
        fun onArticleItemClicked(articleModel: ArticleModel?)
    }


    inner class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootArticleItem: LinearLayout = view.findViewById(R.id.root_article_item)
        internal var mImgPremiumTag: ImageView = view.findViewById(R.id.img_premium_tag)
        internal var mImgArticle: RoundedCornerImageView = view.findViewById(R.id.img_article)
        internal var mTxtArticleAuthor: TextView = view.findViewById(R.id.txt_article_author)
        internal var mTxtArticleTitle: TextView = view.findViewById(R.id.txt_article_title)
        internal var mTxtArticleViewer: TextView = view.findViewById(R.id.txt_viewer_count)
        internal var mViewerLayout: FrameLayout = view.findViewById(R.id.viewer_layout)
        internal var mGroupPrice: LinearLayout = view.findViewById(R.id.group_price)
        internal var mTxtPrice: TextView = view.findViewById(R.id.txt_price)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
    }
}
