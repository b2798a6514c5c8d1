/*
 * Backs a drag-reorderable list of a user's services, with an optional header row and trailing
 * loading rows, all held in one list that the drag base class reads through getList. Callers fill
 * and change that list through the add, remove, update and showLoading methods, and each of these
 * notifies the adapter so rows rebind. Each row's view type comes from its model's header or
 * loading flag, and onCreateViewHolder builds the matching holder. The my-profile flag decides
 * whether the header's edit button and each service's status label show, while clicks and long
 * presses go out through ServiceListener and the drag listener.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.draglayout.DragItemAdapter
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ServiceStatus
import com.melnevex.garvato.utils.SharedPrefUtils

class ServiceProfileTabAdapter(
    private val context: Context,
    startDragListener: DragItemAdapter.RecyclerViewDragListener
) : DragItemAdapter<ServicesModel>(context, startDragListener) {

    init {
        SharedPrefUtils.getConfigDisablePoint(context)
    }

    /**
     * Single backing list for every row, header and loading placeholders included, so an index
     * here is the adapter position.
     */
    private val serviceList: ArrayList<ServicesModel> = arrayListOf()
    /**
     * View type codes; the header row uses the literal 0 in both getItemViewType and
     * onCreateViewHolder instead of a named field.
     */
    private val serviceViewType = 1
    private val loadingViewType = 2

    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setListener(ServiceListener) below, which would have the same signature.
     */
    @set:JvmName("setListenerProperty")
    var listener: ServiceListener? = null
    private var myProfile = false

    fun setListener(listener: ServiceListener) {
        this.listener = listener
    }

    /**
     * Rebinds every row because the header's edit button and each service's status label both read
     * this flag.
     */
    fun isMyProfile(myProfile: Boolean) {
        this.myProfile = myProfile
        notifyDataSetChanged()
    }

    fun addServiceList(serviceModelList: List<ServicesModel>) {
        serviceList.addAll(serviceModelList)
        notifyDataSetChanged()
    }

    fun addServiceModel(serviceModel: ServicesModel) {
        // New services go to index 0; the range change after the insert makes every row rebind,
        // not only the new one.
        serviceList.add(0, serviceModel)
        notifyItemInserted(0)
        notifyItemRangeChanged(0, serviceList.size)
    }

    fun clearData() {
        serviceList.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ServicesModel = serviceList[position]

    override fun getItemCount(): Int = serviceList.size

    /**
     * Header is checked before loading, so a model with both flags renders as a header; any other
     * model is a service row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).isHeaderType -> 0
            getItem(position).isLoadingType -> loadingViewType
            else -> serviceViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.mTxtTitle.text = context.resources.getText(R.string.question_service)
            holder.mBtnEdit.setOnClickListener {
                listener?.onSeeMoreClick()
            }
            if (myProfile) holder.mBtnEdit.visibility = View.VISIBLE else holder.mBtnEdit.visibility = View.GONE
        } else if (holder is GarvatoServiceVerticalHolder) {
            val serviceItem = getItem(position)
            val binding = holder.binding

            holder.binding.garvatoPriceView.showPointAsText()

            // apply writes the detail text into the display model itself before binding, so that
            // model keeps the subtitle afterwards.
            holder.bindView(serviceItem.displayModel.apply {
                subTitle = serviceItem.detail
            })

            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.white)
            )

            binding.lineView.visibility = View.VISIBLE
            // The label is shown only on the owner's own profile, but its text and background are
            // set below in every case.
            holder.binding.txtStatusActiveService.isVisible = myProfile
            // Example: BAN or AUTO_SOFT_BAN gives the red suspended label, ACTIVE the green show
            // label, and any other status the gray hide label.
            when (serviceItem.status) {
                ServiceStatus.AUTO_SOFT_BAN.value, ServiceStatus.BAN.value -> {
                    holder.binding.txtStatusActiveService.text =
                        mContext.resources.getString(R.string.suspended)
                    holder.binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_red_suspended_rounded_corners_5dp)
                }
                ServiceStatus.ACTIVE.value -> {
                    holder.binding.txtStatusActiveService.text =
                        mContext.resources.getString(R.string.show)
                    holder.binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_green_line_rounded_corners_5dp)
                }
                else -> {
                    holder.binding.txtStatusActiveService.text =
                        mContext.resources.getString(R.string.hide)
                    holder.binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_darker_gray_rounded_corners_5dp)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.header_title_view, parent, false)
                HeaderHolder(view)
            }
            serviceViewType -> {
                val binding =
                    ItemGarvatoServiceVerticalViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val holder = GarvatoServiceVerticalHolder(binding)
                holder.itemView.setOnClickListener {
                    // Position is read at click time rather than captured at bind time, since
                    // inserts, removals and drags shift rows; NO_POSITION means the row has left
                    // the adapter.
                    val clickedPosition = holder.adapterPosition
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        listener?.onServiceClick(getItem(clickedPosition))
                    }
                }
                // A long press starts dragging the item to reorder it
                holder.itemView.setOnLongClickListener {
                    mDragListener.onStartDrag(holder)
                    // Returning true consumes the long press so it is not also handled as a click.
                    true
                }
                holder
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                LoadingHolder(view)
            }
        }
    }

    override fun getList(): List<ServicesModel> {
        return serviceList
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTitle: TextView = view.findViewById(R.id.txt_title)
        internal var mBtnEdit: LinearLayout = view.findViewById(R.id.btn_edit)
    }

    fun removeService(serviceModel: ServicesModel) {
        // Matches by id, so a different instance of the same service still finds its row; if no id
        // matches, nothing changes.
        val removePosition = serviceList.indexOfFirst { it.id == serviceModel.id }
        if (removePosition != -1) {
            serviceList.removeAt(removePosition)
            notifyItemRemoved(removePosition)
            notifyItemRangeChanged(removePosition, serviceList.size)
        }
    }

    fun showLoading(loading: Boolean) {
        if (loading) {
            // Each true call appends one more placeholder at the end, and a false call removes all
            // of them. Example: [header, s1, loading, loading] becomes [header, s1].
            serviceList.add(ServicesModel().also { it.isLoadingType = true })
            notifyDataSetChanged()
        } else {
            serviceList.removeAll(serviceList.filter { it.isLoadingType })
            notifyDataSetChanged()
        }
    }

    fun updateNickname(newNickname: String) {
        serviceList.forEach {
            // Mutates the user object held by each service; services with no user are skipped.
            it.user?.nickname = newNickname
        }
        notifyDataSetChanged()
    }

    fun updateServiceModel(serviceModel: ServicesModel) {
        val updateAtPosition = serviceList.indexOfFirst { it.id == serviceModel.id }
        if (updateAtPosition != -1) {
            // Replaces the first row whose id matches and keeps its position.
            serviceList[updateAtPosition] = serviceModel
            notifyItemChanged(updateAtPosition)
        }
    }

    interface ServiceListener {
        fun onSeeMoreClick()
        fun onServiceClick(servicesModel: ServicesModel)
    }
}
