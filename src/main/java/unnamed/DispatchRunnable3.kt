/*
 * Packs many unrelated deferred actions into one Runnable so that any of them can be handed to an
 * executor or handler. run branches on type and casts primary and secondary to whatever that
 * branch needs. Many branches deliver a Task outcome to a listener held in a completion object,
 * reading and calling that listener while holding the object's lock. Other branches chain
 * continuations, fill a CompletableTask from a Callable, drain an asset pack extraction loop,
 * emulate a split install result or update views. A type paired with payloads of the wrong classes
 * only fails when run executes, with a ClassCastException.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzfgo
import com.google.android.gms.internal.ads.zzfno
import com.google.android.gms.internal.ads.zzfuf
import com.google.android.gms.internal.ads.zzfuj
import com.google.android.gms.internal.ads.zzfvm
import com.google.android.gms.internal.ads.zzfvn
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.gun0912.tedpermission.busevent.TedBusProvider
import com.jetradarmobile.snowfall.SnowfallView
import com.jetradarmobile.snowfall.Snowflake
import com.melnevex.garvato.animation.SlideInAnimation
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView

import io.reactivex.processors.UnicastProcessor

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

// Runs one of several small callbacks; [type] selects which one and how [primary] and [secondary] are used.
class DispatchRunnable3 : Runnable {
    /**
     * Selects the branch in run and toString. Values 0 to 28 each have their own branch, and any
     * other value falls through to the branch that subscribes primary.
     */
    @JvmField
    val type: Int

    /**
     * Its role depends on type. For example, it is the WebView to destroy for type 0, the task to
     * complete for type 8 and the value to emit for type 28. secondary is usually the listener or
     * completion holder that receives the outcome.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Type 5. Preconditions.checkNotNull throws if the task has no exception, so this branch
     * relies on the task having failed.
     */
    private fun notifyFailure() {
        synchronized((secondary as FailureListenerCompletion).lock) {
            val listener = (secondary as FailureListenerCompletion).onFailureListener
            if (listener != null) {
                listener.onFailure(Preconditions.checkNotNull((primary as Task<Any?>).exception))
            }
        }
    }

    /**
     * Type 6. Reading result from a Task that did not succeed throws, so this branch relies on the
     * task having succeeded.
     */
    private fun notifySuccess() {
        synchronized((secondary as SuccessListenerCompletion).lock) {
            val listener = (secondary as SuccessListenerCompletion).onSuccessListener
            if (listener != null) {
                listener.onSuccess((primary as Task<Any?>).result)
            }
        }
    }

    /**
     * Types 20 to 22 mirror types 4 to 6 for the Play Core Task class. The safe call skips
     * delivery when no listener is set.
     */
    private fun notifyPlayComplete() {
        val completion = secondary as PlayCompleteListenerCompletion
        synchronized(completion.lock) {
            completion.onCompleteListener?.onComplete(primary as com.google.android.play.core.tasks.Task<Any?>)
        }
    }

    private fun notifyPlayFailure() {
        val completion = secondary as PlayFailureListenerCompletion
        synchronized(completion.lock) {
            completion.onFailureListener?.onFailure((primary as com.google.android.play.core.tasks.Task<Any?>).exception)
        }
    }

    private fun notifyPlaySuccess() {
        val completion = secondary as PlaySuccessListenerCompletion
        synchronized(completion.lock) {
            completion.onSuccessListener?.onSuccess((primary as com.google.android.play.core.tasks.Task<Any?>).result)
        }
    }

    /**
     * Casts happen here, not in the constructors. A mismatched type and payload pair is therefore
     * only detected when the runnable executes.
     */
    override fun run() {
        when (type) {
            0 -> (primary as WebView).destroy()
            // Type 1 hands a future's outcome to callback: zza receives failures and zzb receives
            // the value. For a zzfvm future, a failure reported by zzfvn.zza is delivered first,
            // without calling zzfuj.zzo.
            1 -> {
                val future = primary as Future<*>
                val callback = secondary as zzfuf<Any?>
                if (future is zzfvm) {
                    val failure = zzfvn.zza(future)
                    if (failure != null) {
                        callback.zza(failure)
                        return
                    }
                }
                // An ExecutionException is unwrapped to its cause, while a RuntimeException or
                // Error is passed on as it is. Every failure path returns, so zzb is reached only
                // with a value.
                val value = try {
                    zzfuj.zzo(future)
                } catch (e: ExecutionException) {
                    callback.zza(e.cause)
                    return
                } catch (e: RuntimeException) {
                    callback.zza(e)
                    return
                } catch (e: Error) {
                    callback.zza(e)
                    return
                }
                callback.zzb(value)
            }
            // Type 2 (continueWith). A cancelled source cancels resultTask without ever calling
            // the continuation. Otherwise the continuation's return value, null included, becomes
            // the result.
            2 -> {
                val task = primary as Task<Any?>
                val completion = secondary as ContinueWithCompletion
                if (task.isCanceled) {
                    completion.resultTask.cancel()
                } else {
                    val result = try {
                        completion.continuation.then(task)
                    } catch (e: RuntimeExecutionException) {
                        if (e.cause is Exception) {
                            completion.resultTask.setException(e.cause as Exception)
                            return
                        }
                        completion.resultTask.setException(e)
                        return
                    } catch (e: Exception) {
                        completion.resultTask.setException(e)
                        return
                    }
                    completion.resultTask.setResult(result)
                }
            }
            // Type 3 (continueWithTask). Unlike type 2, the continuation runs even when the source
            // was cancelled. The Task it returns is then followed, with completion registered as
            // its success, failure and cancel listener on TaskExecutors.a.
            3 -> {
                val completion = secondary as ContinueWithTaskCompletion
                val task = try {
                    completion.continuation.then(primary as Task<Any?>) as Task<Any?>?
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        completion.resultTask.setException(e.cause as Exception)
                        return
                    }
                    completion.resultTask.setException(e)
                    return
                } catch (e: Exception) {
                    completion.resultTask.setException(e)
                    return
                }
                // A null Task leaves nothing to attach listeners to, so it is reported to
                // completion as a NullPointerException.
                if (task == null) {
                    completion.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutors.a
                    task.addOnSuccessListener(executor, completion)
                    task.addOnFailureListener(executor, completion)
                    task.addOnCanceledListener(executor, completion)
                }
            }
            // Type 4 uses the same locking as notifyFailure but hands over the whole Task, so it
            // works whatever state the task finished in.
            4 -> synchronized((secondary as CompleteListenerCompletion).lock) {
                val listener = (secondary as CompleteListenerCompletion).onCompleteListener
                if (listener != null) {
                    listener.onComplete(primary as Task<Any?>)
                }
            }
            5 -> notifyFailure()
            6 -> notifySuccess()
            // Type 7 (onSuccessTask). The source's result goes to the continuation. A
            // CancellationException thrown by the continuation becomes onCanceled rather than a
            // failure, and null or non-null results are handled as in type 3.
            7 -> {
                val completion = secondary as SuccessContinuationCompletion
                val task = try {
                    completion.continuation.then((primary as Task<Any?>).result)
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        completion.onFailure(e.cause as Exception)
                        return
                    }
                    completion.onFailure(e)
                    return
                } catch (e: CancellationException) {
                    completion.onCanceled()
                    return
                } catch (e: Exception) {
                    completion.onFailure(e)
                    return
                }
                if (task == null) {
                    completion.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutors.a
                    task.addOnSuccessListener(executor, completion)
                    task.addOnFailureListener(executor, completion)
                    task.addOnCanceledListener(executor, completion)
                }
            }
            // Type 8 completes resultTask with the Callable's return value. An Exception is stored
            // as it is, and any other Throwable, such as an Error, is wrapped in a
            // RuntimeException and stored instead of being thrown.
            8 -> {
                val resultTask = primary as CompletableTask
                try {
                    resultTask.setResult((secondary as Callable<*>).call())
                } catch (e: Exception) {
                    resultTask.setException(e)
                } catch (e: Throwable) {
                    resultTask.setException(RuntimeException(e))
                }
            }
            // Types 9, 11 and 12 differ only in the class that secondary is cast to before the
            // watcher is read from it.
            9 -> (primary as EditText).removeTextChangedListener((secondary as com.google.android.material.textfield.b).a.d)
            // Type 10 takes one snapshot of popupShowing; that same value is passed to f and
            // stored in i.
            10 -> {
                val popupShowing = (primary as AutoCompleteTextView).isPopupShowing
                val target = secondary as PopupStateTarget
                (target.delegate as com.google.android.material.textfield.g).f(popupShowing)
                (target.delegate as com.google.android.material.textfield.g).i = popupShowing
            }
            11 -> (primary as AutoCompleteTextView).removeTextChangedListener((secondary as com.google.android.material.textfield.f).a.d)
            12 -> (primary as EditText).removeTextChangedListener((secondary as com.google.android.material.textfield.i).a.d)
            13 -> (primary as AssetPackController).notifyState(secondary as AssetPackState)
            // Type 14 continues only when runLocked, called with a BundleSessionCall for this
            // bundle, returns true. compareAndSet on looping lets one caller drain tasks at a
            // time, and any other caller logs and returns.
            14 -> {
                val controller = primary as AssetPackController
                val bundle = secondary as Bundle
                val sessionManager = controller.sessionManager
                if (sessionManager.runLocked(BundleSessionCall(sessionManager, bundle, 0)) as Boolean) {
                    val extractor = controller.extractor
                    val service = extractor.service
                    val logger = ExtractorLoop.logger
                    logger.a("Run extractor loop")
                    val looping = extractor.looping
                    if (looping.compareAndSet(false, true)) {
                        // Tasks are pulled until the source yields null or throws. Each task goes
                        // to the handler for its class. If a handler throws, the task's session is
                        // reported as failed and the loop moves on to the next task rather than
                        // stopping.
                        while (true) {
                            val task: ExtractionTask? = try {
                                extractor.taskSource.next()
                            } catch (e: ExtractionException) {
                                logger.b("Error while getting next extraction task: %s", e.message)
                                val sessionId = e.sessionId
                                if (sessionId >= 0) {
                                    (service.a() as ExtractionStatusReporter).reportFailure(sessionId)
                                    extractor.onTaskFailed(sessionId, e)
                                }
                                null
                            }
                            if (task == null) {
                                break
                            }
                            try {
                                if (task is ChunkExtractionTask) {
                                    extractor.chunkExtractor.handle(task)
                                    continue
                                }
                                if (task is SliceVerificationTask) {
                                    extractor.sliceVerifier.handle(task)
                                    continue
                                }
                                if (task is SliceMergeTask) {
                                    extractor.sliceMerger.handle(task)
                                    continue
                                }
                                if (task is SlicePatchTask) {
                                    extractor.slicePatcher.handle(task)
                                    continue
                                }
                                if (task is com.google.android.play.core.assetpacks.dn) {
                                    extractor.packTaskHandler.handle(task)
                                    continue
                                }
                                // An unrecognised task is only logged and skipped, and the loop
                                // keeps running.
                                logger.b("Unknown task type: %s", task.javaClass.name)
                            } catch (e: Exception) {
                                logger.b("Error during extraction task: %s", e.message)
                                (service.a() as ExtractionStatusReporter).reportFailure(task.sessionId)
                                extractor.onTaskFailed(task.sessionId, e)
                            }
                        }
                        // Reset so that a later call can start the loop again.
                        looping.set(false)
                        return
                    }
                    logger.d("runLoop already looping; return")
                }
            }
            15 -> {
                val sessionManager = primary as SessionStateManager
                val sessionId = (secondary as SessionEvent).sessionId
                // Type 15 runs a SessionIdCall with this event's sessionId and the argument 1
                // under the session manager's lock.
                sessionManager.runLocked(SessionIdCall(sessionManager, sessionId, 1))
            }
            16 -> {
                val forwarder = primary as BroadcastForwarder
                forwarder.receivers.dispatch(forwarder.context, secondary as Intent)
            }
            // Type 17. The first exception abandons the remaining split names; it is only logged,
            // never rethrown.
            17 -> try {
                for (split in primary as Set<String>) {
                    com.google.android.play.core.splitcompat.c.c((secondary as SplitCompat).a.b(split))
                }
            } catch (e: Exception) {
                Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e)
            }
            18 -> (primary as FakeSplitInstallManager).f.a(secondary as SplitInstallSessionState)
            // Type 19 notifies listeners once with a state built for session 0, status 5, error
            // code 0 and zero bytes. module_names and languages are left out of the bundle when
            // empty rather than stored as empty lists.
            19 -> {
                val listeners = (secondary as SplitInstallEmulator).listeners
                val request = primary as SplitInstallRequest
                val moduleNames = request.moduleNames
                val languages = SplitInstallEmulator.toLanguageTags(request.languages)
                val bundle = Bundle()
                bundle.putInt("session_id", 0)
                bundle.putInt("status", 5)
                bundle.putInt("error_code", 0)
                if (!moduleNames.isEmpty()) {
                    bundle.putStringArrayList("module_names", ArrayList(moduleNames))
                }
                if (!languages.isEmpty()) {
                    bundle.putStringArrayList("languages", ArrayList(languages))
                }
                bundle.putLong("total_bytes_to_download", 0L)
                bundle.putLong("bytes_downloaded", 0L)
                listeners.a(SplitInstallSessionState.a(bundle))
            }
            20 -> notifyPlayComplete()
            21 -> notifyPlayFailure()
            22 -> notifyPlaySuccess()
            23 -> CrashlyticsCore.a(secondary as CrashlyticsCore, primary as SettingsProvider)
            // Type 24 chains the Task returned by the Callable with a DispatchContinuation that
            // carries this runnable. If call or the cast throws, secondary's TaskCompletionSource
            // fails instead.
            24 -> try {
                ((primary as Callable<*>).call() as Task<Any?>).continueWith(DispatchContinuation(this, 24))
            } catch (e: Exception) {
                (secondary as TaskCompletionSource<*>).setException(e)
            }
            25 -> TedBusProvider.getInstance().post(primary)
            // Type 26 moves every snowflake one step, then asks the view to redraw on the next
            // animation frame.
            26 -> {
                for (snowflake in secondary as List<Snowflake>) {
                    snowflake.update()
                }
                (primary as SnowfallView).postInvalidateOnAnimation()
            }
            // Type 27 sets the back image from the activity's scaled bitmap before the slide-in
            // runs. The slide uses direction 3, and FlipCardEndListener is notified when it ends.
            27 -> {
                val cardFlipView = primary as CardFlipView
                cardFlipView.setBackCardImg((secondary as TarotRenderPreviewActivity).scaledCardBackBitmap)
                SlideInAnimation(cardFlipView).setDirection(3).setListener(FlipCardEndListener(cardFlipView)).animate()
            }
            28 -> (secondary as SubjectHolder).subject.onNext(primary)
            else -> (secondary as SubscriberHolder).subscribe(primary as UnicastProcessor<*>)
        }
    }

    /**
     * Only type 1 gets a custom string: zzfno.zza builds a helper for this runnable and adds the
     * callback. Every other type falls back to Object.toString.
     */
    override fun toString(): String {
        return when (type) {
            1 -> {
                val helper = zzfno.zza(this)
                helper.zza(secondary as zzfuf<*>)
                helper.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Type 0 form. owner.d becomes primary, and run casts it to WebView and destroys it.
     */
    constructor(owner: zzfgo) {
        type = 0
        secondary = owner
        primary = owner.d
    }

    /**
     * Same as the first constructor with secondary given first. Swapping these arguments would
     * make run cast each value to the other's role.
     */
    constructor(secondary: Any?, primary: Any?, type: Int) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }
}
