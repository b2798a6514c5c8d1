/*
 * Defers parsing a chat message's content into a question attachment until invoked.
 */
package com.melnevex.garvato.flow.chat.model

class QuestionAttachmentSupplier(val model: ChatModel) : Function0<QuestionAttachmentModel> {

  override fun invoke(): QuestionAttachmentModel {
    return QuestionAttachmentModel.fromJson(model.content)
  }
}
