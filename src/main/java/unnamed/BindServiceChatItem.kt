/*
 * Fills a chat item's service card. It shows a spinner, looks up the service model by the
 * attachment id through the adapter's data delegate, and picks an image URL from the first media
 * entry. It then hides the spinner and, when the model is found, fills the title, detail, price
 * view, action info and thumbnail.
 */
package unnamed

import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.chat.viewholder.service.ServiceChatItemViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.utils.SharedPrefUtils

suspend fun bindServiceChatItem(holder: ServiceChatItemViewHolder) {

    // Without a chat model there is nothing to bind, so it returns before the spinner is shown.
    val chatModel = holder.chatModel ?: return
    val loadingProgress = holder.serviceLayoutBinding.loadingProgress

    loadingProgress.visible()
    // The spinner is hidden before this early return so it is not left spinning.
    val serviceAttachment = chatModel.serviceAttachment ?: run { loadingProgress.invisible(); return }
    val serviceModel = holder.chatAdapter2
            ?.dataDelegate
            ?.getServiceModel(serviceAttachment.id)
    val firstServiceMediaModel: ImageMediaModel? = serviceModel?.serviceMediaModelList?.firstOrNull()

    // Prefer the thumbnail; fall back to the full file when no thumbnail is set
    val thumbnailUrl: String? = if (firstServiceMediaModel != null) {
        // For example, a thumbnailUrl of "" falls back to fileUrl, and no media entry gives a null
        // URL, so Glide shows the placeholder.
        if (firstServiceMediaModel.thumbnailUrl != null && firstServiceMediaModel.thumbnailUrl!!.isNotEmpty()) {
            firstServiceMediaModel.thumbnailUrl
        } else {
            firstServiceMediaModel.fileUrl
        }
    } else {
        null
    }


    val disablePoint = SharedPrefUtils.getConfigDisablePoint(holder.itemView.context)

    // The spinner is hidden whether or not the lookup found a model.
    loadingProgress.invisible()
    if (serviceModel != null) {

        holder.serviceLayoutBinding.serviceTitleTextView.text = serviceModel.title
        holder.serviceLayoutBinding.serviceDetailTextView.text = serviceModel.detail

        holder.serviceLayoutBinding.garvatoPriceView.run {
            configDisablePoint = disablePoint
            showPointAsText()
            reverseFlashSale()
            setPrice(
                    serviceModel.price,
                    serviceModel.pointPrice,
                    serviceModel.flashSale?.flashSalePrice,
            )
        }


        holder.setActionInfo(serviceModel)

        Glide.with(holder.itemView.context)
                .load(thumbnailUrl)
                .placeholder(R.drawable.img_a_duang_placeholder)
                .into(holder.serviceLayoutBinding.serviceThumbnailImageView)

    } else {
        // When the lookup fails, the card's views keep whatever they showed before.
        return
    }

}
