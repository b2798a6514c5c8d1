/*
 * Acts on the result of the storage permission request for the tarot preview screen. A denial
 * shows a settings dialog with the permission_external_storage message. A grant creates a TAROT
 * ShareHelper, builds the transparent-background bitmap on the single-thread scheduler and handles
 * it on the main thread. The subscription is added to the activity's disposable, and each emitted
 * bitmap is saved and uploaded.
 */
package unnamed

import android.graphics.Bitmap
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class TarotPermissionResultLambda(@JvmField val activity: TarotRenderPreviewActivity) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            val message = activity.resources.getString(R.string.permission_external_storage)
            DialogHelper.showSettingsDialog(activity, message, null)
        } else {
            activity.shareHelper = ShareHelper(activity, ShareType.TAROT)
            activity.getImageBitmapBgTransparent()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer(22) { d: Disposable -> activity.disposable.add(d) })
                .doOnNext(IndexedConsumer(23) { bitmap: Bitmap -> activity.saveImageToFileAndUpload(bitmap) })
                .subscribe({ }, { e: Throwable ->
                    DialogHelper.showErrorDialog(activity, e, null)
                    // The success handler is empty, so loadingDialog3 is closed here only when the
                    // chain fails, right after the error dialog appears.
                    activity.loadingDialog3.dismiss()
                })
        }
    }

}
