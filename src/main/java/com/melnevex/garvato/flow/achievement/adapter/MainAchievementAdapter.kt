/*
 * Builds the achievement screen as a multi-type list: position 0 hosts a daily-login view,
 * position 1 a watch-ad reward row, and later positions a nested achievement list. The adapter
 * keeps the daily-login models reported back by the login view's callback and the latest ad info
 * given through setAdsPointInfo. When a row is rebound, those stored values are used to restore
 * its state. User actions such as claiming a login reward or tapping watch-ad go to the optional
 * AchievementListener.
 */
package com.melnevex.garvato.flow.achievement.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.CustomPopupWindowController
import com.melnevex.garvato.flow.achievement.AchievementListener
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.ads.AdsInfoModel
import unnamed.AchievementDailyLoginViewHolder
import unnamed.AchievementViewHolder
import unnamed.CommonHelpers
import unnamed.MainAchievementViewHolder

class MainAchievementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, so every call through it is skipped until setListener is called.
     */
    internal var listener: AchievementListener? = null
    /**
     * This is filled from the daily-login view's callback and fed back into that view on later
     * binds.
     */
    private var dailyLoginRewardsModel: DailyLoginRewardsModel? = null
    private var dailyLoginModel: DailyLoginModel? = null
    private var adsInfoModel: AdsInfoModel? = null

    /**
     * These values double as positions: the ads row sits at position 1, matching adsViewType, and
     * setAdsPointInfo relies on that.
     */
    private val adsViewType: Int = 1
    private val listViewType: Int = 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> adsViewType
            else -> listViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                AchievementDailyLoginViewHolder(
                    this,
                    CommonHelpers.inflateView(parent, R.layout.item_achievement_daily_login, parent, false)
                )
            }
            adsViewType -> {
                AchievementViewHolder(this, CommonHelpers.inflateView(parent, R.layout.item_achievement, parent, false))
            }
            else -> {
                MainAchievementViewHolder(
                    this,
                    CommonHelpers.inflateView(parent, R.layout.item_achievement_list, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is AchievementDailyLoginViewHolder) {
            holder.apply {
                // A fresh callback object is made on every bind and handed to the hosted view.
                val listener = object : AchievementDailyLoginView.DailyLoginListener {
                    override fun onRequestInfoFinish(
                        dailyLoginRewardsModel: DailyLoginRewardsModel,
                        dailyLoginModel: DailyLoginModel
                    ) {
                        // Only the cached models are updated; no refresh is requested, so the
                        // stored data is used on the next bind.
                        this@MainAchievementAdapter.dailyLoginRewardsModel = dailyLoginRewardsModel
                        this@MainAchievementAdapter.dailyLoginModel = dailyLoginModel
                    }

                    override fun onRequestLoading() {
                    }

                    override fun onRequestError() {
                    }

                    override fun onClaimLoginReward(
                        dailyLoginModel: DailyLoginModel,
                        dailyLoginRewardsModel: DailyLoginRewardsModel?
                    ) {
                        this@MainAchievementAdapter.dailyLoginModel = dailyLoginModel
                        this@MainAchievementAdapter.listener?.onClaimLoginRewardFinish()

                        // The index is zero-based: when today is unclaimed it is nextLoginStake -
                        // 1, otherwise loginStakes - 1. For example, claimed with loginStakes 3
                        // reads rewardsList[2].
                        val day = if (!dailyLoginModel.todayClaimed) {
                            dailyLoginModel.nextLoginStake - 1
                        } else {
                            dailyLoginModel.loginStakes - 1
                        }
                        CustomPopupWindowController(context).showReceivePointToast(
                            (dailyLoginRewardsModel?.rewardsList?.get(day)).toString(),
                            false
                        )
                    }

                    override fun onAlertUserGuest() {
                        super.onAlertUserGuest()
                    }
                }
                dailyLoginView.setListener(listener)
                // The view gets data only after one request has finished and been cached, while
                // setLayout runs on every bind.
                if (dailyLoginRewardsModel != null && dailyLoginModel != null) {
                    dailyLoginView.setInfo(dailyLoginRewardsModel!!, dailyLoginModel!!)
                }
                dailyLoginView.setLayout()
            }
        } else if (holder is AchievementViewHolder) {
            holder.apply {
                achievementName.text = context.getText(R.string.watch_ad_received_point)
                achievementDetail.text = context.getText(R.string.watch_ad_point)
                receiveButton.text = context.getText(R.string.watch_now)

                // Without ad info, the point text is left untouched and the button keeps the
                // "watch now" text set above.
                adsInfoModel?.let {
                    pointCount.text = it.amount.toString()
                    // Reaching the limit means no ads remain. With limit 5, currentlyUsed 4
                    // stays enabled and 5 shows out of stock.
                    if (it.currentlyUsed < it.limit) {
                        receiveButton.apply {
                            text = context.getText(R.string.watch_now)
                            setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
                            isEnabled = true
                        }
                    } else {
                        receiveButton.apply {
                            text = context.getText(R.string.ads_out_of_stock)
                            setBackgroundResource(R.drawable.bg_darker_gray_rounded_15dp)
                            isEnabled = false
                        }
                    }
                }

                receiveButton.setOnClickListener {
                    listener?.onWatchAdsClick()
                }


            }
        } else if (holder is MainAchievementViewHolder) {
            // A new inner adapter is made on each bind. If no listener is set, its lateinit
            // listener stays uninitialised.
            val achievementListAdapter = AchievementListAdapter()
            listener?.let {
                achievementListAdapter.setListener(it)
            }

            holder.recyclerView.apply {
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setLayoutManager(layoutManager)
                adapter = achievementListAdapter
            }
        }
    }

    fun setListener(achievementListener: AchievementListener) {
        this.listener = achievementListener
    }

    fun setAdsPointInfo(adsInfoModel: AdsInfoModel) {
        this.adsInfoModel = adsInfoModel
        // Position 1 is refreshed by passing the view-type constant, which only works while the
        // two stay equal.
        notifyItemChanged(adsViewType)
    }

    override fun getItemCount(): Int {
        // Only positions 0 and 1, the daily-login row and the ads row, are counted.
        return 2
    }
}
