// WatchAnswerClickListener kind 2: another version of WatchAnswerActivity (cancelQuestion/dismissCancelQuestion, which
// this version lacks); nothing builds this kind, so it stays out of the build.

package unnamed

import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity

fun watchAnswerClickListenerOtherVersions(activity: WatchAnswerActivity, actionId: Int) {
        when (actionId) {
            2 -> activity.showSimpleDialog(
                { activity.cancelQuestion() },
                { activity.dismissCancelQuestion() },
                { }
            )
        }
}
