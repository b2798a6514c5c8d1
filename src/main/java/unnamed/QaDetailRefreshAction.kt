/*
 * RxJava action that marks the activity loaded, hides its loading indicator and binds its views
 * again.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity

import io.reactivex.functions.Action

class QaDetailRefreshAction(
    private val activity: QaServiceDetailActivity
) : Action {
    override fun run() {
        activity.isLoaded = true
        activity.showLoading(false)
        activity.bindView()
    }
}
