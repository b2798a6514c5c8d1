/*
 * Binds coin transaction history into a RecyclerView list that mixes section header rows with
 * expandable transaction rows. Callers fill or empty the list through addTransaction and
 * clearTransaction, and each of them redraws the whole list. getItemViewType reads the
 * isHeaderSection flag to pick the row type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder turns each transaction row's product code, description, date and amount into
 * label text and colours. It also wires an expand arrow that is hidden unless the coin-transaction
 * environment is DEV.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.annotation.SuppressLint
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
import com.melnevex.garvato.flow.portune.model.CoinUnifiedTransactionModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The annotation covers every SimpleDateFormat built in onBindViewHolder. Those formatters always
 * get an explicit locale.
 */
@SuppressLint("SimpleDateFormat")
class CoinHistoryAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These codes are shared by getItemViewType and onCreateViewHolder. Any value other than
     * sectionViewType inflates a transaction row.
     */
    private val sectionViewType: Int = 1
    private val transactionViewType: Int = 2

    /**
     * This is the adapter's only data source, and its order is the display order. Headers are
     * ordinary entries flagged isHeaderSection, placed before the rows they group.
     */
    private val transactions: MutableList<CoinUnifiedTransactionModel> = mutableListOf()

    /**
     * This appends to the current list and does not replace it. To show a fresh history, call
     * clearTransaction first.
     */
    fun addTransaction(reserveList: List<CoinUnifiedTransactionModel>) {
        transactions.addAll(reserveList)
        notifyDataSetChanged()
    }

    fun clearTransaction() {
        transactions.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = transactions.size

    override fun getItemViewType(position: Int): Int {
        // The empty check only guards the index lookup. A null transaction falls through to
        // transactionViewType.
        val transaction: CoinUnifiedTransactionModel? = if (transactions.size == 0) null else transactions[position]
        return if (transaction?.isHeaderSection == true) sectionViewType else transactionViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transaction: CoinUnifiedTransactionModel? = if (transactions.size == 0) null else transactions[position]
        transaction?.let {
            // Header rows show only the description as the title, on a dark grey background.
            if (it.isHeaderSection && holder is SectionHolder) {
                val sectionName = it.description
                holder.mTxtTitleSection.text = sectionName
                holder.mGroupSection.setBackgroundResource(android.R.color.darker_gray)
            } else {
                holder as TransactionHolder
                // Holders are recycled, so each bind resets the row to collapsed without
                // animation, with the arrow at 90 degrees. Without this, a reused row could show
                // another row's expanded details.
                holder.mImgCoinExpand.rotation = 90F
                holder.mGroupExpandLayout.collapse(false)
                // Outside DEV the arrow is hidden, so the row can never be expanded.
                if (GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.COIN_TRANSACTION) != DevEnvironment.DEV) {
                    holder.mImgCoinExpand.visibility = View.GONE
                }

                val coinDes = it.description
                val coinPackageId = it.productCode ?: ""
                // Each flag is a case-insensitive substring test on the product code. An empty
                // code sets none of them.
                val isPlayStore = coinPackageId.lowercase(Locale.ENGLISH).contains("playstore")
                val isAppStore = coinPackageId.lowercase(Locale.ENGLISH).contains("appstore")
                val isTrueMoney = coinPackageId.lowercase(Locale.ENGLISH).contains("truemoney")
                val isPayPlus = coinPackageId.lowercase(Locale.ENGLISH).contains("payplus")
                val is2c2p = coinPackageId.lowercase(Locale.ENGLISH).contains("2c2p")
                val isAirPay = coinPackageId.lowercase(Locale.ENGLISH).contains("airpay")
                val is123 = coinPackageId.lowercase(Locale.ENGLISH).contains("123")
                val isGbPrimePay = coinPackageId.lowercase(Locale.ENGLISH).contains("gbprimepay-qr")
                val isCoinPackageEmpty = TextUtils.isEmpty(coinPackageId)
                val isCoinDesEmpty = TextUtils.isEmpty(coinDes)
                var coinDescription = ""

                // If any flag matches, a fallback text is built as purchase_coin + via + " " +
                // channel. The when picks the first match in the listed order. For example,
                // "PlayStore_100" lowercases to "playstore_100" and gets the playstore string. A
                // code that contains both "2c2p" and "123" gets credit_card, because is2c2p is
                // tested first.
                if (!isCoinPackageEmpty && (isPlayStore || isAppStore || isTrueMoney || isPayPlus || is2c2p || isAirPay || is123 || isGbPrimePay)) {
                    coinDescription = mContext.resources.getString(R.string.purchase_coin) + mContext.resources.getString(R.string.via) + " "
                    when {
                        isPlayStore -> coinDescription = coinDescription + mContext.resources.getString(R.string.playstore)
                        isAppStore -> coinDescription = coinDescription + mContext.resources.getString(R.string.appstore)
                        isTrueMoney -> coinDescription = coinDescription + mContext.resources.getString(R.string.truemortune)
                        isPayPlus -> coinDescription = coinDescription + mContext.resources.getString(R.string.kbank)
                        is2c2p -> coinDescription = coinDescription + mContext.resources.getString(R.string.credit_card)
                        isAirPay -> coinDescription = coinDescription + mContext.resources.getString(R.string.shopeepor)
                        is123 -> coinDescription = coinDescription + mContext.resources.getString(R.string.counter)
                        isGbPrimePay -> coinDescription = coinDescription + mContext.resources.getString(R.string.qr_code_en)
                    }

                    // The built channel text is only a fallback, used when the server description
                    // is empty.
                    if (isCoinDesEmpty) {
                        holder.mTxtCoinDescription.text = coinDescription
                    } else {
                        holder.mTxtCoinDescription.text = coinDes
                    }
                } else {
                    // With no recognised channel, the description is used, or coin_unknown when it
                    // is empty.
                    if (!isCoinDesEmpty) {
                        holder.mTxtCoinDescription.text = coinDes
                    } else {
                        holder.mTxtCoinDescription.text = mContext.resources.getString(R.string.coin_unknown)
                    }
                }

                holder.mGroupRootItem.setBackgroundResource(R.color.bg_gray_color)
                var datePattern: String?
                val timePattern = "hh:mm a"
                var locale: Locale

                // Both branches use the same dd/MM/yy pattern and differ only in locale.
                if (!UIHelper.isVnLanguage(mContext) && !UIHelper.isVnStore(mContext)) {
                    datePattern = "dd/MM/yy"
                    locale = Locale("th", "TH")
                } else {
                    datePattern = "dd/MM/yy"
                    locale = Locale("vn", "VN")
                }

                val dateFormat: DateFormat = SimpleDateFormat(datePattern, locale)
                val timeFormat: DateFormat = SimpleDateFormat(timePattern, Locale.ENGLISH)

                // A null transactionDate shows the current date and time. The time is formatted
                // with an English locale so the AM/PM marker stays in English.
                val coinTransactionDate = dateFormat.format(it.transactionDate ?: Date())
                val coinTransactionTime = timeFormat.format(it.transactionDate ?: Date())

                holder.mTxtCoinTransactionDate.text = coinTransactionDate
                holder.mTxtCoinTransactionTime.text = coinTransactionTime

                // Negative amounts are red and zero is grey. Positive amounts are green and get an
                // explicit "+" prefix, so 250 shows as "+" followed by the formatted 250.
                if (it.amount < 0) {
                    holder.mTxtCoinAmount.setTextColor(ContextCompat.getColor(mContext, android.R.color.holo_red_light))
                    holder.mTxtCoinAmount.text = NumberFormatHelper.getNumberWithComma(it.amount)
                } else if (it.amount == 0) {
                    holder.mTxtCoinAmount.setTextColor(ContextCompat.getColor(mContext, R.color.darker_gray_color))
                    holder.mTxtCoinAmount.text = NumberFormatHelper.getNumberWithComma(it.amount)
                } else {
                    holder.mTxtCoinAmount.setTextColor(ContextCompat.getColor(mContext, R.color.status_green_color))
                    holder.mTxtCoinAmount.text = String.format("%s", "+" + NumberFormatHelper.getNumberWithComma(it.amount))
                }

                // The detail line shows the raw product code, or coin_unknown when it is empty.
                val coinDescribeMore = if (TextUtils.isEmpty(coinPackageId)) mContext.resources.getString(R.string.coin_unknown) else coinPackageId
                holder.mTxtMoreCoinExplain.text = String.format("%s", mContext.resources.getString(R.string.coin_package_id) + " " + coinDescribeMore)

                // Toggles the detail section and rotates the arrow
                holder.mImgCoinExpand.setOnClickListener {
                    // The new state is read before toggling, so the arrow animates to 0 degrees
                    // when opening and back to 90 when closing, over 200 ms.
                    val expanding = !holder.mGroupExpandLayout.isExpanded
                    holder.mGroupExpandLayout.run { if (isExpanded) collapse(true) else expand(true) }
                    holder.mImgCoinExpand.animate().rotation(if (expanding) 0F else 90F).setDuration(200).start()
                }
            }
        }
    }

    /**
     * Only sectionViewType gets the section layout, and every other type gets the transaction
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == sectionViewType) {
            val sectionView = LayoutInflater.from(mContext).inflate(R.layout.item_coin_section, parent, false)
            return SectionHolder(sectionView)
        }

        val transactionView = LayoutInflater.from(mContext).inflate(R.layout.item_coin_transaction, parent, false)
        return TransactionHolder(transactionView)
    }

    inner class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mGroupSection: LinearLayout = view.findViewById(R.id.group_section)
        internal val mTxtTitleSection: TextView = view.findViewById(R.id.txt_title_section)
    }

    inner class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mGroupExpandLayout: ExpandableLayout = view.findViewById(R.id.group_expandable_layout)
        internal val mTxtCoinTransactionDate: TextView = view.findViewById(R.id.txt_coin_transaction_date)
        internal val mTxtCoinTransactionTime: TextView = view.findViewById(R.id.txt_coin_transaction_time)
        internal val mTxtMoreCoinExplain: TextView = view.findViewById(R.id.txt_more_coin_explain)
        internal val mTxtCoinDescription: TextView = view.findViewById(R.id.txt_coin_description)
        internal val mImgCoinExpand: ImageView = view.findViewById(R.id.img_expand_coin_detail)
        internal val mGroupRootItem: LinearLayout = view.findViewById(R.id.group_root_item)
        internal val mTxtCoinAmount: TextView = view.findViewById(R.id.txt_coin_amount)
    }
}
