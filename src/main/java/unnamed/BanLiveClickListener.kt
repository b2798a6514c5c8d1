/*
 * Handles clicks on BanLiveActivity for the one action fixed at construction. The preview branch
 * wraps imagePath in a one-item list for ImageViewer. The ban branch builds a BanLiveBody from
 * banDuration, the typed reason and imagePath, then sends it through banUserInLive, closing the
 * activity on success or showing an error dialog on failure.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.BanLiveActivity
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.model.BanLiveBody
import com.stfalcon.frescoimageviewer.ImageViewer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

// action 0 previews the attached image, any other action sends the ban request.
internal class BanLiveClickListener (
    private val activity: BanLiveActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (action) {
            0 -> {
                // isEmpty also covers a null path, so no viewer opens when no image is attached.
                if (!TextUtils.isEmpty(activity.imagePath)) {
                    val list = ArrayList<String>()
                    list.add(activity.imagePath)
                    ImageViewer.Builder(activity, list).show()
                }
            }
            else -> {
                val reason = activity.binding.edtBanReason.text.toString()
                val body = BanLiveBody(activity.banDuration, reason, activity.imagePath)
                val liveId = activity.username
                // The request runs on the io scheduler, and its outcome comes back on the main
                // thread, where finish and the dialog have to run.
                GarvaToApplication.getInstance().appContext.userContext.banUserInLive(liveId, body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ activity.finish() }, { GarvatoDialogController(activity).showErrorDialogByErrorCode(it) })
            }
        }
    }
}
