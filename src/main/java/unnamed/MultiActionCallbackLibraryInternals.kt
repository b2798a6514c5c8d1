// Copies of library internals (datatransport Uploader rescheduling, Facebook SDK CallbackManager activity-result launcher) kept out of the build: MultiActionCallback's execute/onActivityResult, which only library copies build.
package unnamed

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedReportBodyModel
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.home.timeline.CommentFragmentDeleteComment
import com.melnevex.garvato.flow.home.timeline.CommentMenuBottomSheet
import com.melnevex.garvato.flow.quiz.model.QuizPatchBody
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.services.provider.FeedProvider
import com.melnevex.garvato.services.provider.QuizProvider
import com.melnevex.garvato.services.provider.ServicesProvider
import com.melnevex.garvato.services.provider.SignalRProvider
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch


// moved from MultiActionCallback.kt
    override fun execute(): Any? {
        // The target must be a datatransport Uploader and the argument its TransportContext; a
        // mismatched type throws ClassCastException.
        val uploader = target as Uploader
        val transportContext = argument as TransportContext
        // The upload for that context is scheduled again with attempt number index + 1. A callback
        // built with index 2 asks the work scheduler for attempt 3.
        uploader.workScheduler.schedule(transportContext, index + 1)
        // Only the rescheduling matters here, so no result is produced.
        return null
    }

    /**
     * An activity result goes to the Facebook callback manager, then the launcher kept in the
     * shared reference is unregistered.
     */
    override fun onActivityResult(result: Any?) {
        // The target may be null.
        val callbackManager = target as CallbackManager?
        @Suppress("UNCHECKED_CAST")
        val launcherRef = argument as Ref.ObjectRef<ActivityResultLauncher<*>?>
        // The result must be a Pair of the result code, as any Number, and the optional data
        // Intent.
        val pair = result as Pair<*, *>
        // With no manager as target, a fresh CallbackManagerImpl takes the result, so a null
        // target still completes the call.
        val manager = callbackManager ?: CallbackManagerImpl()
        // The index doubles as the request code handed to the manager.
        manager.onActivityResult(index, (pair.first as Number).toInt(), pair.second as Intent?)
        // The launcher is read once from the shared reference; when it is already null, nothing is
        // unregistered.
        val activityResultLauncher = launcherRef.element
        if (activityResultLauncher != null) {
            // Unregistering and clearing happen together under the launcher's lock. A result that
            // reads the reference afterwards finds null and skips this step.
            synchronized(activityResultLauncher) {
                activityResultLauncher.unregister()
                launcherRef.element = null
            }
        }
    }

