/*
 * Shows service categories as a single-choice list in which the chosen row displays a check mark.
 * The selection is held in each model's isSelected flag, and previousSelected points at the model
 * to clear on the next change. addInfo, a row tap and setSelectedId each clear that flag, set the
 * new one and redraw every row. A tap also reports the chosen model and its bound position to the
 * optional listener.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel

class ServiceCategoryAdapter(private val mContext: Context, val mCategoryListener: ServiceCategoryListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mServiceCategoryList = ArrayList<ServiceCategoryModel>()
    /**
     * Assigning this from outside does not change any isSelected flag.
     */
    var previousSelected: ServiceCategoryModel? = null
        set

    override fun getItemCount(): Int {
        return mServiceCategoryList.size
    }

    /**
     * Selects the first model of the new batch, even when rows from earlier calls are already
     * listed.
     */
    fun addInfo(serviceCategoryModel: List<ServiceCategoryModel>) {
        mServiceCategoryList.addAll(serviceCategoryModel)
        if (serviceCategoryModel.isNotEmpty()) {
            previousSelected?.isSelected = false
            previousSelected = serviceCategoryModel[0]
            previousSelected?.isSelected = true
        }
        notifyDataSetChanged()
    }


    fun clearInfo() {
        mServiceCategoryList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // CategoryHolder is the only holder onCreateViewHolder creates, so the cast holds.
        val holder = viewHolder as CategoryHolder
        val categoryModel: ServiceCategoryModel = mServiceCategoryList[position]

        // The listener is set again on every bind, so the position it reports is the one the row
        // had when it was last bound.
        holder.mGroupCategoryItem.setOnClickListener {
            if (previousSelected != null) {
                previousSelected?.isSelected = false
            }
            categoryModel.isSelected = true
            previousSelected = categoryModel
            notifyDataSetChanged()
            mCategoryListener?.onItemSelected(categoryModel, position)
        }
        holder.mTxtCategoryName.text = categoryModel.name
        holder.mImgCheckCategory.visibility = if (categoryModel.isSelected) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_service_category, parent, false)
        return CategoryHolder(view)
    }

    /**
     * With no matching id nothing changes; if several rows share the id, each is selected in turn
     * and the last one stays selected, with a redraw for each match.
     */
    fun setSelectedId(serviceId: Int){

        mServiceCategoryList.forEach { serviceCategory ->
            if (serviceCategory.id == serviceId){
                previousSelected?.isSelected = false
                serviceCategory.isSelected = true
                previousSelected = serviceCategory
                notifyDataSetChanged()
            }
        }
    }

    inner class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal val mGroupCategoryItem: LinearLayout = view.findViewById(R.id.group_category_item)
        internal val mTxtCategoryName: TextView = view.findViewById(R.id.txt_category_name)
        internal val mImgCheckCategory: ImageView = view.findViewById(R.id.img_check_category)

    }

    interface ServiceCategoryListener {
        fun onItemSelected(serviceCategoryModel: ServiceCategoryModel, position: Int)
    }

}
