/*
 * Holds the shared behaviour for chat rows that carry a service attachment. bind runs the base
 * binding, sets a tap handler on the attachment, and then starts loading the attachment data in a
 * coroutine. setActionInfo styles the attachment's action label from a service status. Subclasses
 * only supply serviceLayoutBinding, which both bind and setActionInfo go through.
 */
package com.melnevex.garvato.flow.chat.viewholder.service

import android.view.View

import androidx.core.content.ContextCompat

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutChatAttachmentServiceBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ServiceStatus

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.bindServiceChatItem
import unnamed.clipAttachServiceItem

abstract class ServiceChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        // The listener is set only when the view has none, so rebinding a recycled holder keeps
        // the first listener instead of adding a new lambda on each bind. The listener calls the
        // open onServiceItemClicked, so a subclass override takes effect.
        this.serviceLayoutBinding.root.takeIf { !it.hasOnClickListeners() }?.setOnClickListener {
            onServiceItemClicked()
        }
        setServiceData()
    }

    open fun onServiceItemClicked(): Job = viewHolderScope.launch {
        // handles a tap on the attached service
        clipAttachServiceItem(this@ServiceChatItemViewHolder)
    }

    fun setServiceData(): Job = viewHolderScope.launch {
        // setting attached service data
        bindServiceChatItem(this@ServiceChatItemViewHolder)
    }

    // Picks the action label and whether the action is shown as disabled; unknown statuses are left untouched
    fun setActionInfo(model: ServicesModel) {
        val (textRes, isDisabled) = when (model.status) {
            ServiceStatus.ACTIVE.value -> R.string.view_detail to false
            ServiceStatus.DELETE.value -> R.string.service_status_delete to false
            ServiceStatus.HIDE.value -> R.string.service_status_hide to true
            ServiceStatus.AUTO_SOFT_BAN.value -> R.string.view_detail to true
            else -> return
        }
        serviceLayoutBinding.actionTextView.text = context.getString(textRes)
        // isDisabled takes precedence over direction. HIDE gives a gray background on either side,
        // while ACTIVE gives blue on an outgoing row and the main app colour on an incoming one.
        val colorRes = when {
            isDisabled -> R.color.gray_btn_bg_color
            isOutgoingViewHolder -> R.color.blue
            else -> R.color.main_app_color
        }
        val color = ContextCompat.getColor(itemView.context, colorRes)
        serviceLayoutBinding.actionTextView.setBackgroundColor(color)
    }

    abstract val serviceLayoutBinding: LayoutChatAttachmentServiceBinding
}
