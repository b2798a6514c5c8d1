/*
 * Shows campaign cards in a RecyclerView, each one bound to a ranking campaign widget. Callers set
 * the Glide request manager, the parent lifecycle, the listener and the isViewpagerAdapter flag on
 * the adapter. Each ViewHolder reads these from the enclosing adapter when it is created or bound,
 * so they should be set before items are bound. addData swaps the whole list and redraws every
 * row.
 */
package com.melnevex.garvato.flow.campaign.ranking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.databinding.ItemWidgetRankingCampaignBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.helper.UIHelper

class CampaignListAdapter constructor(
) : RecyclerView.Adapter<CampaignListAdapter.ViewHolder>() {

    /**
     * The adapter owns this list. addData copies the entries into it, so later changes to the
     * caller's list do not show until addData is called again.
     */
    private val campaignInfoList = arrayListOf<CampaignInfoModel>()
    internal var listener: CampaignListener? = null

    internal var glideRequestManager: RequestManager? = null

    /**
     * Chooses between full-height pages (true) and wrap-content rows (false). Holders read it in
     * init and in bindItem, so a change only affects holders that are created or bound afterwards.
     */
    var isViewpagerAdapter: Boolean = false
    var parentLifecycle: Lifecycle? = null
    /**
     * Replaces the whole list and redraws every row. An empty list leaves the adapter with no
     * items.
     */
    fun addData(campaignInfoList: List<CampaignInfoModel>) {
        this.campaignInfoList.clear()
        this.campaignInfoList.addAll(campaignInfoList)
        notifyDataSetChanged()
    }

    fun setGlideRequestManager(glide: RequestManager) {
        glideRequestManager = glide
    }

    fun setListener(listener: CampaignListener) {
        this.listener = listener
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount().
     */
    fun getItem(position: Int): CampaignInfoModel = campaignInfoList[position]

    override fun getItemCount(): Int = campaignInfoList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = campaignInfoList[position]
        holder.bindItem(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemWidgetRankingCampaignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    inner class ViewHolder constructor(
        private val binding: ItemWidgetRankingCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The height value is picked only once, when the holder is created, from
            // isViewpagerAdapter as it is at that moment. bindItem replaces itemView's layout
            // params on every bind.
            val pad = (-2).takeIf { !isViewpagerAdapter } ?: -1
            binding.rootLayout.layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad)

            // Registered once per holder in init rather than per bind, so a recycled holder keeps
            // the same handler object.
            itemView.setSafeOnClickListener(CampaignItemClickListener(this, this@CampaignListAdapter))
        }

        fun bindItem(position: Int, item: CampaignInfoModel) {
            with(binding) {
                with(widgetRankingCampaignView) {

                    // A null request manager is passed through to the widget as is.
                    this.setGlideRequestManager(this@CampaignListAdapter.glideRequestManager)
                    setPageForTest(position)
                    setParentLifecycle(this@CampaignListAdapter.parentLifecycle)

                    // Only the item at position 0 keeps its countdown running
                    if (bindingAdapterPosition != 0) stopCountDown()
                    setCampaignInfo(item)
                    setCampaignCover(item)
                    // A null isPin on the model is treated as not pinned.
                    setIsPin(item.isPin ?: false)
                    // Rebuilt on every bind. The height is full in view-pager mode and wrap
                    // content otherwise, and there is always a bottom margin of 10 dp converted to
                    // pixels by UIHelper.
                    itemView.layoutParams = (ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        if (isViewpagerAdapter) ConstraintLayout.LayoutParams.MATCH_PARENT
                        else ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )).apply {
                        val padding = UIHelper.dpToPx(10)
                        setMargins(0, 0, 0, padding)
                    }
                }
            }
        }
    }

}
