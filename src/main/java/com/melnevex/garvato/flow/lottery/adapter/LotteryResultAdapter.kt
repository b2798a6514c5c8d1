/*
 * Shows one draw's results as five rows. The first row is a header with the first prize, front
 * three, back three, back two and first-near prizes; the next four hold the second to fifth
 * prizes, one each. addData sets the LotteryModel and clear drops it, and both redraw everything.
 * Rewards are found by LotteryRewardType name through getRewardById, and setPrize writes each
 * prize line. Each smaller row builds a LotteryNumberAdapter in a five-column grid to list its
 * numbers.
 */
package com.melnevex.garvato.flow.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.model.LotteryModel
import com.melnevex.garvato.flow.lottery.model.LotteryRewardModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.LotteryRewardType
import unnamed.LotteryResultSmallViewHolder
import unnamed.LotteryResultViewHolder

class LotteryResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until addData and again after clear; the row count stays five either way.
     */
    private var lottery: LotteryModel? = null
    /**
     * Position 0 uses view type 0 for the header; every other position uses this one.
     */
    private val smallViewType = 1

    /**
     * Writes the amount, the prize word, the each-prize word, the formatted prize and the baht
     * word, separated by spaces.
     */
    private fun setPrize(view: TextView, reward: LotteryRewardModel) {
        val prizeWithComma = NumberFormatHelper.getNumberWithComma(reward.prize)
        val amount = reward.amount
        val prizeText = view.context.getString(R.string.prize)
        val eachPrizeText = view.context.getString(R.string.lottery_each_prize)
        val bahtText = view.context.getString(R.string.baht)
        view.text = "$amount $prizeText $eachPrizeText $prizeWithComma $bahtText"
    }

    // returns the last reward with the given id, or the first reward when none matches
    fun getRewardById(id: String): LotteryRewardModel {
        // Starting at 0 gives the fallback. For example, with rewards FIRST, SECOND, SECOND,
        // asking for SECOND ends at index 2, while asking for THIRD stays at 0 and returns FIRST.
        var rewardIndex = 0
        // Needs lottery and its rewards to be non-null, or the !! throws; the binders check
        // rewards first. An empty list makes the indexing below throw.
        lottery?.rewards!!.forEachIndexed { index, reward ->
            if (id == reward.id) {
                rewardIndex = index
            }
        }
        return lottery?.rewards!![rewardIndex]
    }

    fun addData(lotteryModel: LotteryModel) {
        this.lottery = lotteryModel
        notifyDataSetChanged()
    }

    fun clear() {
        this.lottery = null
        notifyDataSetChanged()
    }

    /**
     * Ties onCreateViewHolder to fixed positions: 0 is the header, and 1 to 4 are the smaller
     * prize rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> smallViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LotteryResultViewHolder) {
            // With no rewards, the header keeps whatever its views already show.
            if (lottery?.rewards != null) {
                val adapter = holder.adapter
                // Each reward id is compared with the enum constant's toString, so ids must match
                // those names exactly.
                val firstReward = adapter.getRewardById(LotteryRewardType.FIRST.toString())
                val front3Reward = adapter.getRewardById(LotteryRewardType.FRONT_THREE.toString())
                val back3Reward = adapter.getRewardById(LotteryRewardType.BACK_THREE.toString())
                val back2Reward = adapter.getRewardById(LotteryRewardType.BACK_TWO.toString())
                val firstNearReward = adapter.getRewardById(LotteryRewardType.FIRST_NEAR.toString())

                holder.firstNameTextView.text = firstReward.name
                adapter.setPrize(holder.firstPrizeTextView, firstReward)
                // Needs lotterys to be non-null, or the !! on size throws. A missing first-prize
                // number shows six dashes, and the other prizes show three.
                holder.firstNumberTextView.text =
                    if (firstReward.lotterys?.size!! > 0) firstReward.lotterys?.get(0) else "------"

                holder.frontThreeNameTextView.text = front3Reward.name
                adapter.setPrize(holder.frontThreePrizeTextView, front3Reward)
                // At most two numbers are shown, and any beyond the second are ignored.
                holder.frontThreeFirstNumberTextView.text =
                    if (front3Reward.lotterys?.size!! > 0) front3Reward.lotterys?.get(0) else "---"
                holder.frontThreeSecondNumberTextView.text =
                    if (front3Reward.lotterys?.size!! > 1) front3Reward.lotterys?.get(1) else "---"

                holder.backThreeNameTextView.text = back3Reward.name
                adapter.setPrize(holder.backThreePrizeTextView, back3Reward)
                holder.backThreeFirstNumberTextView.text =
                    if (back3Reward.lotterys?.size!! > 0) back3Reward.lotterys?.get(0) else "---"
                holder.backThreeSecondNumberTextView.text =
                    if (back3Reward.lotterys?.size!! > 1) back3Reward.lotterys?.get(1) else "---"

                holder.backTwoNameTextView.text = back2Reward.name
                adapter.setPrize(holder.backTwoPrizeTextView, back2Reward)
                holder.backTwoNumberTextView.text =
                    if (back2Reward.lotterys?.size!! > 0) back2Reward.lotterys?.get(0) else "---"

                holder.firstNearNameTextView.text = firstNearReward.name
                adapter.setPrize(holder.firstNearPrizeTextView, firstNearReward)
                holder.firstNearFirstNumberTextView.text =
                    if (firstNearReward.lotterys?.size!! > 0) firstNearReward.lotterys?.get(0) else "---"
                holder.firstNearSecondNumberTextView.text =
                    if (firstNearReward.lotterys?.size!! > 1) firstNearReward.lotterys?.get(1) else "---"
            }
        } else if (holder is LotteryResultSmallViewHolder) {
            // Positions 1 to 4 map to SECOND, THIRD, FORTH and FIFTH. Any other position, or no
            // rewards, gives null and leaves the row as it was.
            val reward = if (lottery?.rewards == null) null else when (position) {
                1 -> {
                    getRewardById(LotteryRewardType.SECOND.toString())
                }
                2 -> {
                    getRewardById(LotteryRewardType.THIRD.toString())
                }
                3 -> {
                    getRewardById(LotteryRewardType.FORTH.toString())
                }
                4 -> {
                    getRewardById(LotteryRewardType.FIFTH.toString())
                }
                else -> {
                    null
                }
            }

            reward?.let { rewardModel ->
                val numberAdapter = LotteryNumberAdapter()
                // Five columns, so ten numbers fill two rows, for example.
                val layoutManager = GridLayoutManager(holder.itemView.context, 5, RecyclerView.VERTICAL, false)
                val numberRecyclerView = holder.numberRecyclerView
                numberRecyclerView.layoutManager = layoutManager
                numberRecyclerView.setHasFixedSize(true)
                holder.nameTextView.text = rewardModel.name
                holder.adapter.setPrize(holder.prizeTextView, rewardModel)
                numberAdapter.addData(rewardModel.lotterys)
                numberRecyclerView.adapter = numberAdapter
            }
        }
    }

    /**
     * Any view type other than 0 inflates the small layout, so an unknown type falls back to a
     * prize row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> LotteryResultViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.item_lottery_result_header, parent, false)
            )
            smallViewType -> LotteryResultSmallViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.item_lottery_result_small, parent, false)
            )
            else -> LotteryResultSmallViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.item_lottery_result_small, parent, false)
            )
        }
    }

    /**
     * Always five rows, even when lottery is null or has fewer rewards.
     */
    override fun getItemCount(): Int = 5
}
