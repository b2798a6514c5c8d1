/*
 * Creates the send-point countdown dialog for activity, whose callback simply dismisses the dialog
 * it is given.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

class SendPointCountdownFactory(private val activity: LivePlayerActivity): Function0<Any?> {
    override fun invoke(): Any? {
        return GarvatoDialogController(activity).getDialogSendPointCountdown { it.dismiss() }
    }
}
