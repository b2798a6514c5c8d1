/*
 * Draws a row of daily-login reward days, one item per entry in dailyLoginRewardList, each sized
 * to a seventh of the width passed to setItemSize. setDailyRewardModel loads the entries,
 * setDailyLoginInfo marks the days already logged from a DailyLoginModel, and checkLogin moves the
 * check mark one day forward. Each of these mutates the shared list and then refreshes all rows.
 * Binding colours the connector lines and the "today" marker by comparing each entry's isCheck
 * with its neighbours' flags.
 */
package com.melnevex.garvato.flow.achievement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.model.CheckedRewardModelList
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.helper.UIHelper
import unnamed.DailyLoginViewHolder

/**
 * The flag picks between two styles: white text on a 25dp white oval, or blue text on a 30dp
 * shadowed circle.
 */
class DailyLoginAdapter(val haveBackground: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dailyLoginRewardList = ArrayList<CheckedRewardModelList>()
    /**
     * Binding uses this as each item's fixed pixel width, so setItemSize should run before the
     * list is shown.
     */
    internal var itemSize: Int = 0

    fun setItemSize(layoutSize: Int) {
        // Integer division: 700 px gives 100 per item, and 702 px also gives 100, leaving 2 px
        // spare.
        itemSize = layoutSize / 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.daily_login_custom_view, parent, false)
        return DailyLoginViewHolder(this, view)
    }

    override fun getItemCount(): Int {
        return dailyLoginRewardList.size
    }

    /**
     *  Show position and count of points
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DailyLoginViewHolder
        val data = dailyLoginRewardList[position]

        holder.apply {
            if (adapter.haveBackground) {
                binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.txtPointCount.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.groupDayLayout.setBackgroundResource(R.drawable.bg_white_oval)
                binding.groupDayLayout.layoutParams =
                    LinearLayout.LayoutParams(UIHelper.dpToPx(25), UIHelper.dpToPx(25))
            } else {
                binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.blue))
                binding.txtPointCount.setTextColor(ContextCompat.getColor(context, R.color.blue))
                binding.groupDayLayout.setBackgroundResource(R.drawable.circle_shadow)
                binding.groupDayLayout.layoutParams =
                    LinearLayout.LayoutParams(UIHelper.dpToPx(30), UIHelper.dpToPx(30))
            }

            //set item size
            itemView.layoutParams = LinearLayout.LayoutParams(adapter.itemSize, LinearLayout.LayoutParams.WRAP_CONTENT)

            // pointCount
            binding.txtDay.text = (holder.position + 1).toString()
            binding.txtPointCount.text = data.pointCount.toString()

            //Check
            if (data.isCheck) {
                binding.checkLayout.visibility = View.VISIBLE
                binding.pointLayout.alpha = 0.5f
            } else {
                binding.checkLayout.visibility = View.GONE
                binding.pointLayout.alpha = 1f
            }


            // The first item has only a back line toward the next day. Reading position + 1
            // requires at least two entries.
            if (holder.position == 0) {
                val frontData = adapter.dailyLoginRewardList[holder.position + 1]
                val lastData = adapter.dailyLoginRewardList[adapter.dailyLoginRewardList.size - 1]

                binding.imgFrontLine.visibility = View.INVISIBLE
                binding.imgBackLine.visibility = View.VISIBLE
                binding.imgTodayLogin.visibility = View.GONE

                //BackLeft
                if (!frontData.isCheck && (!data.isCheck || frontData.isCheck)) {
                    binding.imgBackLine.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_btn_bg_pressed_color
                        )
                    )
                } else {
                    binding.imgBackLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red_pink))
                }

                //TodayCheck
                if (!data.isCheck && data.pointCount != 0) {
                    binding.imgTodayLogin.visibility = View.VISIBLE
                } else {
                    binding.imgTodayLogin.visibility = View.GONE
                }

                //Last day checked
                if (lastData.isCheck) {
                    binding.imgTodayLogin.visibility = View.VISIBLE
                    //TodayCheck
                    binding.checkLayout.visibility = View.GONE
                    binding.pointLayout.alpha = 1f
                }
            } else if (holder.position == adapter.dailyLoginRewardList.size - 1) {
                val lastData = adapter.dailyLoginRewardList[holder.position - 1]

                binding.imgFrontLine.visibility = View.VISIBLE
                binding.imgBackLine.visibility = View.INVISIBLE

                //FrontLine
                if (lastData.isCheck) {
                    binding.imgFrontLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red_pink))
                } else {
                    binding.imgFrontLine.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_btn_bg_pressed_color
                        )
                    )
                }

                // The marker falls on the first unchecked day after a checked one. With days 1 to
                // 3 checked, day 4 gets it.
                if (!data.isCheck && lastData.isCheck) {
                    binding.imgTodayLogin.visibility = View.VISIBLE
                } else {
                    binding.imgTodayLogin.visibility = View.GONE
                }
            } else {
                val frontData = adapter.dailyLoginRewardList[holder.position + 1]
                val lastData = adapter.dailyLoginRewardList[holder.position - 1]

                binding.imgFrontLine.visibility = View.VISIBLE
                binding.imgBackLine.visibility = View.VISIBLE


                //FrontLine
                if (lastData.isCheck) {
                    binding.imgFrontLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red_pink))
                } else {
                    binding.imgFrontLine.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_btn_bg_pressed_color
                        )
                    )
                }

                //BackLeft
                if (!frontData.isCheck && (!data.isCheck || frontData.isCheck)) {
                    binding.imgBackLine.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_btn_bg_pressed_color
                        )
                    )
                } else {
                    binding.imgBackLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red_pink))
                }

                if (!data.isCheck && lastData.isCheck) {
                    binding.imgTodayLogin.visibility = View.VISIBLE
                } else {
                    binding.imgTodayLogin.visibility = View.GONE
                }
            }
        }
    }

    fun setDailyRewardModel(checkedRewardModelList: ArrayList<CheckedRewardModelList>) {
        // The old entries are dropped and the given items are added by reference, so later isCheck
        // changes also show on the caller's objects.
        dailyLoginRewardList.apply {
            clear()
            addAll(checkedRewardModelList)
        }
        notifyDataSetChanged()
    }

    /**
     *  Login check
     */
    fun setDailyLoginInfo(dailyLoginModel: DailyLoginModel) {
        // True when nextLoginStake is 1.
        val yesterdayLogin = dailyLoginModel.nextLoginStake == 1
        val dailyRewardList = dailyLoginRewardList


        // Entries 0 to loginStakes - 1 are checked unless nextLoginStake is 1, today is unclaimed
        // and the streak is shorter than the list. loginStakes above the list size throws, and
        // entries already checked are never cleared here.
        if (!yesterdayLogin || dailyLoginModel.todayClaimed || dailyLoginModel.loginStakes == dailyRewardList.size) {
            for (i in 0 until dailyLoginModel.loginStakes) {
                dailyRewardList[i].isCheck = true
            }
        }

        notifyDataSetChanged()
    }


    fun checkLogin() {
        val dailyRewardList = dailyLoginRewardList

        var checkReward = -1
        // This finds the highest checked index, or -1 when none is checked.
        for ((index, item) in dailyRewardList.withIndex()) {
            if (item.isCheck)
                checkReward = index
        }

        // For seven days with index 2 last checked, index 3 becomes checked. With none checked, -1
        // leads to checking index 0. An empty list falls to the else branch and changes nothing.
        if (checkReward < dailyRewardList.size - 1)
            dailyRewardList[checkReward + 1].isCheck = true
        else {
            // After the final day is checked, the cycle restarts with only day one checked.
            dailyRewardList.forEachIndexed { index, item ->
                item.isCheck = index == 0
            }
        }
        notifyDataSetChanged()
    }

}
