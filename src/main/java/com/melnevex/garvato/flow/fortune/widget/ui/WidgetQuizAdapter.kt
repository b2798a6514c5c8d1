/*
 * Shows a grid of quiz cards for one widget. addWidget and addWidgetItemsList keep only the
 * WidgetQuizItemsModel entries of a list and rebind everything. Each QuizHolder sizes its cover
 * from the screen width, the column count and the padding, then fills text, badge and price tag,
 * and reports clicks with the adapter's current widget. enableFitSpanFirstItem only sets a flag
 * that bind reads, so it must be called before items are bound.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemQuizListBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper

class WidgetQuizAdapter(
  val mListener: WidgetListener,
  private val mNumOfColumn: Int,
  private val mRecyclerViewPaddingInDp: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var widget: WidgetModel? = null
  private val quizItems = mutableListOf<WidgetQuizItemsModel>()

  private var fitSpanFirstItem: Boolean = false

  /**
   * Appends to any items already held rather than replacing them; call clearWidgetItemsList first
   * to show a different widget. The widget field is set even when itemsModel is null.
   */
  fun addWidget(widgetModel: WidgetModel) {
    this.widget = widgetModel
    widget?.apply {
      if (this.itemsModel != null) {
        quizItems.addAll(this.itemsModel!!.mapNotNull { it as? WidgetQuizItemsModel })
        notifyDataSetChanged()
      }
    }
  }

  fun addWidgetItemsList(widgetItemsModel: List<Any>) {
    quizItems.addAll(widgetItemsModel.mapNotNull { it as? WidgetQuizItemsModel })
    notifyDataSetChanged()
  }

  fun clearWidgetItemsList() {
    quizItems.clear()
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return quizItems.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    val item = quizItems[position]

    when (holder) {
      is QuizHolder -> holder.bind(item, position)
    }
  }

  /**
   * Every row uses the same quiz layout, so viewType is ignored.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemQuizListBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return QuizHolder(binding)
  }

  fun enableFitSpanFirstItem() {
    fitSpanFirstItem = true
  }

  inner class QuizHolder(
    private val binding: ItemQuizListBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
      quiz: WidgetQuizItemsModel?,
      position: Int
    ) {
      val displayWidth = UIHelper.getDisplayMetrics().widthPixels
      // With an odd item count the first item may take the whole row
      val itemSpacingPx =
        displayWidth / (if ((itemCount % 2 != 0)) if (position != 0 || !fitSpanFirstItem) mNumOfColumn else 1 else mNumOfColumn) - UIHelper.dpToPx(
          mRecyclerViewPaddingInDp
        )
      // Example with a 1080 px screen, 2 columns and padding that converts to 40 px: with an even
      // item count each card is 1080/2 - 40 = 500 px wide with a cover of 500/2 × 1.191 = 297 px;
      // with an odd count and the flag set, position 0 is 1080 - 40 = 1040 px wide with a cover of
      // 1040/5 × 3 = 624 px.
      val imageHeight =
        if (fitSpanFirstItem && position == 0) ((itemSpacingPx / 5f) * 3).toInt() else ((itemSpacingPx / 2f) * 1.191).toInt()

      binding.imgQuizCover.apply {
        val lp = layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = imageHeight
        layoutParams = lp
      }

      val topSpacing =
        if (fitSpanFirstItem && position == 0) UIHelper.dpToPx(16) else UIHelper.dpToPx(8)

      binding.infoContainer.apply {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = topSpacing
        layoutParams = lp
      }

      binding.apply {
        txtQuizName.text = quiz?.title
        txtQuizOwner.text = quiz?.subTitle
        txtPlayCount.text =
          NumberFormatHelper.getNumberWithComma(quiz?.playCount ?: 0)
        ImageLoaderHelper.loadWithCenterCrop(
          this.imgQuizCover.context,
          this.imgQuizCover,
          quiz?.imageUrl
        )
        verifiedBadgeView.setView(quiz?.verification)

        // Both views are reset on every bind because holders are recycled; without this a free
        // quiz could keep the premium tag of a paid quiz shown earlier in the same view. A null or
        // zero price leaves the tag hidden.
        groupPrice.isVisible = false

        imgPremiumTag.isVisible = false
        if ((quiz?.price ?: 0) > 0) {
          imgPremiumTag.isVisible = true
          txtPrice.text = quiz?.price?.toString()
        }

        // widget is read when the click happens, so the listener gets the adapter's widget at that
        // moment.
        root.setOnClickListener { mListener.onWidgetQuizItemsClick(widget, quiz) }
      }
    }
  }
}
