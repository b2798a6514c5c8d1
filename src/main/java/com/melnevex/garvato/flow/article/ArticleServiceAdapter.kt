/*
 * Shows a vertical list of service rows. Every row is a GarvatoServiceVerticalHolder bound from
 * either a ServicesModel or a ShortServiceModel. addInfo appends items and clearInfo empties the
 * list, and both trigger a full data-set refresh. setInvertColorText switches rows bound
 * afterwards to light text and a dark price view. Each row's click goes through a
 * ServiceItemClickListener built from the adapter, the item and a kind flag.
 */
package com.melnevex.garvato.flow.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import unnamed.ServiceItemClickListener

/**
 * Has a single view type, and every row is an GarvatoServiceVerticalHolder.
 */
class ArticleServiceAdapter(val listener: ArticleServiceListenner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but only ServicesModel and ShortServiceModel entries get bound. Any other
     * entry still counts toward getItemCount and leaves its row with whatever it showed before.
     */
    private val servicesModelList = arrayListOf<Any>()
    /**
     * A one-way switch: setInvertColorText turns it on and nothing here turns it off.
     */
    private var invertColorText = false

    interface ArticleServiceListenner {
        fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?)
    }

    /**
     * Appends rather than replaces, so callers wanting a fresh list call clearInfo first.
     */
    fun addInfo(servicesModelList: List<Any>) {
        this.servicesModelList.addAll(servicesModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        this.servicesModelList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return servicesModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GarvatoServiceVerticalHolder) {
            val binding = holder.binding
            val context = binding.root.context
            val data = servicesModelList[position]
            // The light colors are applied only when the flag is set. Default colors are never
            // restored here.
            if (invertColorText) {
                binding.txtServiceName.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.txtAsked.setTextColor(
                    ContextCompat.getColor(context, R.color.gray_btn_bg_pressed_color)
                )
                binding.garvatoPriceView.darkMode()
            }
            if (data is ServicesModel) {
                holder.bindView(data.displayModel)
                // The kind flag is 0 for a ServicesModel and 1 for a ShortServiceModel.
                binding.root.setOnClickListener(
                    ServiceItemClickListener(this, data, 0)
                )
            } else if (data is ShortServiceModel) {
                holder.bindView(data.displayModel)
                binding.root.setOnClickListener(
                    ServiceItemClickListener(this, data, 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGarvatoServiceVerticalViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return GarvatoServiceVerticalHolder(binding)
    }

    fun setInvertColorText() {
        this.invertColorText = true
    }

}
