// Copies of library internals (Facebook SDK codeless/login/ML, androidx NavigationUI, ExoPlayer track selection, datatransport Uploader, Firebase inject/FCM/Remote Config, esafirm image picker) kept out of the build: CallbackDispatcher2's library kinds, which no app code builds.
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.customview.widget.Openable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerFragment
import com.esafirm.imagepicker.features.ImagePickerView
import com.esafirm.imagepicker.features.camera.OnImageReadyListener
import com.esafirm.imagepicker.features.common.BaseConfig
import com.esafirm.imagepicker.features.recyclers.RecyclerViewManager
import com.esafirm.imagepicker.helper.ConfigUtils
import com.esafirm.imagepicker.listeners.OnFolderClickListener
import com.esafirm.imagepicker.listeners.OnImageSelectedListener
import com.esafirm.imagepicker.model.Folder
import com.esafirm.imagepicker.model.Image
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder` as LauncherHolder
import com.goodiebag.pinview.Pinview
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.microsoft.signalr.Action1
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout
import com.melnevex.garvato.databinding.CustomTabLayoutTextBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.ads.RewardedPointModel
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.dialog.ArticleMenuBottomSheetDialog
import com.melnevex.garvato.flow.fortune.servicefilter.dialog.ServiceFilterToolDialog
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.dialog.LivePlaybackMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.fragment.LiveGiftRankFragment
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment
import com.melnevex.garvato.flow.live.fragment.LiveViewerFragment
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.models.data.ImageInfo
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.ShareType
import com.stfalcon.frescoimageviewer.ImageViewer
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import java.io.File
import java.util.Date
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient


// moved from CallbackDispatcher2.kt
fun CallbackDispatcher2.onShake() {
    // target and argument are cast together as the settings, which may be null, and the app id; a
    // wrong type throws here, before the crash-shield check and outside both try blocks.
    val (executable, appId) = target as FetchedAppSettings? to argument as String
    // Nothing runs while the crash shield marks CodelessManager's class as crashing; throwables in
    // the outer block are reported against the class and those in the inner block against the
    // CodelessManager object.
    if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
      return
    }
    try {
      // Null settings, or a codelessEventsEnabled that is not exactly true, count as off; both
      // this and the SDK-wide codeless setup flag must be on to go further.
      val codelessEventsEnabled = (if (executable != null &&
          executable.codelessEventsEnabled == true) true else false)
      val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
      if (codelessEventsEnabled && codelessSetupEnabled) {
        if (CrashShieldHandler.isObjectCrashing(CodelessManager)) {
          return
        }
        try {
          // g is checked and then set before the work is queued, so once a call has found it
          // false, later calls return here; that first call queues RunnableDispatcher kind 1 with
          // the app id on the SDK executor.
          if (CodelessManager.g) {
            return
          }
          CodelessManager.g = true
          FacebookSdk.getExecutor().execute(RunnableDispatcher(appId, 1))
        } catch (localThrowable: Throwable) {
          CrashShieldHandler.handleThrowable(localThrowable, CodelessManager)
        }
      }
    } catch (localThrowable: Throwable) {
      CrashShieldHandler.handleThrowable(localThrowable, CodelessManager::class.java)
    }
  }

fun CallbackDispatcher2.onNavigationItemSelected(item: MenuItem): Boolean {
    val (navController, navigationView) = target as NavController to argument as NavigationView
    // The view is closed only when navigation succeeded: an Openable parent, such as a drawer, is
    // closed; otherwise the nearest BottomSheetBehavior, if one is found, is set hidden, and with
    // neither nothing is closed. The navigation result is returned either way.
    val rval = NavigationUI.onNavDestinationSelected(item, navController)
    if (rval) {
      val parent = navigationView.getParent()
      val isBottomSheet = (if (parent is Openable) false else true)
      if (isBottomSheet) {
        val bottomSheetBehavior: BottomSheetBehavior<*>? =
            NavigationUI.findBottomSheetBehavior(navigationView)
        if (bottomSheetBehavior != null) {
          bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
      } else {
        (parent as Openable).close()
      }
    }
    return rval
  }

/**
 * Kind 10 builds the selection b directly from the definition's group and tracks, the bandwidth
 * meter and seven values of the factory's builder a; every other kind delegates to the wrapped
 * factory, which takes the group, then the meter, then the tracks.
 */
fun CallbackDispatcher2.createAdaptiveTrackSelection(definition: TrackSelection.Definition): TrackSelection {
    when (kind) {
      10 -> {
        val (adaptationFactory, bandwidthMeter) =
            target as com.google.android.exoplayer2.trackselection.a_2 to argument as BandwidthMeter
        val builder = adaptationFactory.a
        val group = definition.group
        val tracks = definition.tracks
        return com.google.android.exoplayer2.trackselection.b(
            group,
            tracks,
            bandwidthMeter,
            builder.c,
            builder.d,
            builder.g,
            builder.h,
            builder.i,
            builder.j,
            builder.b
        )
      }
      else -> {
        val (factory, bandwidthMeter) = target as TrackSelection.Factory to argument as BandwidthMeter
        return factory.createTrackSelection(
            definition.group, bandwidthMeter, definition.tracks
        )
      }
    }
  }

/**
 * Both branches return null. Kind 8 passes the uploaded events to recordSuccess on storage.c; any
 * other kind records one dropped-event entry per map entry, with reason INVALID_PAYLOD, the count
 * widened to Long and the key.
 */
fun CallbackDispatcher2.execute(): Any? {
    when (kind) {
      8 -> {
        val (storage, events) =
            target as Uploader to argument as Iterable<PersistedEvent>
        storage.c.recordSuccess(events)
        return null
      }
      else -> {
        val (storage, countedReasons) =
            target as Uploader to argument as Map<String?, Int?>
        // A null count throws NullPointerException at value!!, which stops the loop after earlier
        // entries are already recorded; null keys are passed on as they are.
        countedReasons.entries.forEach { (key, value) ->
          storage.i.recordLogEventDropped(
              value!!.toLong(),
              LogEventDropped.Reason.INVALID_PAYLOD,
              key
          )
        }
        return null
      }
    }
  }

fun CallbackDispatcher2.handle(provider: Provider<Any?>) {
    val (deferredHandler, deferredHandler2) =
        target as Deferred.DeferredHandler<Any?> to argument as Deferred.DeferredHandler<Any?>
    // The same provider goes first to target's handler, then to argument's.
    deferredHandler.handle(provider)
    deferredHandler2.handle(provider)
  }

fun CallbackDispatcher2.then(task: Task<Any?>): Any? {
    // Only kind 13 may return a new task; kind 14 and the rest do their side work and fall through
    // to return the incoming task unchanged.
    when (kind) {
      13 -> {
        val (context, firstJoinIntent) =
            target as Context to argument as Intent
        // A new broadcast task starts only on Android O or later when the task's Int result equals
        // 402; it continues with ContinuationHandler kind 9 as executor and CallbackDispatcher3
        // kind 9 as continuation, so it resolves to 403. Any other result gives back the original
        // task, task.result throws if the task failed, and a non-Int result throws
        // ClassCastException.
        return if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402) {
          FcmBroadcastProcessor.a(context, firstJoinIntent).continueWith(
              ContinuationHandler(9), CallbackDispatcher3(9)
          )
        } else {
          task
        }
      }
      14 -> {
        // Removes the pending request keyed by the string, which may be null, while holding
        // executorHolder's monitor.
        val (executorHolder, firebaseApp) =
            target as ExecutorHolder to argument as String?
        synchronized(executorHolder) { executorHolder.pendingRequests.remove(firebaseApp) }
      }
      else -> {
        val task2 = task
        val (configHandler, creationTime) = target as ConfigFetchHandler to argument as Date
        // A successful fetch writes last_fetch_status -1 and last_fetch_time_in_millis from
        // creationTime under metadata.b's lock, using apply, so the disk write is asynchronous; a
        // failure calls h.d() for a throttle exception and h.c() for any other, and a failed task
        // with no exception, as after cancellation, changes nothing.
        if (task2.isSuccessful) {
          val metadata = configHandler.h
          synchronized(metadata.b) {
            metadata.a.edit()
                .putInt("last_fetch_status", -1)
                .putLong("last_fetch_time_in_millis", creationTime.time)
                .apply()
          }
        } else {
          val exception = task2.exception
          if (exception != null) {
            if (exception is FirebaseRemoteConfigFetchThrottledException) {
              configHandler.h.d()
            } else {
              configHandler.h.c()
            }
          }
        }
      }
    }
    return task
  }

fun CallbackDispatcher2.completed(result: Bundle?) {
    val (loginMethodHandler, request) =
        target as GetTokenLoginMethodHandler to argument as LoginClient.Request
    // The result bundle may be null and is passed on as is, together with the stored request.
    loginMethodHandler.getTokenCompleted(request, result)
  }

fun CallbackDispatcher2.onActivityResult(result: Any?) {
    val (facebookActivityStartDelegate, launchHolder) =
        target as FacebookActivityStartDelegate to argument as LauncherHolder
    // The result must be a Pair: its first is any Number narrowed to the result code and its
    // second is the intent, which may be null; both go to the callback manager under the Login
    // request code.
    val activityResultPair = result as Pair<*, *>
    facebookActivityStartDelegate.callbackManager.onActivityResult(
        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
        (activityResultPair.first as Number).toInt(),
        activityResultPair.second as Intent?
    )
    // The holder's launcher, if any, is unregistered after the result is delivered, and the field
    // is cleared, so the holder keeps no launcher afterwards.
    val activityResultLauncher = launchHolder.launcher
    activityResultLauncher?.unregister()
    launchHolder.launcher = null
  }

fun CallbackDispatcher2.onImageReady(list: List<Image>?) {
    val (presenter, config) = target as ImagePickerViewPresenter to argument as BaseConfig
    // shouldReturn with true selects the path: true finishes picking with the list as given,
    // possibly null, and false shows the captured image instead.
    if (ConfigUtils.shouldReturn(config, true)) {
      (presenter.view as ImagePickerView).finishPickImages(list)
    } else {
      (presenter.view as ImagePickerView).showCapturedImage()
    }
  }

fun CallbackDispatcher2.onSelectionUpdate(list: List<Image>?) {
    val (imagePickerFragment, config) = target as ImagePickerFragment to argument as ImagePickerConfig
    // The title and selection on j are refreshed from f on every update, before the done check.
    imagePickerFragment.j.setTitle(imagePickerFragment.f.title)
    imagePickerFragment.j.selectionChanged(imagePickerFragment.f.selectedImages)
    // The && short-circuits, so list!! is evaluated only when shouldReturn holds; in that case a
    // null list throws and an empty one does not finish.
    if (ConfigUtils.shouldReturn(config, false) && !list!!.isEmpty()) {
      imagePickerFragment.onDone()
    }
  }

fun CallbackDispatcher2.onFolderClick(bucket: Folder?) {
    val (recyclerViewManager, onFolderClickListener) =
        target as RecyclerViewManager to argument as OnFolderClickListener
    // The layout manager's saved state is stored into h before the listener runs; layoutManager!!
    // throws if RecyclerView b has no layout manager.
    recyclerViewManager.h = recyclerViewManager.b.layoutManager!!.onSaveInstanceState()
    onFolderClickListener.onFolderClick(bucket)
  }

fun CallbackDispatcher2.onComplete(file: File) {
    val (taskHandler, model) =
        target as ModelManager.TaskHandler to argument as Model
    // Both fields are set before h runs, so h sees the new model and rule file; when h is null the
    // fields are only stored.
    taskHandler.model = model
    taskHandler.ruleFile = file
    if (taskHandler.h != null) {
      taskHandler.h!!.run()
    }
  }

