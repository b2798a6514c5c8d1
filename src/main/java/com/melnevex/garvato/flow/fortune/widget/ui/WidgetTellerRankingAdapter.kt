/*
 * Displays fortune tellers as a ranked RecyclerView list. Rows come from a WidgetModel or a plain
 * list and are kept in items after anything that is not a WidgetUserItemsModel is dropped, and
 * each change redraws the whole list. RankingHolder styles a row from its position, giving the
 * first three a tinted crown. It fills in profile, stats and badge, wires the follow button and
 * row click, and also receives the follow result for its own button.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemFortuneTellerRankingBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.ClickDispatcher
import unnamed.MultiClickListener

class WidgetTellerRankingAdapter(
    val mWidgetListener: WidgetListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last WidgetModel passed to addWidget; it is kept even when that model has no items.
     */
    var widget: WidgetModel? = null

    /**
     * Rows backing the list; only WidgetUserItemsModel entries get in, and their order here is the
     * displayed rank order.
     */
    val items = ArrayList<WidgetUserItemsModel>()

    /**
     * Appends to the rows already held; call clearWidgetItemsList first to replace them. A null
     * itemsModel leaves both the rows and the view untouched.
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

    /**
     * Entries of other types are dropped silently, e.g. two user items plus one string add two
     * rows.
     */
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
        val data = items[position] ?: return
        (holder as RankingHolder).bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFortuneTellerRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingHolder(binding)
    }

    inner class RankingHolder(val binding: ItemFortuneTellerRankingBinding) :
        RecyclerView.ViewHolder(binding.root), FollowStatusCallBack {
        fun bind(tellerRanking: WidgetUserItemsModel, position: Int) {
            binding.apply {
                // Styling follows list position, not the rank field. Rows 0 to 2 get a visible
                // crown and circle in their own rank color with large white bold text, and later
                // rows hide both and use small gray bold text.
                when (position) {
                    0 -> {
                        imgCrown.visibility = View.VISIBLE
                        imgRankBgCircle.visibility = View.VISIBLE
                        setRankColor(R.color.rank_1_color)
                        applyRankTextStyle(
                            R.style.BodyText_Large_White_Bold,
                            R.color.default_white_color,
                        )
                    }
                    1 -> {
                        imgCrown.visibility = View.VISIBLE
                        imgRankBgCircle.visibility = View.VISIBLE
                        setRankColor(R.color.rank_2_color)
                        applyRankTextStyle(
                            R.style.BodyText_Large_White_Bold,
                            R.color.default_white_color,
                        )
                    }
                    2 -> {
                        imgCrown.visibility = View.VISIBLE
                        imgRankBgCircle.visibility = View.VISIBLE
                        setRankColor(R.color.rank_3_color)
                        applyRankTextStyle(
                            R.style.BodyText_Large_White_Bold,
                            R.color.default_white_color,
                        )
                    }
                    else -> {
                        imgCrown.visibility = View.GONE
                        imgRankBgCircle.visibility = View.GONE
                        applyRankTextStyle(R.style.BodyText_Small_Bold, R.color.text_gray)
                    }
                }

                // A rank of 0 means the teller is not ranked
                if (tellerRanking.rank == 0) {
                    imgCrown.visibility = View.GONE
                    rankLayout.visibility = View.GONE
                } else {
                    // Restored here because a recycled row may have hidden it for an unranked
                    // item.
                    rankLayout.visibility = View.VISIBLE
                }

                // The number comes from position, so row 0 reads "1" whatever tellerRanking.rank
                // holds.
                txtRank.text = (position + 1).toString()
                userProfileWithFrame.setProfileImage(tellerRanking.imageUrl)
                userProfileWithFrame.setFrameImage(tellerRanking.frame?.imageUrl)
                txtUserName.text = tellerRanking.title
                txtUserSignature.text = tellerRanking.subTitle
                txtUserSignature.visibility = if (tellerRanking.isRestricted) View.GONE else View.VISIBLE
                // One decimal in the default locale, e.g. 4.36 becomes "4.4".
                txtRating.text = String.format("%.1f", tellerRanking.ratings)
                txtAnswerCount.text = NumberFormatHelper.getNumberWithComma(tellerRanking.answerCount)
                txtFollowerCount.text = NumberFormatHelper.getNumberWithComma(tellerRanking.followerCount)
                verifiedBadgeView.setView(tellerRanking.verification)

                val myUserId: Int? = GarvaToApplication.activeUser.user?.userId
                // Recycled rows must not keep the follow button of a previous item
                btnFollowView.visibility = View.GONE
                // Shown only to a viewer who doesn't follow the teller yet and isn't the teller.
                // With myUserId 7, a teller with id 7 gets no button, and with no signed-in user
                // every unfollowed teller gets one.
                if (!tellerRanking.isFollowing && (myUserId == null || myUserId != tellerRanking.id)) {
                    btnFollowView.visibility = View.VISIBLE
                    btnFollowView.setOnClickListener(
                        MultiClickListener(29, this@RankingHolder, tellerRanking)
                    )
                }
                // Set on each bind so a recycled row dispatches the item it now holds.
                root.setOnClickListener(
                    ClickDispatcher(0, this@WidgetTellerRankingAdapter, tellerRanking)
                )
            }
        }

        /**
         * Resolves the color through the row's context and tints crown and circle alike, so the
         * two always match.
         */
        fun setRankColor(colorRes: Int) {
            binding.apply {
                val color = ContextCompat.getColor(root.context, colorRes)
                imgCrown.setColorFilter(color)
                imgRankBgCircle.setColorFilter(color)
            }
        }

        /**
         * The color is set after the text appearance, so colorRes wins over any color the style
         * carries.
         */
        fun applyRankTextStyle(textAppearanceRes: Int, colorRes: Int) {
            binding.apply {
                TextViewCompat.setTextAppearance(txtRank, textAppearanceRes)
                txtRank.setTextColor(ContextCompat.getColor(root.context, colorRes))
            }
        }

        /**
         * The loading indicator always goes away, but the button is hidden only on success, so it
         * stays tappable after a failure.
         */
        override fun onFollowStatus(isSuccess: Boolean) {
            binding.apply {
                btnFollowView.setProgressLoading(View.GONE)
                if (isSuccess) {
                    btnFollowView.visibility = View.GONE
                }
            }
        }
    }
}
