// Copies of Compose (DialogWrapper), Paging, WorkManager (JobListenableFuture), kotlinx.coroutines and Firebase
// Crashlytics (KeyValueBuilder) internals (DispatchingLambda3 kinds 0-10 and 18, which no app code builds), moved out of
// DispatchingLambda3.kt and kept out of the build.
package unnamed

import androidx.arch.core.util.Function
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.window.DialogWrapper
import androidx.paging.AccessorState
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadType
import androidx.paging.PagedList
import androidx.paging.PagingDataDiffer
import androidx.paging.SimpleProducerScope
import androidx.paging.TransformablePage
import androidx.work.JobListenableFuture
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/** Completion handlers of kinds 2 and 7-9, moved out of DispatchingLambda3.invoke(Throwable?). */
internal fun DispatchingLambda3.invokeLibraryInternal(th: Throwable?) {
    // A null th means the job completed normally. A non-null th means it failed or was cancelled.
    when (branch) {
            2 -> (target as SimpleProducerScope<*>).close()
            7 -> (target as Job).cancel()
            8 -> (target as CompletableJob).cancel()
            9 -> {
                // For kind 9, normal completion requires the target's b to be done already, and
                // require throws IllegalArgumentException otherwise. A CancellationException
                // cancels b with interruption. Any other failure is set on b, using its cause when
                // it has one and the throwable itself when it has none.
                if (th == null) {
                    require((target as JobListenableFuture<*>).b.isDone)
                } else if (th is CancellationException) {
                    (target as JobListenableFuture<*>).b.cancel(true)
                } else {
                    val settableFuture = (target as JobListenableFuture<*>).b
                    settableFuture.setException(th.cause ?: th)
                }
            }
    }
}

/** Kinds 0-10 and 18, moved out of DispatchingLambda3.invoke(Any?). */
internal fun DispatchingLambda3.invokeLibraryInternal(obj: Any?): Any? {
    // Kinds 1, 4 and 6 return a Boolean, and kind 3 returns the mapped list. Kind 0 returns the
    // result of onDispose, and every other kind returns Unit.
    return when (branch) {
            0 -> {
                val dialogWrapper = target as DialogWrapper
                // Kind 0 shows the dialog at once and registers dismiss as the dispose action, so
                // the dialog is dismissed when the effect leaves composition.
                dialogWrapper.show()
                (obj as DisposableEffectScope).onDispose {
                    dialogWrapper.dismiss()
                }
            }
            1 -> (obj as AccessorState.PendingRequest<*, *>).loadType == target as LoadType
            2 -> {
                invokeLibraryInternal(obj as Throwable?)
                Unit
            }
            3 -> (obj as List<Any?>).map { (target as Function<Any?, Any?>).apply(it) }
            4 -> {
                val weakReference = obj as WeakReference<*>
                // Kind 4 is true when the reference has been cleared or points at the target
                // callback itself.
                weakReference.get() == null || weakReference.get() === target as PagedList.Callback
            }
            5 -> {
                (target as PagingDataDiffer<*>).i.value = obj as CombinedLoadStates
                Unit
            }
            6 -> {
                val originalPageOffsets = (obj as TransformablePage<*>).originalPageOffsets
                // Kind 6 is true if any original page offset falls inside the target range. For
                // example, offsets [0, 5] with range 3..6 give true, because 5 is in the range.
                originalPageOffsets.any { (target as IntRange).contains(it) }
            }
            7, 8, 9 -> {
                invokeLibraryInternal(obj as Throwable?)
                Unit
            }
            10 -> {
                (target as ProducerScope<*>).close()
                Unit
            }
            18 -> {
                val builder = obj as KeyValueBuilder
                val garvatoSignalRExceptionModel = target as GarvatoSignalRExceptionModel
                builder.key("statusCode", garvatoSignalRExceptionModel.statusCode)
                val reason = garvatoSignalRExceptionModel.reason
                // Null reason, errorCode and message are logged as "N/A", so each of the four keys
                // is always written. statusCode is written as it is.
                builder.key("reason", reason ?: "N/A")
                val errorCode = garvatoSignalRExceptionModel.errorCode
                builder.key("errorCode", errorCode ?: "N/A")
                val message = garvatoSignalRExceptionModel.message
                builder.key("message", message ?: "N/A")
                Unit
            }
        else -> Unit
    }
}
