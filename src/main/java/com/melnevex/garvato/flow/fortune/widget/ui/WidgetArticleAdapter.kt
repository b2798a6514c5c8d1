/*
 * Shows a widget's articles in a RecyclerView grid and sizes each card from the screen width and
 * the item count. addWidget and addWidgetItemsList append only WidgetArticleItemsModel entries and
 * refresh the whole list. onBindViewHolder rebuilds each item through Gson and hands it to
 * ArticleHolder.bind, which sets sizes, texts, image, price visibility and the click callback.
 * Both bind and the click listener read widgetModel and fitSpanFirstItem.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemArticleBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper

class WidgetArticleAdapter(
    val listener: WidgetListener,
    private val numOfColumn: Int,
    private val recyclerViewPaddingInDp: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val articleItems: ArrayList<WidgetArticleItemsModel> = arrayListOf()
    /**
     * Holds the last model passed to addWidget. A click reads its value at click time, not bind
     * time, and clearWidgetItemsList leaves it set.
     */
    var widgetModel: WidgetModel? = null

    /**
     * When this is true and the item count is odd, item 0 takes the full width. Item 0 gets the
     * 3:5 image and the larger title margin whenever this is true, even when the count is even.
     */
    var fitSpanFirstItem = false

    /**
     * Returns the divisor of the screen width used in bind, not a grid span. Example with
     * numOfColumn 2: with 5 items and fitSpanFirstItem set, position 0 gives 1 and every other
     * position gives 2; with 4 items every position gives 2.
     */
    private fun getSpanSize(adapterPosition: Int): Int {
        return if (itemCount % 2 == 0) {
            numOfColumn
        } else {
            if (adapterPosition == 0 && fitSpanFirstItem) 1 else numOfColumn
        }
    }

    fun addWidget(widgetModel: WidgetModel) {
        this.widgetModel = widgetModel
        // A null itemsModel leaves the list as it is and skips the refresh, but widgetModel is
        // still replaced.
        widgetModel.itemsModel?.let {
            val itemsModel = it.filterIsInstance<WidgetArticleItemsModel>()
            articleItems.addAll(itemsModel)
            notifyDataSetChanged()
        }
    }

    fun addWidgetItemsList(widgetItemsModel: List<Any>) {
        // Appends without touching widgetModel, so clicks still report the model from addWidget.
        val itemsModel = widgetItemsModel.filterIsInstance<WidgetArticleItemsModel>()
        articleItems.addAll(itemsModel)
        notifyDataSetChanged()
    }

    fun clearWidgetItemsList() {
        articleItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return articleItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val widgetItemModel = articleItems[position]
        // Turns the stored item into a JSON tree and then into a new WidgetArticleItemsModel
        // before binding. A holder that is not an ArticleHolder is left unbound.
        val gson = Gson()
        val jsonElement = gson.toJsonTree(widgetItemModel)
        val itemsModel = gson.fromJson(jsonElement.asJsonObject, WidgetArticleItemsModel::class.java)
        val articleHolder = holder as? ArticleHolder
        articleHolder?.bind(itemsModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleHolder(view)
    }

    inner class ArticleHolder(val binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(article: WidgetArticleItemsModel?, position: Int) {
            // Example: width 1080, padding 32 px, numOfColumn 2, odd count, fitSpanFirstItem set.
            // Item 0 is 1048 wide and 1048/5*3 = 628 high. The others are 508 wide and 254*1.191 =
            // 302 high after truncation.
            val imgWidth = (UIHelper.displayMetrics.widthPixels / getSpanSize(position)) - UIHelper.dpToPx(recyclerViewPaddingInDp)
            val isCenterItem = fitSpanFirstItem && position == 0
            val imgHeight = if (isCenterItem) (imgWidth / 5.0f * 3).toInt() else ((imgWidth / 2f) * 1.191).toInt()

            binding.imgArticle.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = imgHeight
            }

            binding.viewerLayout.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = imgHeight
            }

            val marginTop = if (isCenterItem) UIHelper.dpToPx(16) else UIHelper.dpToPx(8)
            binding.txtArticleTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = marginTop
            }
            binding.txtArticleTitle.text = article?.title
            binding.txtArticleAuthor.text = article?.subTitle
            binding.txtViewerCount.text = article?.viewCount?.getNumberWithComma()

            ImageLoaderHelper.load(binding.root.context, binding.imgArticle, article?.imageUrl, R.drawable.img_a_duang_placeholder)

            binding.verifiedBadgeView.setView(article?.verification)

            // A missing article or price counts as 0, which hides the price group and the premium
            // tag.
            val itemPrice = article?.price ?: 0

            binding.txtPrice.text = itemPrice.getNumberWithComma()

            if (itemPrice > 0) {
                binding.groupPrice.visibility = View.VISIBLE
                binding.imgPremiumTag.visibility = View.VISIBLE
            } else {
                binding.groupPrice.visibility = View.GONE
                binding.imgPremiumTag.visibility = View.GONE
            }

            binding.rootArticleItem.setOnClickListener {
                listener.onWidgetArticleItemsClick(widgetModel, article)
            }
        }
    }
}
