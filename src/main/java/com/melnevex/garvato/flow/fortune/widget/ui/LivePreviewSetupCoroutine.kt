/*
 * Sets up the floating live preview on the widget home tab as a suspend extension of the fragment.
 * It first decides whether the preview is enabled: a build flag enables it at once, and otherwise
 * the function suspends until the remote config fetch completes. If the preview is disabled or the
 * view model marks it dismissed, the preview is stopped. Otherwise the listeners and drag are
 * wired up, and a preview starts from the live cached in the view model or, failing that, from the
 * repository. A stored zone is restored at the end.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.util.Log
import android.view.View
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.getKoin
import unnamed.LivePreviewRemoteConfigListener
import unnamed.RemoteConfigSettingsInit
import unnamed.WidgetHomeTabCallbacks

internal suspend fun WidgetHomeTabFragment.setupLivePreview() {
    // Returns before any setup when the layout no longer contains the live_preview view.
    if (binding.root.findViewById<View>(R.id.live_preview) == null) {
        Log.d("WidgetHomeTabFragment", "Live preview was detached")
        return
    }
    AdLog.d("WidgetHomeTabFragment", "Setting up live preview")
    // The coroutine stays suspended until it is resumed, so a cancelled caller also cancels the
    // wait for the fetch.
    val isLivePreviewEnabled = suspendCancellableCoroutine<Boolean> {
        val forceEnableLivePreview = BuildConfig.FORCE_ENABLE_LIVE_PREVIEW
        AdLog.d("WidgetHomeTabFragment", "forceEnableLivePreview = $forceEnableLivePreview")
        if (forceEnableLivePreview) {
            it.resume(true)
        } else {
            // The listener resumes the continuation once the remote config has been fetched
            val firebaseRemoteConfig = Firebase.remoteConfig
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener<Boolean>(
                    requireActivity(),
                    LivePreviewRemoteConfigListener(it, firebaseRemoteConfig)
                )
        }
    }
    AdLog.d("WidgetHomeTabFragment", "isLivePreviewEnabled = $isLivePreviewEnabled")
    // A dismissed preview stays stopped even when remote config enables it.
    if (!isLivePreviewEnabled || widgetViewModel.isLivePreviewDismissed) {
        binding.livePreview.stopPreview()
        return
    }
    binding.livePreview.setOnPreviewStartedListener(WidgetHomeTabCallbacks(this, 3))
    binding.livePreview.setOnEnterLiveRoomListener(WidgetHomeTabCallbacks(this, 4))
    binding.livePreview.setOnDismissButtonClickListener(WidgetHomeTabCallbacks(this, 5))
    binding.livePreviewLayout.enableDrag()
    binding.livePreviewLayout.setOnZoneChangeListener(WidgetHomeTabCallbacks(this, 6))
    val previewingLive = widgetViewModel.previewingLive
    if (previewingLive != null) {
        if (widgetViewModel.isLivePreviewDismissed) {
            return
        }
        AdLog.d(
            "WidgetHomeTabFragment",
            "Previewing live: " + previewingLive.id + ", (url = " + previewingLive.livePlayUrl + ")"
        )
        binding.livePreview.startPreview(previewingLive)
    } else {

        // The repository is resolved from Koin's root scope only when the view model holds no
        // cached live.
        val repository  = getKoin().scopeRegistry.rootScope.get<LiveRepository>(LiveRepository::class)
        val livePreview = repository.getLivePreview()
        if (livePreview is ResultSuccess) {
            val livePreviewData = (livePreview as ResultSuccess<LiveModel?>).item
            // The fragment may have been detached while the repository call ran. The preview
            // therefore starts only while the fragment is still attached with a view, activity and
            // context, and only for non-null data whose id is not 0.
            if (isAdded && view != null && !isDetached && activity != null && context != null && livePreviewData != null && livePreviewData.id != 0) {
                binding.livePreview.startPreview(livePreviewData)
            }
        }
    }
    // -1 means no zone is stored, so the layout keeps its current zone; a stored 2, for example,
    // is applied as setZone(2).
    if (widgetViewModel.livePreviewZone != -1) {
        this.binding.livePreviewLayout.setZone(widgetViewModel.livePreviewZone)
    }
}
