/*
 * Handles a tap on a service attached to a chat message: it looks up the full service model
 * through the adapter's data delegate and passes it to the chat view listener only if the service
 * is active, or hidden and owned by the current user.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.viewholder.service.ServiceChatItemViewHolder
import com.melnevex.garvato.services.model.enums.ServiceStatus

suspend fun clipAttachServiceItem(holder: ServiceChatItemViewHolder) {
    val message = holder.chatModel ?: return
    val chatServiceModel = message.serviceAttachment ?: return

    // Before the application is initialized there is no current user, so a hidden service is not
    // opened.
    val activeUserSupport = if (GarvaToApplication.isInitialized()) {
        GarvaToApplication.activeUser.user
    } else {
        null
    }

    val servicesModel =
        holder.chatAdapter2?.dataDelegate?.getServiceModel(chatServiceModel.id) ?: return

    // Hidden services are only opened by their owner.
    val isSelf = activeUserSupport != null && servicesModel.user?.userId == activeUserSupport.userId

    if (servicesModel.status == ServiceStatus.ACTIVE.value || (servicesModel.status == ServiceStatus.HIDE.value && isSelf)) {
        holder.chatAdapter2?.chatViewListener?.onAttachServiceItemClick(servicesModel)
    }
}
