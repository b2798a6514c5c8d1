/*
 * Shows a list of point transactions as RecyclerView rows, each with date, time, a signed amount,
 * a product-code line and a description. Callers fill the list through addTransaction and clear it
 * through clearTransaction, and each change redraws every row. onBindViewHolder resets each
 * recycled TransactionHolder's expand icon and expandable section before filling it. It then picks
 * the date locale from the app's language or store and colors the amount by its sign.
 */
package com.melnevex.garvato.flow.achievement.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.ExpandableLayout
import com.melnevex.garvato.flow.key.model.PointTransactionModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import unnamed.ClickHandler

class PointHistoryAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows for the list, changed only by clearTransaction and addTransaction.
     */
    private val transactions = ArrayList<PointTransactionModel>()
    private val context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_coin_transaction, parent, false)
        return TransactionHolder(itemView)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty list no row is bound, so the whole body is skipped.
        val transactionInfo = if (transactions.size == 0) null else transactions[position]
        transactionInfo?.let {
            val viewHolder = holder as TransactionHolder
            // Holders are recycled, so the icon rotation and the collapsed section are reset on
            // every bind; otherwise a reused row would keep the previous row's expanded look.
            viewHolder.mImgCoinExpand.rotation = 90f
            viewHolder.mGroupExpandLayout.collapse(false)
            // The expand icon is hidden whenever the coin-transaction URL provider is in any
            // environment other than DEV.
            if (GarvaToApplication.getInstance().appContext.getDevEnvironment(UrlProviderType.COIN_TRANSACTION) != DevEnvironment.DEV) {
                viewHolder.mImgCoinExpand.visibility = View.GONE
            }
            viewHolder.mGroupRootItem.setBackgroundResource(R.color.bg_gray_color)

            // The date pattern is the same in every branch and only the locale changes: it is
            // Vietnamese when either the language or the store check passes, and Thai otherwise.
            var format = when {
                UIHelper.isVnLanguage(context) -> SimpleDateFormat("dd/MM/yy", Locale("VN", "vn"))
                UIHelper.isVnStore(context) -> SimpleDateFormat("dd/MM/yy", Locale("VN", "vn"))
                else -> SimpleDateFormat("dd/MM/yy", Locale("TH", "th"))
            }

            // Format time
            var timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

            var dateTimeTransaction = format.format(it.transactionDate)
            val timeTransaction = timeFormatter.format(it.transactionDate)
            viewHolder.mTxtCoinTransactionDate.text = dateTimeTransaction
            viewHolder.mTxtCoinTransactionTime.text = timeTransaction

            // The color follows the sign: negative is red, zero is gray and positive is green.
            // Only positive amounts get an explicit plus sign in front of the helper's formatted
            // number, so 1500 shows as + followed by the helper's text for 1500.
            if (it.amount < 0) {
                viewHolder.mTxtCoinAmount.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light))
                viewHolder.mTxtCoinAmount.text = NumberFormatHelper.getNumberWithComma(it.amount)
            } else if (it.amount == 0) {
                viewHolder.mTxtCoinAmount.setTextColor(ContextCompat.getColor(context, R.color.darker_gray_color))
                viewHolder.mTxtCoinAmount.text = NumberFormatHelper.getNumberWithComma(it.amount)
            } else {
                viewHolder.mTxtCoinAmount.setTextColor(ContextCompat.getColor(context, R.color.status_green_color))
                viewHolder.mTxtCoinAmount.text = "%s".format("+" + NumberFormatHelper.getNumberWithComma(it.amount))
            }

            // A null or empty product code is replaced by the coin_unknown string, which is also
            // used for the description fallback below.
            var productCode = it.productCode
            if (TextUtils.isEmpty(productCode)) {
                productCode = context.resources.getString(R.string.coin_unknown)
            }

            viewHolder.mTxtMoreCoinExplain.text = "%s".format("${context.resources.getString(R.string.coin_package_id)} $productCode")
            viewHolder.mImgCoinExpand.setOnClickListener(ClickHandler(viewHolder, 17))

            // An empty description falls back to the product code, or to the unknown placeholder
            // when that is empty too.
            var description = it.description
            if (!TextUtils.isEmpty(description)) {
                viewHolder.mTxtCoinDescription.text = description
            } else {
                viewHolder.mTxtCoinDescription.text = productCode
            }
        }
    }

    /**
     * Empties the list and redraws, leaving zero rows.
     */
    fun clearTransaction() {
        transactions.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so callers must call clearTransaction first to show a fresh
     * list; duplicates are kept.
     */
    fun addTransaction(reserveList: List<PointTransactionModel>) {
        transactions.addAll(reserveList)
        notifyDataSetChanged()
    }

    inner class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mGroupSection: LinearLayout = view.findViewById(R.id.group_section)
        internal val mTxtTitleSection: TextView = view.findViewById(R.id.txt_title_section)
    }

    /**
     * Looks up each row view once when the row layout is inflated, so binding does not search the
     * view tree again.
     */
    inner class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mGroupRootItem: LinearLayout = view.findViewById(R.id.group_root_item)
        internal val mImgCoinExpand: ImageView = view.findViewById(R.id.img_expand_coin_detail)
        internal val mGroupExpandLayout: ExpandableLayout = view.findViewById(R.id.group_expandable_layout)
        internal val mTxtMoreCoinExplain: TextView = view.findViewById(R.id.txt_more_coin_explain)
        internal val mTxtCoinDescription: TextView = view.findViewById(R.id.txt_coin_description)
        internal val mTxtCoinTransactionDate: TextView = view.findViewById(R.id.txt_coin_transaction_date)
        internal val mTxtCoinTransactionTime: TextView = view.findViewById(R.id.txt_coin_transaction_time)
        internal val mTxtCoinAmount: TextView = view.findViewById(R.id.txt_coin_amount)
    }
}
