/*
 * Shows a draggable list of services from a private list, which the DragItemAdapter base reads
 * through getList. Each row binds the service's display model and a status badge that is visible
 * only when the active user owns the profile being shown. The badge's text and background follow
 * the service status. A long press hands the holder to the drag listener to start dragging, and a
 * tap reports the item to MoreQaAdapterListener.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.draglayout.DragItemAdapter
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ServiceStatus
import com.melnevex.garvato.utils.SharedPrefUtils

class MoreQaServiceAdapter(
    context: Context,
    targetUserId: Int,
    private val mListener: MoreQaAdapterListener?,
    startDragListener: DragItemAdapter.RecyclerViewDragListener
) : DragItemAdapter<Any?>(context, startDragListener) {

    /**
     * Backing list, returned as the same instance by getList so the base class and this adapter
     * share one list.
     */
    private val serviceList: ArrayList<ServicesModel> =
        ArrayList<ServicesModel>()
    /**
     * Computed once at construction, so a later change of active user does not update it.
     */
    private val isOwnProfile: Boolean

    interface MoreQaAdapterListener {
        fun onItemQaServiceClick(item: ServicesModel?)
    }

    init {
        // True only when the active user has a user with a userId equal to targetUserId. A null
        // user or id gives false.
        isOwnProfile =
            GarvaToApplication.getActiveUser().user?.userId?.let { targetUserId == it } == true
        SharedPrefUtils.getConfigDisablePoint(GarvaToApplication.Companion.instance.applicationContext)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun addInfo(servicesModelList: List<ServicesModel>) {
        serviceList.addAll(servicesModelList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearInfo() {
        serviceList.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    fun getItem(position: Int): ServicesModel {
        return serviceList[position]
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    override fun getList(): List<ServicesModel> {
        return serviceList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemGarvatoServiceVerticalViewBinding =
            ItemGarvatoServiceVerticalViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return GarvatoServiceVerticalHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GarvatoServiceVerticalHolder) {
            val binding: ItemGarvatoServiceVerticalViewBinding = holder.binding
            val item: ServicesModel = getItem(position)
            holder.bindView(item.displayModel)
            // The badge is hidden for other users' profiles, but its text and background are still
            // set below.
            binding.txtStatusActiveService.visibility = if (isOwnProfile) View.VISIBLE else View.GONE
            val status: Int = item.status
            // AUTO_SOFT_BAN and BAN both show the red suspended badge, ACTIVE shows the green show
            // badge, and any other status value shows the gray hide badge.
            if (status == ServiceStatus.AUTO_SOFT_BAN.value || status == ServiceStatus.BAN.value) {
                binding.txtStatusActiveService.text = mContext.resources.getString(R.string.suspended)
                binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_red_suspended_rounded_corners_5dp)
            } else if (status == ServiceStatus.ACTIVE.value) {
                binding.txtStatusActiveService.text = mContext.resources.getString(R.string.show)
                binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_green_line_rounded_corners_5dp)
            } else {
                binding.txtStatusActiveService.text = mContext.resources.getString(R.string.hide)
                binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_darker_gray_rounded_corners_5dp)
            }

            // Returning false leaves the long press unconsumed by this listener after the drag has
            // started.
            binding.root.setOnLongClickListener {
                mDragListener.onStartDrag(holder)
                false
            }

            binding.root.setOnClickListener {
                // Looks up the item at the position this row was bound with, at the moment of the
                // tap.
                mListener?.onItemQaServiceClick(getItem(position))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEnableSort(enableSort: Boolean) {
        notifyDataSetChanged()
    }
}
