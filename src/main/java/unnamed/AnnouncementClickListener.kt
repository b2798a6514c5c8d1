/*
 * Handles clicks in an announcement dialog, and the action code given at construction picks the
 * behavior. Codes 0 and 1 only dismiss the dialog. Any other code tracks the announcement and
 * shows a full-screen loader over the parent fragment manager. It then posts the click on an IO
 * thread and delivers the result on the main thread to AnnouncementClickObserver, which also gets
 * the loader.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.announce.AnnouncementDialogFragment
import com.melnevex.garvato.flow.announce.AnnouncementClickObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AnnouncementClickListener(
    private val fragment: AnnouncementDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                fragment.dismiss()
            }

            else -> {
                val announceModel = fragment.announceModel

                // With no announce model nothing happens: the dialog stays open and no request is
                // sent.
                if (announceModel != null) {
                    Trackers.gaTracker?.trackAnnounceClickEvent(announceModel)
                    val id = announceModel.id

                    val fullScreenLoading =
                        LottieFullScreenLoading.newInstance(false)
                    fullScreenLoading.show(fragment.parentFragmentManager, "announcement")

                    GarvaToApplication.getInstance().appContext.userContext
                        .postAnnounceClick(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AnnouncementClickObserver(fragment, fullScreenLoading))
                }
            }
        }
    }
}
