/*
 * Shows one row per daily revenue entry in a RecyclerView, styling each row as either a regular
 * revenue line or a bonus line. Callers fill the list through addInfo and empty it through
 * clearInfo, and both ask RecyclerView to rebind every row. Rebinding calls onCreateViewHolder to
 * inflate item_revenue_detail into a RevenueHolder, then onBindViewHolder to fill it from the
 * entry at that position. The currency unit is chosen once, at construction, and appended to every
 * revenue amount.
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
import com.melnevex.garvato.flow.userprofile.model.RevenueDailyModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.RevenueType

/**
 * Keeps the rows in insertion order in its own list, so later changes to a list passed to addInfo
 * do not change what is shown.
 */
class RevenueDailyAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val revenueDailyModelList = arrayListOf<RevenueDailyModel>()
    private var currencyUnit = ""

    /**
     * Runs once per adapter. It starts from the baht string and switches to the Vietnamese
     * currency string when UIHelper reports a VN store, so a store change after construction needs
     * a new adapter to show the other unit.
     */
    init {
        currencyUnit = mContext.getString(R.string.baht)
        if (UIHelper.isVnStore(mContext)) {
            currencyUnit = mContext.getString(R.string.vn_revenue_full_currency)
        }
    }

    interface RevenueCallback {
        fun onItemClick()
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every entry twice. Call
     * clearInfo first to swap in a fresh day's data.
     */
    fun addInfo(revenueDailyModelList: ArrayList<RevenueDailyModel>) {
        this.revenueDailyModelList.addAll(revenueDailyModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        revenueDailyModelList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return revenueDailyModelList.size
    }

    /**
     * Chooses the row style by bonusAmount alone. Exactly 0.0f gives a regular row with stats and
     * a type icon, and any other value, for example 50.0f, gives a bonus row. Holders are recycled
     * between the two styles, so each branch sets every color, background and visibility that the
     * other branch changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val revenueHolder = holder as RevenueHolder
        val revenueDailyModel = revenueDailyModelList.get(position)
        val currencyUnitTmp = currencyUnit
        val contextTmp = mContext
        if (revenueDailyModel.bonusAmount == 0.0f){
            // This has to be restored here, because a holder last bound as a bonus row still has
            // the stat group hidden.
            revenueHolder.mGroupRevenueStatLayout.visibility = View.VISIBLE
            revenueHolder.mRootLayout.setBackgroundColor(ContextCompat.getColor(contextTmp, android.R.color.white))
            revenueHolder.mTxtRevenueName.setTextColor(ContextCompat.getColor(contextTmp,R.color.darker_gray_color))
            revenueHolder.mTxtRevenue.setTextColor(ContextCompat.getColor(contextTmp, R.color.darker_gray_color))
            revenueHolder.mTxtRevenueName.text = revenueDailyModel.title
            // The "%s" format passes the text through unchanged, so the result is the two-decimal
            // revenue, a space, and the unit chosen in init.
            revenueHolder.mTxtRevenue.text = String.format(
                "%s",
                NumberFormatHelper.getNumberWithFormatTwoDigits(
                    revenueDailyModel.revenue
                ) + " " + currencyUnitTmp
            )
            revenueHolder.mTxtService.text =
                NumberFormatHelper.getNumberWithComma(revenueDailyModel.counts)
            revenueHolder.mTxtCoin.text = NumberFormatHelper.getNumberWithFormatTwoDigits(
                revenueDailyModel.coinAmount
            )
            revenueHolder.mTxtTambun.text = NumberFormatHelper.getNumberWithFormatTwoDigits(
                revenueDailyModel.keyAmount
            )
            // Maps the type value to an icon and a badge color. REQUEST_PRICE, ANSWER, VIDEO_CALL
            // and any unlisted type get the orange badge, while GIFT, TIPS, LIVE and ARTICLE get
            // indigo.
            if (revenueDailyModel.type == RevenueType.REQUEST_PRICE.value) {
                revenueHolder.mImgRevenue.setImageResource(R.drawable.ic_revenue_offer)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_orange_rounded_corners_5dp)
            } else if (revenueDailyModel.type == RevenueType.GIFT.value) {
                revenueHolder.mImgRevenue.setImageResource(R.drawable.ic_revenue_gift)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_indigo_rounded_corners_5dp)
            } else if (revenueDailyModel.type == RevenueType.TIPS.value) {
                revenueHolder.mImgRevenue.setImageResource(R.drawable.ic_revenue_tips)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_indigo_rounded_corners_5dp)
            } else if (revenueDailyModel.type == RevenueType.ANSWER.value) {
                revenueHolder.mImgRevenue.setImageResource(R.drawable.ic_revenue_q_and_a)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_orange_rounded_corners_5dp)
            } else if (revenueDailyModel.type == RevenueType.VIDEO_CALL.value) {
                revenueHolder.mImgRevenue.setImageResource(R.drawable.ic_revenue_video)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_orange_rounded_corners_5dp)
            } else if (revenueDailyModel.type == RevenueType.LIVE.value) {
                revenueHolder.mImgRevenue.setImageResource(R.drawable.ic_revenue_live)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_indigo_rounded_corners_5dp)
            } else if (revenueDailyModel.type == RevenueType.ARTICLE.value) {
                // ARTICLE rows, like the unlisted types below, show the remote image at imageUrl
                // instead of a bundled drawable.
                ImageLoaderHelper.loadWithCenterCrop(holder.itemView.context,revenueHolder.mImgRevenue, revenueDailyModel.imageUrl)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_indigo_rounded_corners_5dp)
            } else {
                ImageLoaderHelper.loadWithCenterCrop(holder.itemView.context,revenueHolder.mImgRevenue, revenueDailyModel.imageUrl)
                revenueHolder.mBgRound.setBackgroundResource(R.drawable.bg_orange_rounded_corners_5dp)
            }
        } else {
            // Bonus
            revenueHolder.mGroupRevenueStatLayout.visibility = View.GONE
            // Bonus rows hide the stat group and show only the title and amount, in white on the
            // pink-red root. The badge is made transparent so the bonus icon stands alone.
            ImageLoaderHelper.load(holder.itemView.context,revenueHolder.mImgRevenue, R.drawable.ic_bonus)
            revenueHolder.mBgRound.setBackgroundResource(android.R.color.transparent)
            revenueHolder.mRootLayout.setBackgroundColor(ContextCompat.getColor(contextTmp, R.color.pink_red_color))
            revenueHolder.mTxtRevenueName.setTextColor(ContextCompat.getColor(contextTmp, R.color.mdtp_white))
            revenueHolder.mTxtRevenue.setTextColor(ContextCompat.getColor(contextTmp, R.color.mdtp_white))
            revenueHolder.mTxtRevenueName.text = revenueDailyModel.title
            revenueHolder.mTxtRevenue.text = String.format(
                "%s",
                NumberFormatHelper.getNumberWithFormatTwoDigits(
                    revenueDailyModel.revenue
                ) + " " + currencyUnitTmp
            )
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored. attachToRoot is false because
     * RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = LayoutInflater.from(mContext).inflate(R.layout.item_revenue_detail, parent, false)
        return RevenueHolder(viewItem)
    }

    /**
     * Looks up each child view once, when the holder is created, so binding a recycled row only
     * sets values.
     */
    inner class RevenueHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mGroupMonthListItem: LinearLayout = view.findViewById(R.id.group_summary_revenue)
        internal var mGroupRevenueStatLayout: LinearLayout = view.findViewById(R.id.group_revenue_stat_layout)
        internal var mImgRevenue: ImageView = view.findViewById(R.id.img_revenue)
        internal var mRootLayout: LinearLayout = view.findViewById(R.id.root_layout)
        internal var mBgRound: LinearLayout = view.findViewById(R.id.bg_round)
        internal var mTxtService: TextView = view.findViewById(R.id.txt_service_revenue)
        internal var mTxtCoin: TextView = view.findViewById(R.id.txt_coin_revenue)
        internal var mTxtTambun: TextView = view.findViewById(R.id.txt_tambun_revenue)
        internal var mTxtRevenue: TextView = view.findViewById(R.id.txt_revenue_price)
        internal var mTxtRevenueName: TextView = view.findViewById(R.id.txt_revenue_name)
    }
}
