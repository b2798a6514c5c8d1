/*
 * Builds a campaign ranking screen as one list. Position 0 is a detail card with the campaign's
 * countdown and a top-three strip, position 1 is a static header, and every later position is one
 * user rank row. setCampaignInfo and addUserRankingList feed data in, and each triggers a full
 * redraw; clearData resets the adapter for a reload. The first three entries of the first ranking
 * page go to the detail card's top-three view, and the remaining entries become rows. Clicks on
 * rows and on the rules button go to handler objects that reach the CampaignListener through
 * listener.
 */
package com.melnevex.garvato.flow.campaign.ranking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemRankingCampaignDetailBinding
import com.melnevex.garvato.databinding.ItemRankingCampaignUserBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.CampaignStatus
import java.util.Date
import java.util.Locale

/**
 * These are view type codes returned by getItemViewType, which derives them from the position
 * alone and not from the data.
 */
const val TYPE_CAMPAIGN_DETAIL = 0
const val TYPE_HEADER_USER_RANK = 1
const val TYPE_USER_RANK = 2

class RankingCampaignAdapter(private val campaignListener: CampaignListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setCampaignInfo is called, and null again after clearData. While it is null the
     * detail row is still created but is not bound.
     */
    private var campaignInfo: CampaignInfoModel? = null

    /**
     * Holds the top three entries shown inside the detail card. It is public and mutable, and
     * addUserRankingList fills it only when it is empty at the time of the call.
     */
    var userRankingList = arrayListOf<CampaignUserRankingModel>()
    /**
     * Holds the rows shown from position 2 onward. The row at adapter position p reads index p -
     * 2.
     */
    private val topRankingList = arrayListOf<CampaignUserRankingModel>()

    var parentLifecycle: Lifecycle? = null

    /** The screen's listener, for the row click handlers (UserRankClickListener, RuleAndConditionsClickListener). */
    internal val listener: CampaignListener
        get() = campaignListener
    /**
     * Adds one page of ranking data. Example: userRankingList is empty and the first page has 10
     * entries. Entries 0–2 become userRankingList, and because topRankingList is also empty,
     * entries 3–9 are appended as rows, giving 7 rows and 9 adapter items. A second page of 10
     * entries is then appended whole, giving 17 rows. The first three indexes are skipped whenever
     * topRankingList is empty at the time of the call. A null page changes nothing but still
     * triggers a full redraw.
     */
    fun addUserRankingList(userRankingList: List<CampaignUserRankingModel>?) {

        userRankingList?.let {
            if (this.userRankingList.isEmpty()) {
                val listTopThree = arrayListOf<CampaignUserRankingModel>().apply {
                    addAll(it.filterIndexed { index, _ -> index < 3 })
                }
                // userRankingList is replaced with a new list object rather than filled in place,
                // and only when the page actually had entries.
                if (listTopThree.isNotEmpty()) {
                    this.userRankingList = listTopThree
                }
            }

            val filteredList =
                it.filterIndexed { index, _ -> if (topRankingList.isEmpty()) index >= 3 else index >= 0 }

            this.topRankingList.addAll(filteredList)

        }

        notifyDataSetChanged()
    }

    /**
     * Resets the campaign and the rows, so getItemCount falls back to 1 and only the detail row
     * remains. onBindViewHolder skips that row until setCampaignInfo supplies a model.
     */
    fun clearData() {
        campaignInfo = null
        topRankingList.clear()
        notifyDataSetChanged()
    }

    /**
     * The detail row is always counted. The header and the rows appear together only once there is
     * at least one row: 7 rows give 9 items, and no rows give 1.
     */
    override fun getItemCount(): Int =
        if (topRankingList.isNotEmpty()) topRankingList.size + 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RankingCampaignDetailHolder -> campaignInfo?.let { holder.bindItem(it) }
            is RankingCampaignUserHolder -> {
                // Positions 0 and 1 are never user rows, so the index is offset by 2. The size
                // check leaves the view as it was, instead of throwing, when the index is past the
                // end.
                val campaignUserRank =
                    if (position - 2 < topRankingList.size) topRankingList[position - 2] else null
                campaignUserRank?.let {
                    holder.bindItem(it)
                }
            }
        }
    }

    /**
     * Any view type other than 0 and 1 falls through to a user rank row. The header is inflated
     * without a binding because it has nothing to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_CAMPAIGN_DETAIL -> RankingCampaignDetailHolder(
                ItemRankingCampaignDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            TYPE_HEADER_USER_RANK -> RankingCampaignHeaderHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ranking_campaign_header,
                    parent,
                    false
                )
            )
            else -> RankingCampaignUserHolder(
                ItemRankingCampaignUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

        }

    /**
     * Accepts null, which makes onBindViewHolder skip the detail row, so the row keeps whatever it
     * last showed.
     */
    fun setCampaignInfo(campaignInfoModel: CampaignInfoModel?) {
        campaignInfo = campaignInfoModel
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_CAMPAIGN_DETAIL
            1 -> TYPE_HEADER_USER_RANK
            else -> TYPE_USER_RANK
        }
    }

    inner class RankingCampaignDetailHolder(private val binding: ItemRankingCampaignDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(campaignInfoModel: CampaignInfoModel) {

            // A missing start, end or update date falls back to the current time, so the period
            // text never shows null. All three dates are formatted in the device's default locale.
            val startDate = DateTimeHelper.getStrDateInFormat(
                campaignInfoModel.startDate ?: Date(),
                "dd/MM/yyyy HH:mm",
                Locale.getDefault()
            )
            val endDate = DateTimeHelper.getStrDateInFormat(
                campaignInfoModel.endDate ?: Date(),
                "dd/MM/yyyy HH:mm",
                Locale.getDefault()
            )

            val lastUpdate = DateTimeHelper.getStrDateInFormat(
                campaignInfoModel.lastestUpdated ?: Date(),
                "dd/MM/yyyy HH:mm",
                Locale.getDefault()
            )

            // A status not listed here leaves the countdown, the status text and the grayscale as
            // the previous bind of this holder set them.
            when (campaignInfoModel.getCampaignStatus()) {
                CampaignStatus.IS_COMING -> {
                    binding.countdownView.visibility = View.GONE
                    binding.txtCampaignStatus.visibility = View.VISIBLE
                    binding.txtCampaignStatus.text =
                        itemView.context.resources.getString(R.string.campaign_is_coming)

                    ImageLoaderHelper.clearGrayscale(binding.imgCampaignCover)
                }
                CampaignStatus.PLAYING -> {
                    binding.countdownView.visibility = View.VISIBLE
                    binding.txtCampaignStatus.visibility = View.GONE

                    ImageLoaderHelper.clearGrayscale(binding.imgCampaignCover)
                }
                // Only EXPIRE grays out the cover. The other two states clear the grayscale, so a
                // recycled holder does not keep the gray.
                CampaignStatus.EXPIRE -> {
                    binding.countdownView.visibility = View.GONE
                    binding.txtCampaignStatus.visibility = View.VISIBLE
                    binding.txtCampaignStatus.text =
                        itemView.context.resources.getString(R.string.campaign_end)

                    ImageLoaderHelper.setGrayscale(binding.imgCampaignCover, 0f)
                }
                else -> {}
            }

            // A blank or null banner URL hides the cover entirely.
            if (campaignInfoModel.bannerImageUrl.isNullOrBlank()) {
                binding.imgCampaignCover.visibility = View.GONE
            } else {
                binding.imgCampaignCover.visibility = View.VISIBLE
                ImageLoaderHelper.load(
                    this.itemView.context,
                    binding.imgCampaignCover,
                    campaignInfoModel.bannerImageUrl,
                    R.drawable.img_a_duang_placeholder_2
                )
            }

            val textDetail = campaignInfoModel.description
            binding.txtRankingCampaignDetail.text = textDetail
            binding.txtRankingCampaignPeriod.text = "$startDate - $endDate"
            binding.txtLastRankingUpdate.text =
                this.itemView.context.getString(R.string.campaign_last_update) + " $lastUpdate"


            // The button is hidden when there is no landing page URL, but its click handler is
            // attached in either case.
            if (campaignInfoModel.landingPageUrl.isNullOrBlank()) {
                binding.btnRuleAndConditions.visibility = View.GONE
            } else {
                binding.btnRuleAndConditions.visibility = View.VISIBLE
            }

            binding.btnRuleAndConditions.setSafeOnClickListener(
                RuleAndConditionsClickListener(
                    this@RankingCampaignAdapter,
                    campaignInfoModel
                )
            )

            binding.countdownView.setParentLifecycle(parentLifecycle)
            binding.countdownView.setTextBackgroundColor(R.drawable.bg_white_gray_rounded_corners_5dp)
            binding.countdownView.setTextSize(25f)
            // The countdown is started on every bind with the campaign's end date, whatever the
            // status. A null end date is passed as is, and in that case campaignTimeLayout is
            // hidden just below.
            binding.countdownView.start(
                campaignInfoModel.endDate,
                object : CountDownViewListener {
                    // When the countdown ends, the card switches to the same look as the EXPIRE
                    // status: end text, hidden countdown and a grayscale cover.
                    override fun onCountDownFinish() {
                        binding.txtCampaignStatus.visibility = View.VISIBLE
                        binding.txtCampaignStatus.text =
                            itemView.context.resources.getString(R.string.campaign_end)
                        binding.countdownView.visibility = View.GONE

                        ImageLoaderHelper.setGrayscale(binding.imgCampaignCover, 0f)
                    }

                }
            )


            if (campaignInfoModel.endDate == null) {
                binding.campaignTimeLayout.visibility = View.GONE
            } else {
                binding.campaignTimeLayout.visibility = View.VISIBLE
            }

            // The strip depends on userRankingList, which addUserRankingList fills. If ranking
            // data arrives after the detail row is bound, the redraw from addUserRankingList is
            // what shows the strip.
            if (userRankingList.isEmpty()) {
                binding.campaignTobThreeLayout.visibility = View.GONE
            } else {
                binding.topThreeView.setData(userRankingList)
                binding.topThreeView.listener = campaignListener
                binding.campaignTobThreeLayout.visibility =
                    View.VISIBLE
            }


        }
    }

    inner class RankingCampaignUserHolder(val binding: ItemRankingCampaignUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(campaignRankingModel: CampaignUserRankingModel) {
            var rank = campaignRankingModel.currentRank

            binding.txtRank.text = NumberFormatHelper.getNumberWithComma(rank)
            ImageLoaderHelper.loadWithCircleCrop(
                itemView.context, binding.imgUserProfile,
                campaignRankingModel.userRankingModel?.profileImageUrl,
                R.drawable.no_user_image
            )

            ImageLoaderHelper.load(
                itemView.context,
                binding.imgRankChange,
                campaignRankingModel.rankChangeImage
            )
            // The change count is always set as text and is then hidden when it is 0, so an
            // unchanged rank shows only imgRankChange.
            binding.txtRankChange.text = campaignRankingModel.rankChange.toString()
            binding.txtNickname.text = campaignRankingModel.userRankingModel?.nickname
            binding.txtScore.text = NumberFormatHelper.getNumberWithComma(campaignRankingModel.score)

            if (campaignRankingModel.rankChange == 0) {
                binding.txtRankChange.visibility = View.GONE
            } else {
                binding.txtRankChange.visibility = View.VISIBLE
            }

            // The handler is replaced on every bind, so a recycled row reports the model it now
            // shows.
            itemView.setSafeOnClickListener(
                UserRankClickListener(
                    this@RankingCampaignAdapter,
                    campaignRankingModel
                )
            )
        }
    }

    /**
     * A static header row: it has no binding, and onBindViewHolder does nothing for it.
     */
    class RankingCampaignHeaderHolder(view: View) : RecyclerView.ViewHolder(view)

}
