/*
 * Reacts to a chat-info request result on the village detail screen. A loading result shows the
 * loading dialog, and a success or failure dismisses it and then opens the chat or shows an error
 * dialog.
 */
package unnamed

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class VillageResultHandler(
    private val activity: VillageDetailActivity
) {
    operator fun invoke(result: Result<Any>) {
        if (result is ResultLoading) {
            activity.showSweetLoadingDialog()
        }
        if (result is ResultSuccess) {
            // The item must be a ChatInfoModel or null, or the cast throws. A null item closes the
            // dialog without opening a chat.
            val chatInfo = result.item as ChatInfoModel?
            activity.dismissSweetLoadingDialog()
            chatInfo?.let { activity.launchChatActivity(it) }
        }
        if (result is ResultFailed) {
            val error = result.failed
            activity.dismissSweetLoadingDialog()
            DialogHelper.showErrorDialog(activity, error)
        }
    }
}
