/*
 * Shows revenue entries in a RecyclerView, with adapter position 0 as a fixed column-header row
 * and each later position showing the entry one index earlier. Callers fill the list with addInfo
 * and empty it with clearInfo, and both redraw the whole list. Every row uses one layout and one
 * holder type, and bind uses the adapter position to style a row as the header, a highlighted
 * bonus row, or a plain row with alternating shading. Tapping a data row passes its date, or an
 * empty string when the date is null, together with its entry to the RevenueCallback.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.RevenueInfosModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.NumberFormatHelper

class RevenueAdapter(private val mContext: Context,
                     val mListener: RevenueCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries in display order, where index i appears at adapter position i + 1.
     */
    private val revenueInfoModels: ArrayList<RevenueInfosModel>

    init {
        this.revenueInfoModels = ArrayList()
    }

    /**
     * Appends to the list rather than replacing it, so two calls without clearInfo in between show
     * both batches. An empty list still triggers a full redraw.
     */
    fun addInfo(revenueInfoModelList: List<RevenueInfosModel>) {
        revenueInfoModels.addAll(revenueInfoModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        revenueInfoModels.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra row for the header
        return 1 + revenueInfoModels.size
    }

    /**
     * viewType is ignored because header and data rows share one layout, so any holder may later
     * be rebound as either kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_revenue_dialy, parent, false)
        return RevenueHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RevenueHolder).bind()
    }


    interface RevenueCallback {
        fun onItemClick(date: String, revenueInfoModel: RevenueInfosModel)
    }

    /**
     * Holders are reused across positions, so bind sets the background, text colors, star
     * visibility, row height and click listener in both of its branches.
     */
    inner class RevenueHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val groupSummary: LinearLayout = view.findViewById(R.id.group_summary_revenue)
        private val dateText: TextView = view.findViewById(R.id.txt_date)
        private val serviceText: TextView = view.findViewById(R.id.txt_service)
        private val coinText: TextView = view.findViewById(R.id.txt_coin)
        private val tambunText: TextView = view.findViewById(R.id.txt_tambun)
        private val revenueText: TextView = view.findViewById(R.id.txt_revenue)

        private val arrowImage: ImageView = view.findViewById(R.id.img_arrow_right)
        private val starImage: ImageView = view.findViewById(R.id.img_star)

        private val dividerLine1: View = view.findViewById(R.id.line1)
        private val dividerLine2: View = view.findViewById(R.id.line2)
        private val dividerLine3: View = view.findViewById(R.id.line3)
        private val dividerLine4: View = view.findViewById(R.id.line4)


        fun bind() {
            // The position is read when bind runs and compared with HEADER_POSITION, which is 0,
            // to pick the header styling.
            val position = adapterPosition
            if (position == HEADER_POSITION) {
                starImage.visibility = View.GONE
                groupSummary.setBackgroundColor(ContextCompat.getColor(mContext
                        , R.color.bg_dark_gray_color))
                groupSummary.layoutParams.height = mContext.resources
                        .getDimension(R.dimen.item_revenue_detail_group_item_header_height).toInt()
                // setPadding takes pixels, so these values do not scale with screen density.
                groupSummary.setPadding(0, 30, 0, 30)

                coinText.setText(R.string.coin_num)
                dateText.setText(R.string.revenue_date)
                serviceText.setText(R.string.service_num)
                tambunText.setText(R.string.tambun_num)
                revenueText.setText(R.string.revenue_num)

                dateText.setTextColor(ContextCompat.getColor(mContext
                        , R.color.mdtp_white))
                setAllTextColors(android.R.color.white)

                dividerLine1.setBackgroundColor(ContextCompat
                        .getColor(mContext, R.color.light_gray_color))
                dividerLine2.setBackgroundColor(ContextCompat
                        .getColor(mContext, R.color.light_gray_color))
                dividerLine3.setBackgroundColor(ContextCompat
                        .getColor(mContext, R.color.light_gray_color))
                dividerLine4.setBackgroundColor(ContextCompat
                        .getColor(mContext, R.color.light_gray_color))

                arrowImage.visibility = View.INVISIBLE
                // A holder recycled from a data row keeps that row's click, so it is dropped here.
                groupSummary.setOnClickListener(null)
            } else {
                // Shifts the position by one to skip the header, so adapter position 3 reads
                // revenueInfoModels[2].
                val infosModel = revenueInfoModels[position - 1]
                // Any nonzero bonus, including a negative one, marks the row as highlighted with
                // the star shown and a pink background.
                if (infosModel.bonus != 0.0f) {
                    starImage.visibility = View.VISIBLE
                    groupSummary.setBackgroundColor(ContextCompat
                            .getColor(mContext, R.color.pink_red_color))
                    dateText.setTextColor(ContextCompat.getColor(mContext, R.color.pink_red_color))
                    setAllTextColors(android.R.color.white)
                    arrowImage.setColorFilter(ContextCompat
                            .getColor(mContext, android.R.color.white))
                } else {
                    // Shading alternates by entry index, not by adapter position. The first entry
                    // (position 1, index 0) gets the translucent black background and the second
                    // gets white.
                    if ((position - 1) % 2 == 0) {
                        groupSummary.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_transparent_20))
                    } else {
                        groupSummary.setBackgroundColor(ContextCompat
                                .getColor(mContext, android.R.color.white))
                    }
                    dateText.setTextColor(ContextCompat
                            .getColor(mContext, R.color.darker_gray_color))
                    setAllTextColors(R.color.darker_gray_color)
                    arrowImage.setColorFilter(ContextCompat
                            .getColor(mContext, R.color.main_app_color))
                    starImage.visibility = View.GONE
                }
                // Data rows use a different height dimension from the header, so a holder that
                // last showed the header gets its height reset here.
                groupSummary.layoutParams.height = mContext.resources
                        .getDimension(R.dimen.item_revenue_detail_group_item_height).toInt()
                // Only the day-of-month part of the date is shown, using the pattern dd. A null
                // date is passed to the helper as an empty string.
                dateText.text = DateTimeHelper.getDateInFormat(infosModel.date ?: "", "dd")
                serviceText.text = NumberFormatHelper
                        .getNumberWithComma(infosModel.services)
                coinText.text = NumberFormatHelper
                        .getNumberWithFormatTwoDigits(infosModel.coins)
                tambunText.text = NumberFormatHelper
                        .getNumberWithFormatTwoDigits(infosModel.keys)
                revenueText.text = NumberFormatHelper
                        .getNumberWithFormatTwoDigits(infosModel.revenue)
                // The lambda captures the entry from this bind, so rebinding the holder replaces
                // the click target with the new entry.
                groupSummary.setOnClickListener { mListener.onItemClick(infosModel.date ?: "", infosModel) }
            }
        }

        /**
         * Takes a color resource id and resolves it through ContextCompat, not a ready color
         * value. The date column is not included and is colored separately by the callers.
         */
        private fun setAllTextColors(color: Int) {
            serviceText.setTextColor(ContextCompat.getColor(mContext, color))
            coinText.setTextColor(ContextCompat.getColor(mContext, color))
            tambunText.setTextColor(ContextCompat.getColor(mContext, color))
            revenueText.setTextColor(ContextCompat.getColor(mContext, color))
        }
    }

    companion object {
        /**
         * Adapter position reserved for the header row. getItemCount adds one slot for it.
         */
        private val HEADER_POSITION = 0
    }
}
