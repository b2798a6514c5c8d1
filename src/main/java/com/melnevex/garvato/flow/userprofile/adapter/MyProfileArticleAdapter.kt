/*
 * Binds a list of articles into grid cells whose image height comes from the screen width, the
 * column count and a padding, with an option to let the first cell span the full width. The host
 * sets limitItemSize and fitSpanFirstItem before the list is laid out. getItemCount caps how many
 * entries show, and onBindViewHolder reads fitSpanFirstItem on every bind to size each cell.
 * Whether the price and premium tag show follows from the price and the paid flag. Taps go back to
 * the listener with the article and its position.
 */
package com.melnevex.garvato.flow.userprofile.adapter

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

class MyProfileArticleAdapter(
    private val mContext: Context,
    private val mArticleModelList: List<ArticleModel>,
    private val mNumOfColumn: Int,
    private val mRecyclerViewPaddingInDp: Int,
    val mArticleAdapterListener: ProfileArticleAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Zero or less shows the whole list. A positive value caps the count only when the list holds
     * at least that many items: a limit of 4 with 10 items shows 4, and with 3 items shows 3.
     */
    var limitItemSize = 0

    /**
     * When true, position 0 is sized as a single full-width column with a flatter 3:5 height
     * ratio; every other position keeps the column width.
     */
    var fitSpanFirstItem = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val articleModel = mArticleModelList[position]
        (holder as ArticleHolder).mTxtArticleTitle.text = articleModel?.title
        holder.mTxtArticleAuthor.text = articleModel?.creator?.nickname

        val offset: Int =
            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.article_item_offset)
        // Width is the screen width divided by the column count (or by 1 for a spanning first
        // item), minus the converted padding and the item offset. For example, 1080 px over 2
        // columns, with the padding giving 48 px and a 12 px offset, yields 540 - 60 = 480.
        val width: Int =
            UIHelper.displayMetrics.widthPixels / (if (position == 0 && fitSpanFirstItem) 1 else mNumOfColumn) - (UIHelper.dpToPx(
                mRecyclerViewPaddingInDp
            ) + offset)

        // Height is half the width times 1.191, with the integer halving done first, so a 480 px
        // cell gets 240 * 1.191 = 285 px.
        var layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (width / 2 * 1.191).toInt()
        )

        if (fitSpanFirstItem) {
            if (position == 0) {
                // The spanning first item uses width / 5 * 3, so a 1000 px width gives 600 px.
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    width / 5 * 3
                )
            }
        }

        // The image and the viewer overlay get the same params object, so the view-count overlay
        // covers exactly the image area.
        holder.mImgArticle.layoutParams = layoutParams
        holder.mViewerLayout.layoutParams = layoutParams
        holder.mTxtArticleViewer.text = articleModel?.pageViews?.getNumberWithComma()

        ImageLoaderHelper.load(
            holder.itemView.context,
            holder.mImgArticle,
            articleModel?.imageUrl
        )

        holder.mVerifiedBadgeView.setView(articleModel?.creator?.verification)

        // A missing article or price counts as free.
        val articlePrice = articleModel?.price ?: 0
        holder.mTxtPrice.text = NumberFormatHelper.getNumberWithComma(articlePrice)
        // A priced article always shows the premium tag but hides the price once paid. A free
        // article hides both the tag and the price.
        if (articlePrice > 0) {
            holder.mImgPremiumTag.visibility = View.VISIBLE
            if (articleModel != null && articleModel.isPaid) {
                holder.mGroupPrice.visibility = View.GONE
            } else {
                holder.mGroupPrice.visibility = View.VISIBLE
            }
        } else {
            holder.mGroupPrice.visibility = View.GONE
            holder.mImgPremiumTag.visibility = View.GONE
        }

        // The lambda captures the position as it was at bind time.
        holder.mRootArticleItem.setOnClickListener {
            mArticleAdapterListener.onArticleItemClicked(articleModel, position)
        }
    }

    override fun getItemCount(): Int {
        return if (limitItemSize > 0 && mArticleModelList.size >= limitItemSize) limitItemSize else mArticleModelList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_article, parent, false)
        return ArticleHolder(v)
    }

    /**
     * Each view is looked up once when the holder is created, so binding only sets values.
     */
    inner class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootArticleItem: LinearLayout = view.findViewById(R.id.root_article_item)
        internal var mImgPremiumTag: ImageView = view.findViewById(R.id.img_premium_tag)
        internal var mViewerLayout: FrameLayout = view.findViewById(R.id.viewer_layout)
        internal var mGroupPrice: LinearLayout = view.findViewById(R.id.group_price)
        internal var mTxtArticleAuthor: TextView = view.findViewById(R.id.txt_article_author)
        internal var mTxtArticleViewer: TextView = view.findViewById(R.id.txt_viewer_count)
        internal var mTxtArticleTitle: TextView = view.findViewById(R.id.txt_article_title)
        internal var mImgArticle: RoundedCornerImageView = view.findViewById(R.id.img_article)
        internal var mTxtPrice: TextView = view.findViewById(R.id.txt_price)
        internal var mVerifiedBadgeView: VerifiedBadgeView =
            view.findViewById(R.id.verified_badge_view)
    }

    interface ProfileArticleAdapterListener {
        fun onArticleItemClicked(articleModel: ArticleModel?, itemPosition: Int)
    }
}
