/*
 * Feeds a RecyclerView with campaign entries, either appended directly or converted from mixed
 * widget items, and binds each one to a card-wrapped or plain holder. The holder kind is fixed for
 * the whole adapter. Binding reads shared adapter state (display mode, lifecycle, image loader,
 * visible position) through the holder's adapter reference. Changing the display mode or the
 * visible position rebinds every item. Lifecycle and image loader are only picked up at the next
 * bind. Clicks go to an optional listener set with setListener.
 */
package com.melnevex.garvato.flow.campaign.ranking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.databinding.ItemWidgetRankingCampaignBinding
import com.melnevex.garvato.databinding.ItemWidgetRankingCampaignCardBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignClickListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.fortune.widget.model.WidgetCampaignItemModel
import com.melnevex.garvato.helper.UIHelper
import unnamed.CardCampaignViewHolder
import unnamed.SmallCampaignViewHolder
import unnamed.WidgetRankingCampaignViewHolder

/**
 * wrapInCard picks the holder type for every item; the margins are in dp and are used only in card
 * mode.
 */
class WidgetRankingCampaignAdapter(
    private val wrapInCard: Boolean = false,
    private val cardMarginHorizontalDp: Int = 16,
    private val cardMarginVerticalDp: Int = 16,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only ever appended to, so each insert is reported at the old end of the list.
     */
    private val campaignInfoList = mutableListOf<CampaignWidgetUiData>()
    /**
     * true binds the full campaign info, false the small variant.
     */
    private var fullWidgetCampaignType = true
    var parentLifecycle: Lifecycle? = null
    private var listener: CampaignClickListener? = null
    var glideRequestManager: RequestManager? = null
    /**
     * Setting it rebinds all items, so every holder not at this position stops its countdown.
     */
    var currentVisiblePosition: Int = 0
        set(value) {
            field = value
            notifyItemRangeChanged(0, campaignInfoList.size)
        }

    fun setListener(listener: CampaignClickListener) {
        this.listener = listener
    }

    fun addCampaignData(campaignList: List<CampaignWidgetUiData>) {
        val currentSize = campaignInfoList.size
        val addSize = campaignList.size
        campaignInfoList += campaignList
        // Example: with 3 existing items and 2 new ones, this reports 2 inserted at position 3.
        notifyItemRangeInserted(currentSize, addSize)
    }

    /**
     * Keeps only WidgetCampaignItemModel entries and copies their fields into
     * CampaignWidgetUiData; null input adds nothing.
     */
    fun addWidgetData(widgetItemsList: List<Any>?) {
        val currentSize = campaignInfoList.size
        var addSize = 0
        // addSize counts only kept items, so input of [model, other, model] reports 2 inserted.
        widgetItemsList?.filterIsInstance<WidgetCampaignItemModel>()?.onEach {
            campaignInfoList += CampaignWidgetUiData(it.id, it.title, it.subTitle, it.imageUrl, it.startDate, it.endDate, it.top3Rankings)
            addSize++
        }
        notifyItemRangeInserted(currentSize, addSize)
    }

    fun getItem(position: Int) = campaignInfoList[position]

    override fun getItemCount(): Int = campaignInfoList.size

    /**
     * Sets the mode and rebinds every item, despite the getter-like name.
     */
    fun isFullWidgetCampaignType(fullWidget: Boolean) {
        fullWidgetCampaignType = fullWidget
        notifyItemRangeChanged(0, campaignInfoList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every holder from this adapter is of the same kind.
        return if (wrapInCard) {
            // The dp values are converted to pixels once for each created holder.
            val marginH = UIHelper.dpToPx(cardMarginHorizontalDp)
            val marginV = UIHelper.dpToPx(cardMarginVerticalDp)
            CardCampaignViewHolder(
                adapter = this,
                binding = ItemWidgetRankingCampaignCardBinding.inflate(inflater, parent, false).also {
                    // Writes the margins into the card view's existing layout params and assigns
                    // them back so the view applies them.
                    val layoutParams = it.cardView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.apply {
                        leftMargin = marginH
                        topMargin = marginV
                        rightMargin = marginH
                        bottomMargin = marginV
                    }.run { it.cardView.layoutParams = this }
                },
            )
        } else {
            SmallCampaignViewHolder(
                adapter = this,
                binding = ItemWidgetRankingCampaignBinding.inflate(inflater, parent, false),
            )
        }
    }

    /**
     * Holders that are not WidgetRankingCampaignViewHolder get no binding and no click handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is WidgetRankingCampaignViewHolder) {
            // State is read from the adapter passed to the holder when it was created.
            val holderAdapter = holder.adapter
            holder.campaignView?.apply {
                setGlideRequestManager(holderAdapter.glideRequestManager)
                setPageForTest(holder.bindingAdapterPosition)
                setParentLifecycle(holderAdapter.parentLifecycle)
                if (holderAdapter.fullWidgetCampaignType) {
                    setCampaignInfo(item)
                } else {
                    setSmallCampaignInfo(item)
                }
                // Example: with currentVisiblePosition 2, holders bound at 0, 1 and 3 stop their
                // countdown, and the one at 2 is left running.
                if (holderAdapter.currentVisiblePosition != holder.bindingAdapterPosition) stopCountDown()
            }
            // The handler captures the item from this bind, not a position looked up at click
            // time.
            holder.itemView.setSafeOnClickListener {
                holder.adapter.listener?.onCampaignClick(item)
            }
        }
    }
}
