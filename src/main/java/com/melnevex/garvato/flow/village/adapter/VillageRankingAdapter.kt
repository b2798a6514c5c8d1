/*
 * Lists villages ranked for one period. The first row shows the top three together in
 * TopRankViewHolder, and every later row shows one village from rank 4 on in RankItemViewHolder.
 * addAll and clearData change the villages list and redraw everything. The period, fixed at
 * construction, picks which revenue figure each row shows. Both holder types reach back through
 * their adapter field for the period and for rankItemClickListener, which receives a 0-based index
 * into villages.
 */
package com.melnevex.garvato.flow.village.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.databinding.ItemGarvatoVillageRankingBinding
import com.melnevex.garvato.databinding.ItemGarvatoVillageRankingTopBinding
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption.CURRENT_MONTH
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption.DAILY
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption.PREVIOUS_MONTH
import com.melnevex.garvato.flow.village.model.Village

class VillageRankingAdapter(val period: VillagePeriodOption) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index i is shown as rank i + 1.
     */
    private val villages = ArrayList<Village>()

    interface OnRankItemClickListener {
        fun onRankItemClick(position: Int)
    }

    internal var rankItemClickListener: OnRankItemClickListener? = null

    fun addAll(villages: List<Village>) {
        this.villages.addAll(villages)
        // Everything is redrawn because adding villages can move them into or out of the top row
        // and change the row count.
        notifyDataSetChanged()
    }

    fun clearData() {
        villages.clear()
        notifyDataSetChanged()
    }

    /**
     * The index is into villages, not a row position, matching the index the click listener
     * reports.
     */
    fun getItemAtPosition(position: Int): Village = villages[position]

    fun getIndexOf(village: Village) = villages.indexOfFirst {
        it.id == village.id
    }

    // The first row shows the top three villages together; the rest get one row each.
    override fun getItemCount(): Int {
        return when {
            villages.isEmpty() -> 0
            villages.size < 4 -> 1
            else -> {
                // One row for the top three plus one per further village: 10 villages give 1 + 7 =
                // 8 rows, while 1 to 3 villages give just the top row.
                villages.size - 2
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ITEM_TOP3
        } else {
            ITEM_RANK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TOP3 -> {
                TopRankViewHolder(
                    this,
                    ItemGarvatoVillageRankingTopBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ITEM_RANK -> {
                RankItemViewHolder(
                    this,
                    ItemGarvatoVillageRankingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Only the two types from getItemViewType are ever requested.
                throw RuntimeException("Unsupported view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TOP3 -> {
                if (holder is TopRankViewHolder) {
                    // With fewer than three villages, only that many ranks are set on the widget.
                    villages.take(3).forEachIndexed { index, village ->
                        val rank = index + 1

                        // The holder's adapter is this adapter, so this reads the same period as
                        // every other row.
                        val revenue = when (holder.adapter.period) {
                            DAILY -> village.revenueToday
                            CURRENT_MONTH -> village.revenueCurrentMonth
                            PREVIOUS_MONTH -> village.revenuePreviousMonth
                        }

                        holder.binding.topThreeWidget.setRankingData(
                            rank = rank,
                            name = village.title,
                            point = revenue,
                            imageUrl = village.imageUrl
                        )
                    }
                }
            }
            ITEM_RANK -> {
                if (holder is RankItemViewHolder) {
                    // Row 1 is the first after the top row, so i = 0 maps to the fourth village:
                    // drop(3)[0], shown as rank 4.
                    val i = position - 1

                    val village = villages.drop(3)[i]
                    val rank = i + 4

                    // Without an initialized application the user counts as a guest, and guests
                    // never see the join option.
                    val profile = if (GarvaToApplication.isInitialized()) {
                        GarvaToApplication.getActiveUser().user
                    } else {
                        null
                    }
                    val isGuest = profile?.isGuest ?: true

                    holder.binding.rankItem.apply {
                        this.rank = rank
                        title = village.title

                        maxMembers = 10
                        memberCount = village.memberCount

                        val revenue = when (holder.adapter.period) {
                            DAILY -> village.revenueToday
                            CURRENT_MONTH -> village.revenueCurrentMonth
                            PREVIOUS_MONTH -> village.revenuePreviousMonth
                        }
                        this.point = revenue

                        // A null image URL is passed on as an empty string.
                        imageUrl = village.imageUrl ?: ""
                        isJoinable = village.isRegistrable && !isGuest
                    }

                    holder.village = village
                }
            }
        }
    }

    fun setOnRankItemClickListener(listener: OnRankItemClickListener) {
        rankItemClickListener = listener
    }

    companion object {
        private const val ITEM_TOP3 = 0
        private const val ITEM_RANK = 1
    }
}
