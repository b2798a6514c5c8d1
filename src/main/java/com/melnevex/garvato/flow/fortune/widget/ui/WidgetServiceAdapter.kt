/*
 * Lists a widget's service items as vertical cards through GarvatoServiceVerticalHolder. Items are
 * appended from lists, and any entry that is not a WidgetServiceItemsModel is dropped. Each bind
 * converts an item into a GarvatoServiceDisplayModel, and clicks go to the listener with the
 * adapter's current widget. notifyLoadMore keeps a loading flag and the row it touched, so that
 * show and hide calls are paired.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.utils.SharedPrefUtils

class WidgetServiceAdapter(
  internal val mListener: WidgetListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var widget: WidgetModel? = null
  private val serviceItems = mutableListOf<WidgetServiceItemsModel>()
  private var disablePointConfig: Boolean? = null

  private var loadingMore = false
  private var loadMorePosition = 0

  /**
   * Appends rather than replaces, as addWidgetItemsList does; clearWidgetItemsList empties the
   * list.
   */
  fun addWidget(widgetModel: WidgetModel) {
    this.widget = widgetModel
    widget?.apply {
      if (this.itemsModel != null) {
        serviceItems.addAll(this.itemsModel!!.mapNotNull { it as? WidgetServiceItemsModel })
        notifyDataSetChanged()
      }
    }
  }

  fun addWidgetItemsList(widgetItemsModel: List<Any>) {
    serviceItems.addAll(widgetItemsModel.mapNotNull { it as? WidgetServiceItemsModel })
    notifyDataSetChanged()
  }

  fun clearWidgetItemsList() {
    serviceItems.clear()
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return serviceItems.size
  }

  /**
   * Repeated show calls while loading are ignored. Showing records the last index (9 for 10 items)
   * and asks that row to rebind. Hiding rebinds the same row only if loading was flagged and the
   * row still exists, then resets both fields.
   */
  fun notifyLoadMore(isShow: Boolean) {
    // add show loading more
    if (isShow && !loadingMore) {
      loadingMore = true
      loadMorePosition = serviceItems.size - 1
      notifyItemChanged(loadMorePosition)
    } else if (!isShow && serviceItems.size > 0 && loadingMore && serviceItems.size > loadMorePosition) {
      notifyItemChanged(loadMorePosition)
      loadMorePosition = 0
      loadingMore = false
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    val item = serviceItems[position]

    when (holder) {
      is GarvatoServiceVerticalHolder -> {
        // The config is read from shared preferences once, on the first bind, and then kept for
        // the adapter's lifetime.
        if (disablePointConfig == null) {
          disablePointConfig =
            SharedPrefUtils.getConfigDisablePoint(holder.itemView.context)
        }
        // The flash sale fields are null when the item has no flashSale.
        holder.bindView(
          GarvatoServiceDisplayModel(
            id = item.id,
            image = item.imageUrl,
            title = item.title,
            verification = item.verification,
            subTitle = item.subTitle,
            rating = item.ratings,
            answerCount = item.answerCount,
            commentCount = item.commentCount,
            price = item.price,
            point = item.point,
            flashSalePercent = item.flashSale?.percentDiscount,
            flashSalePrice = item.flashSale?.flashSalePrice
          )
        )
        holder.itemView.setSafeOnClickListener {
          mListener.onWidgetServiceItemsClick(widget, item)
        }
      }
    }
  }

  /**
   * Only one layout is used, so viewType is ignored.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemGarvatoServiceVerticalViewBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return GarvatoServiceVerticalHolder(binding)
  }
}
