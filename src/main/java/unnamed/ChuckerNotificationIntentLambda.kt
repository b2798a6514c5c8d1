/*
 * Builds the PendingIntent that opens Chucker from its notification, with switchingField choosing
 * between a launch intent built with the extra argument 2 and the plain launch intent. Both invoke
 * and createPendingIntent switch on the same field, and the flags join a fixed value with the
 * helper's immutableFlag result.
 */
package unnamed

import android.app.PendingIntent
import com.chuckerteam.chucker.api.Chucker
import com.chuckerteam.chucker.internal.support.NotificationHelper
import kotlin.jvm.internal.Lambda

class ChuckerNotificationIntentLambda(
    val notificationHelper: NotificationHelper,
    val switchingField: Int
) : Lambda<PendingIntent?>(0), () -> PendingIntent? {

    /**
     * Each branch has its own request code, so the two kinds of PendingIntent are kept distinct by
     * Android instead of replacing each other.
     */
    fun createPendingIntent(): PendingIntent? {
        val pendingIntent: PendingIntent?
        when (switchingField) {
            // With switchingField 0, 2 is passed to getLaunchIntent; any other value uses the
            // overload without that argument.
            0 -> {
                pendingIntent = PendingIntent.getActivity(notificationHelper.context,
                        3546, Chucker.getLaunchIntent(notificationHelper.context, 2),
                        134217728 or notificationHelper.immutableFlag() /* 0x8000000 */)
            }
            else -> {
                pendingIntent = PendingIntent.getActivity(notificationHelper.context,
                        1138, Chucker.getLaunchIntent(notificationHelper.context),
                        134217728 or notificationHelper.immutableFlag() /* 0x8000000 */)
            }
        }
        return pendingIntent
    }

    /**
     * Both branches defer to createPendingIntent, which holds the real switch.
     */
    override fun invoke(): PendingIntent? {
        when (switchingField) {
            0 -> return createPendingIntent()
            else -> return createPendingIntent()
        }
    }
}
