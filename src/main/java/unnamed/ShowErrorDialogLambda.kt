/*
 * Error callback for the monthly ranking screen: any Throwable it receives is shown with
 * DialogHelper's error dialog on that activity, with null as the last argument.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.teller.ui.TellerMonthlyRankingActivity
import com.melnevex.garvato.helper.DialogHelper

internal class ShowErrorDialogLambda(
    @JvmField val activity: TellerMonthlyRankingActivity,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        DialogHelper.showErrorDialog(activity, error, null)
    }
}
