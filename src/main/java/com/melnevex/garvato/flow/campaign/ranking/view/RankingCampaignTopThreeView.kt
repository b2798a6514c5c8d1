/*
 * Fills a podium of the top three campaign rankings, where the list's first three entries go to
 * the gold, silver and bronze slots. setData first resets each slot's avatar, name, score and
 * rank-change badge to placeholders. It then overwrites each slot that has an entry and makes it
 * fully opaque and clickable, while a slot without an entry is dimmed to 0.3 alpha and loses its
 * click handler. A null or empty list shows the no_data text in all three slots. Taps go to a
 * RankingTopThreeClickListener built from the entry, this view and the slot index.
 */
package com.melnevex.garvato.flow.campaign.ranking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.RankingCampaignTopThreeViewBinding
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.RankingTopThreeClickListener

class RankingCampaignTopThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated into this view and bound from the layout's own root, which carries the data-binding tag.
    private val binding by lazy { RankingCampaignTopThreeViewBinding.inflate(LayoutInflater.from(context), this, true) }
    var listener: CampaignListener? = null

    companion object {
        /**
         * Slot index passed to the click listener for first place; second and third pass 1 and 2
         * directly.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * The reset runs on every call, so names, scores and images from a longer earlier list do not
     * linger; the gold, silver and bronze rank labels are only rewritten further down.
     */
    fun setData(userRankingList: ArrayList<CampaignUserRankingModel>?) {
        ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserRankOne, R.drawable.no_user_image)
        binding.txtUsernameRankOne.text = "-"
        binding.txtRankOneScore.text = "-"
        ImageLoaderHelper.load(context, binding.imgRankOneChange, R.drawable.ic_same_orange)
        binding.txtRankOneChange.visibility = View.GONE

        ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserRankTwo, R.drawable.no_user_image)
        binding.txtUsernameRankTwo.text = "-"
        binding.txtRankTwoScore.text = "-"
        ImageLoaderHelper.load(context, binding.imgRankTwoChange, R.drawable.ic_same_orange)
        binding.txtRankTwoChange.visibility = View.GONE

        ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserRankThree, R.drawable.no_user_image)
        binding.txtUsernameRankThree.text = "-"
        binding.txtRankThreeScore.text = "-"
        ImageLoaderHelper.load(context, binding.imgRankThreeChange, R.drawable.ic_same_orange)
        binding.txtRankThreeChange.visibility = View.GONE

        // isNullOrEmpty smart-casts the list to non-null here. With two entries, slots one and two
        // are filled and the third check dims slot three and drops its handler. With one entry,
        // the second check already dims slots two and three, and the third check repeats this for
        // slot three.
        if (!userRankingList.isNullOrEmpty()) {
            if (userRankingList.size > 0) {
                // Inside let, this is still the view, because let passes the entry as data and
                // binds no receiver.
                userRankingList[0].let { data ->
                    binding.txtRankGold.text = data.currentRank.toString()
                    ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserRankOne, data.userRankingModel?.profileImageUrl, R.drawable.no_user_image)
                    // A null userRankingModel gives a null nickname, which leaves the name empty
                    // instead of the dash from the reset.
                    binding.txtUsernameRankOne.text = data.userRankingModel?.nickname
                    binding.txtRankOneScore.text = NumberFormatHelper.getNumberWithComma(data.score)
                    ImageLoaderHelper.load(context, binding.imgRankOneChange, data.rankChangeImage)
                    binding.txtRankOneChange.text = data.rankChange.toString()
                    // A change of 0 hides the number, though the icon from rankChangeImage is
                    // still loaded.
                    binding.txtRankOneChange.visibility = if (data.rankChange == 0) View.GONE else View.VISIBLE
                    binding.groupRankOne.setOnClickListener(RankingTopThreeClickListener(data, this, DEFAULT_POSITION))
                    binding.txtRankGold.text = data.currentRank.toString()
                    // Restores full opacity in case an earlier call dimmed this slot.
                    binding.groupRankOne.alpha = 1f
                }
            } else {
                binding.groupRankOne.alpha = 0.3f
                binding.groupRankTwo.alpha = 0.3f
                binding.groupRankThree.alpha = 0.3f
            }

            if (userRankingList.size > 1) {
                userRankingList[1].let { data ->
                    binding.txtRankSilver.text = data.currentRank.toString()
                    ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserRankTwo, data.userRankingModel?.profileImageUrl, R.drawable.no_user_image)
                    binding.txtUsernameRankTwo.text = data.userRankingModel?.nickname
                    binding.txtRankTwoScore.text = NumberFormatHelper.getNumberWithComma(data.score)
                    ImageLoaderHelper.load(context, binding.imgRankTwoChange, data.rankChangeImage)
                    binding.txtRankTwoChange.text = data.rankChange.toString()
                    binding.txtRankTwoChange.visibility = if (data.rankChange == 0) View.GONE else View.VISIBLE
                    binding.groupRankTwo.setOnClickListener(RankingTopThreeClickListener(data, this, 1))
                    binding.txtRankSilver.text = data.currentRank.toString()
                    binding.groupRankTwo.alpha = 1f
                }
            } else {
                binding.groupRankTwo.alpha = 0.3f
                // Dropping the handler stops a tap on the dimmed slot from reporting an entry
                // bound by an earlier call.
                binding.groupRankTwo.setOnClickListener(null)
                binding.groupRankThree.alpha = 0.3f
            }

            if (userRankingList.size > 2) {
                userRankingList[2].let { data ->
                    binding.txtRankBronze.text = data.currentRank.toString()
                    ImageLoaderHelper.loadWithCircleCrop(context, binding.imgUserRankThree, data.userRankingModel?.profileImageUrl, R.drawable.no_user_image)
                    binding.txtUsernameRankThree.text = data.userRankingModel?.nickname
                    binding.txtRankThreeScore.text = NumberFormatHelper.getNumberWithComma(data.score)
                    ImageLoaderHelper.load(context, binding.imgRankThreeChange, data.rankChangeImage)
                    binding.txtRankThreeChange.text = data.rankChange.toString()
                    binding.txtRankThreeChange.visibility = if (data.rankChange == 0) View.GONE else View.VISIBLE
                    binding.groupRankThree.setOnClickListener(RankingTopThreeClickListener(data, this, 2))
                    binding.txtRankBronze.text = data.currentRank.toString()
                    binding.groupRankThree.alpha = 1f
                }
            } else {
                binding.groupRankThree.alpha = 0.3f
                binding.groupRankThree.setOnClickListener(null)
            }
        } else {
            // Rank labels get dashes here because the reset at the top of setData leaves them
            // untouched.
            binding.txtUsernameRankOne.text = context.getString(R.string.no_data)
            binding.txtUsernameRankTwo.text = context.getString(R.string.no_data)
            binding.txtUsernameRankThree.text = context.getString(R.string.no_data)
            binding.txtRankGold.text = "-"
            binding.txtRankSilver.text = "-"
            binding.txtRankBronze.text = "-"
            binding.groupRankOne.alpha = 0.3f
            binding.groupRankTwo.alpha = 0.3f
            binding.groupRankThree.alpha = 0.3f
            binding.groupRankOne.setOnClickListener(null)
            binding.groupRankTwo.setOnClickListener(null)
            binding.groupRankThree.setOnClickListener(null)
        }
    }
}
