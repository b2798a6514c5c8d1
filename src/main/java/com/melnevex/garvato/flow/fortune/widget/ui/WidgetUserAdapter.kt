/*
 * Lists fortune tellers as compact RecyclerView cards. Items come from a WidgetModel or a plain
 * list and are filtered to WidgetUserItemsModel and appended to items, with each change redrawing
 * the whole list. UserHolder fills in counts, rating, profile and badge, and wires the card click
 * and follow button.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.databinding.ItemFortuneHotTellerBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.ClickDispatcher
import unnamed.MultiActionClickListener

class WidgetUserAdapter(
    val mListener: WidgetListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var widget: WidgetModel? = null

    val items = ArrayList<WidgetUserItemsModel>()

    /**
     * Appends like addWidgetItemsList. Only a non-null itemsModel adds rows and refreshes, though
     * widget is stored either way.
     */
    fun addWidget(widgetModel: WidgetModel) {
        this.widget = widgetModel
        val widgetItemsModel = widgetModel.itemsModel
        if (widgetItemsModel != null) {
            val itemsList = widgetItemsModel.filterIsInstance<WidgetUserItemsModel>()
            items.addAll(itemsList)
            notifyDataSetChanged()
        }
    }

    fun addWidgetItemsList(widgetItemsModel: List<Any>) {
        val widgetItems = widgetItemsModel.filterIsInstance<WidgetUserItemsModel>()
        items.addAll(widgetItems)
        notifyDataSetChanged()
    }

    fun clearWidgetItemsList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is UserHolder -> holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType falls into the else branch, so each row is a UserHolder.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            else -> {
                val binding =
                    ItemFortuneHotTellerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                UserHolder(binding)
            }
        }
        return holder
    }

    inner class UserHolder(val binding: ItemFortuneHotTellerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WidgetUserItemsModel?) {
            binding.apply {
                // Counts default to 0 when the item is null, and getFloorNumberWithSuffix gives
                // their short form.
                txtFollowerCount.text = NumberFormatHelper.getFloorNumberWithSuffix(item?.followerCount ?: 0, 1000)
                txtAnswerCount.text = NumberFormatHelper.getFloorNumberWithSuffix(item?.answerCount ?: 0, 1000)
                // Two decimals in the default locale, e.g. 4.5 becomes "4.50".
                txtRating.text = String.format("%.2f", item?.ratings)
                txtUserSignature.text = item?.subTitle
                // Hidden on every bind and never shown here.
                imgStatus.visibility = View.GONE
                txtUserName.text = item?.title
                userProfileWithFrame.setProfileImage(item?.imageUrl)
                userProfileWithFrame.setFrameImage(item?.frame?.imageUrl)
                verifiedBadgeView.setView(item?.verification)
                // Only an explicit true hides the signature, so a null item still shows it.
                txtUserSignature.visibility = if (item?.isRestricted == true) View.GONE else View.VISIBLE
                root.setOnClickListener(ClickDispatcher(1, this@WidgetUserAdapter, item))

                val myId: Int? = GarvaToApplication.activeUser.user?.userId
                // Reset first so a recycled card never keeps the previous item's button.
                btnFollowView.visibility = View.GONE
                // A null following flag counts as not following. With myId 7, a teller with id 9
                // gets the button and id 7 does not; a signed-out viewer sees it only for items
                // with a non-null id.
                if ((item?.isFollowing != true) && (item?.id != myId)) {
                    btnFollowView.visibility = View.VISIBLE
                    btnFollowView.setOnClickListener(
                        MultiActionClickListener(this@WidgetUserAdapter, this@UserHolder, 10, item)
                    )
                }
            }
        }
    }
}
