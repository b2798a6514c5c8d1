/*
 * Holds device rows for a RecyclerView in a private ArrayList, showing each device's id and
 * platform, and sends row taps to the listener. Every add, clear or removal calls
 * notifyDataSetChanged, so the whole list is rebound.
 */
package com.melnevex.garvato.flow.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.DevicesModel

class DevicesListAdapter(private val mContext: Context, val mDevicesListener: DevicesListener?) : RecyclerView.Adapter<DevicesListAdapter.DevicesHolder>() {

    private val items = ArrayList<DevicesModel>()

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getItem(position: Int): DevicesModel = items[position]

    fun addInfo(devicesModelList: List<DevicesModel>) {
        items.addAll(devicesModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun removeDevicesById(devicesId: String) {
        // Removes every entry with a matching id, duplicates included; with no match the list is
        // still redrawn.
        items.removeAll { it.deviceId == devicesId }
        notifyDataSetChanged()
    }

    /**
     * Removes only the first entry equal to the given model.
     */
    fun removeInfo(devicesModel: DevicesModel) {
        items.remove(devicesModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DevicesHolder, position: Int) {
        val info = items[position]
        holder.mTxtDeviceId.text = info.deviceId
        // The name label shows the platform field, not a display name.
        holder.mTxtDeviceName.text = info.devicePlatform

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesHolder = DevicesHolder(LayoutInflater.from(mContext).inflate(R.layout.item_devices_list, parent, false))


    interface DevicesListener {
        fun onDeviceClick(devicesModel: DevicesModel)
    }

    /**
     * Inner, so that the click handler can reach the adapter's getItem and listener.
     */
    inner class DevicesHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mTxtDeviceName: TextView = view.findViewById(R.id.txt_device_name)
        internal val mTxtDeviceId: TextView = view.findViewById(R.id.txt_device_id)
        internal val mImgDelete: ImageView = view.findViewById(R.id.img_delete)
        private val groupView: RelativeLayout = view.findViewById(R.id.group_device_item)

        init {
            groupView.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or laid out again;
                // the check keeps getItem from being called with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) mDevicesListener?.onDeviceClick(getItem(adapterPosition))
            }
        }
    }


}
