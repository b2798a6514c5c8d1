/*
 * Shows a user's articles in one RecyclerView list that mixes a header row, article cards and a
 * loading row. All three kinds are ArticleModel entries, told apart by their isHeaderType and
 * isLoadingType flags and mapped to view types 0, 1 and 2. The header's edit button is visible
 * only after isMyProfile(true), and its clicks and card clicks go to the ArticleListener. Callers
 * page data in with addDataList, bracketed by showLoading(true/false). Every change calls
 * notifyDataSetChanged, so each update rebinds the whole list.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RoundedCornerImageView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper

class ArticleProfileTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val articleModelList = arrayListOf<ArticleModel>()
    /**
     * Renaming the property setter on the JVM avoids a signature clash with the explicit
     * setListener(ArticleListener) function further down.
     */
    @set:JvmName("setListenerProperty")
    var listener: ArticleListener? = null
    private val articleViewType = 1
    private val loadingViewType = 2

    private var myProfile = false

    /**
     * The header flag is checked first, so a model with both flags set is shown as a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isHeaderType) {
            0
        } else if (getItem(position).isLoadingType) {
            loadingViewType
        } else {
            articleViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than 0 or articleViewType gets the loading layout.
        if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.header_title_view, parent, false)
            viewHolder = HeaderHolder(view)
        } else if (viewType == articleViewType) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_article, parent, false)
            viewHolder = ArticleHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            viewHolder = LoadingHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount() = articleModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.mTxtTitle.text = holder.itemView.context.resources.getText(R.string.all_article_title)
            // Visibility is set on every bind because holders are recycled and may carry the other
            // state from an earlier bind.
            holder.mBtnEdit.setOnClickListener { listener?.onSeeMoreClick() }
            if (myProfile) {
                holder.mBtnEdit.visibility = View.VISIBLE
            } else {
                holder.mBtnEdit.visibility = View.GONE
            }
        } else if (holder is ArticleHolder) {
            val articleModel = getItem(position)
            val articleHolder: ArticleHolder = holder
            holder.mTxtArticleTitle.text = articleModel.title
            holder.mTxtArticleAuthor.text = articleModel.creator?.nickname

            // New margins are set on every bind: 5dp on the left, top and bottom, and none on the
            // right.
            val marginParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            marginParam.setMargins(UIHelper.dpToPx(5), UIHelper.dpToPx(5), 0, UIHelper.dpToPx(5))
            holder.mRootArticleItem.layoutParams = marginParam

            // The image width is half the screen width minus article_item_offset and 5dp. The
            // height uses integer division first: a width of 501 gives 250 × 1.191 = 297.75,
            // truncated to 297.
            val width = UIHelper.displayMetrics.widthPixels / 2 - (holder.itemView.context.resources.getDimensionPixelSize(
                    R.dimen.article_item_offset) + UIHelper.dpToPx(5))
            val height = (width / 2 * 1.191).toInt()
            val params = RelativeLayout.LayoutParams(width, height)
            articleHolder.mImgArticle.layoutParams = params

            articleHolder.mTxtArticleViewer.text = getNumberWithComma(articleModel.pageViews)

            ImageLoaderHelper.load(holder.itemView.context, articleHolder.mImgArticle, articleModel.imageUrl, R.drawable.img_a_duang_placeholder)
            articleHolder.mVerifiedBadgeView.setView(articleModel.creator?.verification)

            val price: Int = articleModel.price
            articleHolder.mTxtPrice.text = NumberFormatHelper.getNumberWithComma(price)
            // A price above zero shows the price group and the premium tag. Zero or a negative
            // price hides both.
            if (price > 0) {
                articleHolder.mGroupPrice.visibility = View.VISIBLE
                articleHolder.mImgPremiumTag.visibility = View.VISIBLE
            } else {
                articleHolder.mGroupPrice.visibility = View.GONE
                articleHolder.mImgPremiumTag.visibility = View.GONE
            }

            // The lambda captures this bind's model, so a click reports the article currently in
            // the row.
            articleHolder.mRootArticleItem.setOnClickListener { listener?.onArticleClick(articleModel) }
        }

    }

    /**
     * Each true call appends one more loading entry, so two calls add two. A false call removes
     * every loading entry, however many there are.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            val articleModel = ArticleModel()
            articleModel.isLoadingType = isShow
            articleModelList.add(articleModel)
            notifyDataSetChanged()
        } else {
            val articleModelPreRemove: MutableList<ArticleModel> = mutableListOf()
            articleModelList.filter { it.isLoadingType }.forEach { articleModelPreRemove.add(it) }
            articleModelList.removeAll(articleModelPreRemove)
            notifyDataSetChanged()
        }
    }

    /**
     * New items go after whatever is already in the list, including any loading entry still
     * present.
     */
    fun addDataList(serviceModelList: List<ArticleModel>) {
        articleModelList.addAll(serviceModelList)
        notifyDataSetChanged()
    }

    fun clearData() {
        articleModelList.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ArticleModel {
        return articleModelList[position]
    }

    /**
     * The stored flag only takes effect on the next header bind, which is why every row is
     * rebound.
     */
    fun isMyProfile(myProfile: Boolean) {
        this.myProfile = myProfile
        notifyDataSetChanged()
    }

    interface ArticleListener {
        fun onArticleClick(articleModel: ArticleModel)
        fun onSeeMoreClick()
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

        /**
         * The white background is set once, when the holder is created, not on each bind.
         */
        init {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }

    }
    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mTxtTitle: TextView = view.findViewById(R.id.txt_title)
        internal var mBtnEdit: LinearLayout = view.findViewById(R.id.btn_edit)

    }
    fun setListener(listener: ArticleListener) {
        this.listener = listener
    }

    /**
     * Changes the creator's nickname in place on every entry with a non-null creator. Entries
     * without a creator, such as loading rows, are skipped.
     */
    fun updateNickname(newNickname: String) {
        articleModelList.forEach {
            it.creator?.nickname = newNickname
        }
        notifyDataSetChanged()
    }

}
