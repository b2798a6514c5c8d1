/*
 * Adapts a FragmentIntentSenderReference to the Play Core IntentSenderForResultStarter interface,
 * so code expecting that starter launches through the wrapped function.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.play.core.common.IntentSenderForResultStarter

/**
 * Forwards [startIntentSenderForResult] to the wrapped function.
 */
class IntentSenderStarter(
    val function: FragmentIntentSenderReference,
    val kind: Int
) : IntentSenderForResultStarter {

    /**
     * All seven arguments are passed through in order, nullable fillInIntent and options included.
     */
    override fun startIntentSenderForResult(sender: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int,
                                            flagsValues: Int, extraFlags: Int, options: Bundle?) {
        when (kind) {
            0 -> function(sender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
            else -> function(sender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
        }
    }
}
