/*
 * Sends any Throwable to DialogHelper's error dialog on the LivePlayerActivity, with null as the
 * third argument.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.helper.DialogHelper
import kotlin.jvm.internal.Lambda

internal class ShowErrorLambda(val activity: LivePlayerActivity) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(value: Throwable) {
        DialogHelper.showErrorDialog(activity, value, null)
    }
}
