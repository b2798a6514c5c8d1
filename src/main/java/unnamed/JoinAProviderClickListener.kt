/*
 * Handles two JoinAProviderActivity buttons, chosen by action: 0 closes the activity, and any
 * other value follows the terms state. With the terms accepted and a term id present, it posts the
 * acceptance. Without acceptance, it fetches the user's profile for CheckIsVerifyEmailObserver
 * instead.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.userprofile.activity.JoinAProviderActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JoinAProviderClickListener(
    val activity: JoinAProviderActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = this.activity
        when (this.action) {
            0 -> {
                activity.finish()
            }
            else -> {
                if (activity.acceptedTerm) {
                    val termId = activity.termId
                    // With the terms accepted but a null termId, the click does nothing.
                    if (termId != null) {
                        // The loading instance is only created here and handed to the acceptance
                        // observer.
                        val loading = LottieFullScreenLoading.newInstance(false)
                        // Both requests subscribe on the IO scheduler and deliver to their
                        // observers on the main thread.
                        GarvaToApplication.instance.appContext.userContext.postMeTermAccept(termId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(JoinAProviderActivity.PostMeTermTermAcceptObserver(activity, loading))
                    }
                } else {
                    GarvaToApplication.instance.appContext.userContext.myUserProfile
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(JoinAProviderActivity.CheckIsVerifyEmailObserver(activity))
                }
            }
        }
    }
}
