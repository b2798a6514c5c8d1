/*
 * Sends a question body through the user context's question provider as a Callable, passing the
 * test-mode and show-dialog flags unchanged and returning the provider's result.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class SendQuestionCallable(
    val userContext: UserContext,
    val mSendQuestionBody: SendQuestionBodyModel,
    val mIsTestMode: Boolean,
    val mShowDialog: Boolean,
) : Callable<Any?> {

    override fun call(): Any? {
        return userContext.mQuestionProvider.sendQuestion(
            mSendQuestionBody,
            mIsTestMode,
            mShowDialog
        )
    }
}
