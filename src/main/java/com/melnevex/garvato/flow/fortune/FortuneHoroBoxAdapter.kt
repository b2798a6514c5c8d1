/*
 * Lists short service entries in a RecyclerView using the shared vertical service holder and
 * passes a tapped entry's whole model to the listener. addInfo appends to what is already shown,
 * so a caller wanting a fresh list calls clearInfo first. Both methods redraw every row.
 */
package com.melnevex.garvato.flow.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel

class FortuneHoroBoxAdapter(
    val mListener: FortuneHoroboxAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val serviceList: ArrayList<ShortServiceModel> = arrayListOf()

    override fun getItemCount(): Int {
        return serviceList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is GarvatoServiceVerticalHolder -> {
                // Rows are bound only when the holder is an GarvatoServiceVerticalHolder, which
                // onCreateViewHolder always returns.
                val service = serviceList[position]
                // The holder gets only the entry's displayModel, while the click hands over the
                // full ShortServiceModel.
                holder.bindView(service.displayModel)
                holder.itemView.setOnClickListener {
                    mListener.onQaServiceItemClicked(service)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating from the parent's context means the adapter needs no Context of its own.
        val binding = ItemGarvatoServiceVerticalViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GarvatoServiceVerticalHolder(binding)
    }

    fun addInfo(serviceList: List<ShortServiceModel>) {
        // Appends rather than replaces: with 3 rows shown, addInfo of 2 more gives 5.
        this.serviceList.addAll(serviceList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        this.serviceList.clear()
        notifyDataSetChanged()
    }

    interface FortuneHoroboxAdapterListener {
        fun onQaServiceItemClicked(service: ShortServiceModel)
    }
}
