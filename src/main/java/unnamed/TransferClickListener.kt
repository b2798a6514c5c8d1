/*
 * Handles a click on a transfer log in one of two modes chosen by the constructor. Mode 0 uploads
 * the image file whose path the activity has cached, and mode 1 opens the log's slip image in a
 * full-screen viewer. The upload shows two loading dialogs: one passed into the
 * UploadImageListener, and the activity's own loadingDialog10. It then runs the upload on the io
 * scheduler and delivers the results on the main thread to an UploadMediaSubscriber that wraps the
 * same listener. When no path is cached, the click only shows a toast asking for a slip image.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.melnevex.garvato.flow.portune.activity.TransferActivity.UploadImageListener
import com.melnevex.garvato.flow.portune.activity.TransferActivity.UploadMediaSubscriber
import com.melnevex.garvato.flow.portune.model.TransferLogModel
import com.stfalcon.frescoimageviewer.ImageViewer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The private constructor means mode can only be 0 or 1, set by the two public constructors, which
 * differ only in argument order.
 */
class TransferClickListener private constructor(
    private val mode: Int,
    private val activity: TransferActivity,
    private val logModel: TransferLogModel
) : View.OnClickListener {

    // Uploads the selected slip image for the transfer log
    constructor(activity: TransferActivity, logModel: TransferLogModel) : this(0, activity, logModel)

    // Shows the slip image of the transfer log in an image viewer
    constructor(logModel: TransferLogModel, activity: TransferActivity) : this(1, activity, logModel)

    override fun onClick(view : View) {
        when (mode) {
            0 -> {
                val cachedValue: String? = activity.cachedValue
                if (cachedValue != null) {
                    val uploadImageListener = UploadImageListener(
                        LottieFullScreenLoading.newInstance(false).apply {
                            show(this@TransferClickListener.activity.supportFragmentManager, "lottie_inside")
                        },
                        activity,
                        logModel
                    )

                    activity.loadingDialog10.apply {
                        show(this@TransferClickListener.activity.supportFragmentManager, "lottie_outside")
                        // Once this is set, the outer dialog cannot be dismissed by the user while
                        // the upload runs.
                        isCancelable = false
                    }

                    GarvaToApplication.getUserContext()
                        .uploadImage(activity, File(cachedValue), uploadImageListener)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            UploadMediaSubscriber(
                                uploadImageListener,
                                activity
                            )
                        )
                    return
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_select_image_slip),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            else -> {
                // An empty slip URL leaves the click with no effect.
                if (logModel.silpImageUrl.length > 0) {
                    val imageUrls = arrayListOf(logModel.silpImageUrl)
                    ImageViewer.Builder(activity, imageUrls).show()
                }
                return
            }
        }
    }
}
