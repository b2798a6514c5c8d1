/*
 * Builds, when invoked, the live send-point info dialog through GarvatoDialogController, passing
 * it a SendPointClickLambda for the same activity.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

class SendPointDialogProvider(private val activity: LivePlayerActivity) : Function0<Any?> {

    override fun invoke() = GarvatoDialogController(activity).getDialogLiveSendPointInfo(
        SendPointClickLambda(activity)
    )
}
