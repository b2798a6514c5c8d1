/*
 * Handles a storage permission result for the tarot preview: a denial shows a settings dialog, and
 * a grant loads the preview bitmap and shares it.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TarotSavePermissionHandler(private val activity: TarotRenderPreviewActivity) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (!isGranted) {
            DialogHelper.showSettingsDialog(activity, activity.resources.getString(R.string.permission_external_storage), null)
        } else {
            // The bitmap is loaded on the single scheduler and shared on the main thread, and the
            // subscription is added to the activity's disposable as it starts.
            activity.getImageBitmap()
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { activity.disposable.add(it) }
                    .doOnNext(ShareBitmapAction(activity))
                    .subscribe()
        }
    }
}
