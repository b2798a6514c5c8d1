/*
 * Lays out recommended article cards in a grid. Each card is fed from one of two lists:
 * ArticleModel items or WidgetArticleItemsModel items. Whenever the ArticleModel list is non-empty
 * it alone is shown, and the widget list is used only while it is empty. onBindViewHolder computes
 * the image height from the screen width, the column count and the padding, then hands the layout
 * params to the matching bind method on ArticleHolder. The optional wide first item and the light
 * text mode are switched by setters, which take effect on the next bind.
 */
package com.melnevex.garvato.flow.article.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemArticleBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import unnamed.MultiClickListener

class ArticleRecommendAdapter(
    private val numOfColumn: Int,
    private val recyclerViewPaddingInDp: Int,
    val listener: ArticleRecommendListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lists only grow through the add methods, and nothing here clears them.
     */
    private val articleModelList = arrayListOf<ArticleModel>()
    private val widgetArticleModelList = arrayListOf<WidgetArticleItemsModel>()
    /**
     * When true, position 0 is sized as if it spans the whole screen width with a shorter aspect
     * ratio. The setter does not refresh, so it should be set before items are added.
     */
    private var fitSpanFirstItem = true
    private var invertColorText = false

    interface ArticleRecommendListener {
        fun onArticleClick(articleId: Int)
    }

    fun addArticleModelList(articleModelList: ArrayList<ArticleModel>) {
        this.articleModelList.addAll(articleModelList)
        notifyDataSetChanged()
    }

    fun addWidgetArticleModelList(articleModelList: ArrayList<WidgetArticleItemsModel>) {
        this.widgetArticleModelList.addAll(articleModelList)
        notifyDataSetChanged()
    }

    /**
     * Must pick the same list as onBindViewHolder, or positions would index past the end of the
     * shown list.
     */
    override fun getItemCount(): Int {
        return if (articleModelList.size != 0) {
            articleModelList.size
        } else {
            widgetArticleModelList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val displayMetrics = UIHelper.getDisplayMetrics()
        val context = holder.itemView.context

        val imgArticleDefaultOffset = context.resources
            .getDimensionPixelSize(R.dimen.article_item_offset)
        val spanSpace = recyclerViewPaddingInDp
        // Worked example: on a 1080 px screen with 2 columns, where dpToPx(spanSpace) is 48 and
        // the offset is 24, width = 540 - 72 = 468. With fitSpanFirstItem, item 0 gets 1080 - 72 =
        // 1008 instead. The width only drives the height, since the params stay MATCH_PARENT wide.
        val width =
            displayMetrics.widthPixels / (if (position == 0 && fitSpanFirstItem) 1 else numOfColumn) -
                    (UIHelper.dpToPx(spanSpace) + imgArticleDefaultOffset)

        // Height uses integer halving before the ratio: 468 / 2 = 234, and 234 * 1.191 = 278.694,
        // which truncates to 278.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            (width / 2 * 1.191).toInt()
        )
        if (fitSpanFirstItem && position == 0) {
            // The wide first item is shorter relative to its width: 1008 / 5 = 201, and 201 * 3 =
            // 603.
            params.height = width / 5 * 3
        }

        if (articleModelList.size != 0) {
            val item = articleModelList[position]
            (holder as ArticleHolder).bindArticleModel(item, params)
        } else if (widgetArticleModelList.size != 0) {
            val item = widgetArticleModelList[position]
            (holder as ArticleHolder).bindWidgetArticle(item, params)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_article, parent, false)
        return ArticleHolder(itemView)
    }

    fun setFitSpanFirstItem(fitSpanFirstItem: Boolean) {
        this.fitSpanFirstItem = fitSpanFirstItem
    }

    /**
     * Inner so the bind methods can read the adapter's invertColorText and pass the adapter to
     * MultiClickListener.
     */
    inner class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Bound once per holder on first use and reused across rebinds.
         */
        private val binding by lazy { ItemArticleBinding.bind(itemView) }

        /**
         * The same params object is given to both the image and the viewer overlay, so they always
         * share one size.
         */
        fun bindArticleModel(article: ArticleModel, imageParams: RelativeLayout.LayoutParams) {
            if (invertColorText) {
                binding.txtArticleTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                binding.txtArticleAuthor.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }
            binding.txtArticleTitle.text = article.title
            binding.txtArticleAuthor.text = article.creator?.nickname
            binding.verifiedBadgeView.setView(article.creator?.verification)
            binding.imgArticle.layoutParams = imageParams
            binding.viewerLayout.layoutParams = imageParams
            // ArticleModel views are shown with comma grouping, unlike the widget variant's plain
            // toString.
            binding.txtViewerCount.text = article.pageViews.getNumberWithComma()
            ImageLoaderHelper
                .load(itemView.context, binding.imgArticle, article.imageUrl)

            val price = article.price

            // The price text is set even when zero, but its group is hidden then. Only a positive
            // price shows the price group and the premium tag.
            binding.txtPrice.text = NumberFormatHelper.getNumberWithComma(price)

            if (price > 0) {
                binding.groupPrice.visibility = View.VISIBLE
                binding.imgPremiumTag.visibility = View.VISIBLE
            } else {
                binding.groupPrice.visibility = View.GONE
                binding.imgPremiumTag.visibility = View.GONE
            }

            // The first argument differs per model type, 8 here and 7 for widget items.
            binding.rootArticleItem.setOnClickListener(
                MultiClickListener(
                    8,
                    this@ArticleRecommendAdapter,
                    article
                )
            )
        }

        fun bindWidgetArticle(
            article: WidgetArticleItemsModel,
            imageParams: RelativeLayout.LayoutParams
        ) {

            if (invertColorText) {
                binding.txtArticleTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                binding.txtArticleAuthor.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }

            binding.txtArticleTitle.text = article.title
            binding.txtArticleAuthor.text = article.subTitle
            binding.verifiedBadgeView.setView(article.verification)
            binding.imgArticle.layoutParams = imageParams
            binding.viewerLayout.layoutParams = imageParams
            // Shown without comma grouping.
            binding.txtViewerCount.text = article.viewCount.toString()
            ImageLoaderHelper
                .load(itemView.context, binding.imgArticle, article.imageUrl)

            val price = article.price

            binding.txtPrice.text = NumberFormatHelper.getNumberWithComma(price)

            if (price > 0) {
                binding.groupPrice.visibility = View.VISIBLE
                binding.imgPremiumTag.visibility = View.VISIBLE
            } else {
                binding.groupPrice.visibility = View.GONE
                binding.imgPremiumTag.visibility = View.GONE
            }

            binding.rootArticleItem.setOnClickListener(
                MultiClickListener(
                    7,
                    this@ArticleRecommendAdapter,
                    article
                )
            )
        }
    }

    fun setInvertColorText() {
        this.invertColorText = true
    }
}
