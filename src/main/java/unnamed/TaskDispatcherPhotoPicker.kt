// TaskDispatcher's photo-picker kind, written against another PhotoPickerCompat (PickVisualMediaRequest of androidx.activity 1.7, its private activity/notifyCallbacks, openCamera); nothing builds it (PhotoPickerCompat uses its own lambda), so it stays out of the build.

package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import com.androidnetworking.interfaces.UploadProgressListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.dialog.PopupNotification
import com.melnevex.garvato.flow.horoscope.dialog.UpdateProfileObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.login.DevicesActivity
import com.melnevex.garvato.flow.login.model.auth.DevicesModel
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.model.TopicModel
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.provider.CoinProvider
import com.melnevex.garvato.services.provider.FeedProvider
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors
import org.json.JSONObject

// PhotoPickerCompat.ImageSourceSelectorBottomSheet.OnSourceSelectedListener
fun TaskDispatcher.onSourceSelected(pos: Int) {
    // The dispatcher's three slots carry the picker, the launcher and the gallery request; each
    // cast throws ClassCastException when its slot holds another type, though the launcher's type
    // argument is not checked at runtime.
    val photoPicker = first as PhotoPickerCompat
    // A nullable cast, so an empty third slot is accepted here and only makes the gallery choice
    // do nothing.
    val launcher = third as ActivityResultLauncher<PickVisualMediaRequest>?
    val gallery = second as PickVisualMediaRequest

    // Choices: -1 reports an empty selection to the picker's callbacks, 1 opens the camera through
    // the activity's lifecycle scope (skipped when the picker has no activity), 2 starts the
    // gallery; any other position does nothing.
    when (pos) {
        -1 -> photoPicker.notifyCallbacks(listOf())
        1 -> photoPicker.activity
            ?.lifecycleScope
            ?.dispatch { photoPicker.openCamera() }
        // The same prepared request is launched on every gallery choice, and the picked media
        // reach the callback the launcher was registered with, not this method.
        2 -> launcher?.launch(gallery)
    }
}
