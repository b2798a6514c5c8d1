/*
 * Builds a chat attachment from a message's content string, choosing the model by the integer type
 * code fixed at construction. Each invoke builds a new object.
 */
package unnamed

import com.google.gson.Gson
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.ImageAttachmentModel
import com.melnevex.garvato.flow.chat.model.ServiceAttachmentModel
import com.melnevex.garvato.flow.chat.model.TipsAttachmentModel
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.utils.AdLog

class ChatAttachmentFactory(val type: Int, val model: ChatModel) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        return when(type) {
            0 -> ImageAttachmentModel(model.content)
            1 -> ServiceAttachmentModel(model.content)
            // Type 2 parses the content as sticker JSON. A parse failure is logged and yields null
            // rather than throwing.
            2 -> runCatching {
                Gson().fromJson(model.content, Sticker::class.java)
            }.onFailure {
                AdLog.e("ChatModel", "Failed to convert sticker", it)
            }.getOrNull()
            else -> {
                TipsAttachmentModel(model.content)
            }
        }
    }
}
