/*
 * Displays report categories as selectable chips and passes a tapped category to
 * ReportAdapterListener; the adapter does not change any selection itself. addReportList replaces
 * the whole list, so to show a new state the caller changes a model's selected flag and submits
 * the list again. Selected chips get white text on the selected chip background, and the others
 * get charcoal text on the plain chip background.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel

class ReportAdapter(private val context:Context, val listener: ReportAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val reportList:MutableList<ReportCategoryModel> = mutableListOf()

    fun addReportList(reportCategoryModels:List<ReportCategoryModel>){
        reportList.clear()
        reportList.addAll(reportCategoryModels)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reportList.size
    }

    /**
     * Item ids come from the category's type: type 3 gives id 3L, so two categories with the same
     * type share an id.
     */
    override fun getItemId(position: Int): Long {
        return reportList[position].type.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val serviceHolder = holder as ViewHolder

        val reportModel = reportList[position]

        serviceHolder.mTxtServiceName?.text = reportModel.title
        serviceHolder.mTxtServiceName?.setTextColor(ContextCompat.getColor(context, R.color.mdtp_white))

        // Colour and background are set for both states, so a recycled chip shows the selection of
        // its own model.
        serviceHolder.mTxtServiceName?.let {
            val colorId = if(reportModel.selected) R.color.white else R.color.charcoal
            val backgroundRes = if (reportModel.selected) R.drawable.bg_item_report_category_chip_selected else R.drawable.bg_item_report_category_chip
            it.setTextColor(ContextCompat.getColor(it.context, colorId))
            it.background = ContextCompat.getDrawable(it.context, backgroundRes)
        }

        serviceHolder.mTxtServiceName?.setOnClickListener {
            listener.onReportClick(reportModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_category_chip, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The field is nullable, so every use goes through safe calls. If txt_title is missing
         * from the layout, the row stays blank and gets no click handler.
         */
        var mTxtServiceName: TextView? = null

        init {
            mTxtServiceName = itemView.findViewById(R.id.txt_title)
        }
    }

    interface ReportAdapterListener {
        fun onReportClick(reportData: ReportCategoryModel)
    }
}
