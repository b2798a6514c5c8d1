// Copies of library internals (Facebook SDK, Firebase, datatransport, ExoPlayer... background tasks) kept out of the build: SdkTaskRunnable kinds 0-17 (when branches of run()); the app builds only kinds 18 and 19 (LiveSuggestViewerHelper's idle runnables), which have no branch.
package unnamed

import android.app.ActivityManager
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.integrity.IntegrityManager
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.NativeProtocol
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import org.json.JSONObject


// moved from SdkTaskRunnable.kt
            0 -> AnalyticsUserIDStore.a()
            /**
             * Kind 1 stores the queue's pending events and starts a new collection. Each
             * crash-shield check at the head of a guarded kind returns from run() without work
             * when the named class is flagged. Any throwable inside goes to handleThrowable
             * instead of escaping.
             */
            1 -> {
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    // Persisting happens before the reassignment, so the events in AppEventQueue.a
                    // are stored before that field points at a new AppEventCollection. Swapping
                    // the two lines would drop them.
                    AppEventStore.persistEvents(AppEventQueue.a)
                    AppEventQueue.a = AppEventCollection()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                }
            }
            2 -> {
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    // AppEventQueue.c is cleared whether or not a flush follows.
                    AppEventQueue.c = null
                    // Under EXPLICIT_ONLY no timer flush happens, and events stay queued until
                    // they are flushed explicitly.
                    if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                        AppEventQueue.flushAndWait(FlushReason.TIMER)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                }
            }
            3 -> {
                // The set removes duplicate application ids, so keys that share an id trigger one
                // settings query. For example, three keys over two ids give two queries.
                val applicationIds = HashSet<String>()
                val pairIterator = AppEventQueue.getKeySet().iterator()
                while (pairIterator.hasNext()) {
                    applicationIds.add(pairIterator.next().applicationId)
                }
                val idIterator = applicationIds.iterator()
                while (idIterator.hasNext()) {
                    FetchedAppSettingsManager.queryAppSettings(idIterator.next(), true)
                }
            }
            4 -> {
                if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    return
                }
                try {
                    // When the flag b reads false, a warning is logged and b() is called before
                    // anything is cleared.
                    if (UserDataStore.b.get().not()) {
                        Log.w(
                            "UserDataStore",
                            "initStore should have been called before calling setUserData"
                        )
                        UserDataStore.b()
                    }
                    // c is emptied, and the stored userData key is written as null. apply()
                    // commits the preference asynchronously.
                    UserDataStore.c.clear()
                    UserDataStore.a.edit().putString(
                        "com.facebook.appevents.UserDataStore.userData",
                        null as String?
                    ).apply()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                }
            }
            5 -> {
                if (CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                    return
                }
                try {
                    // With tracking limited, nothing is fetched and MetadataIndexer.a stays
                    // unchanged.
                    if (!AttributionIdentifiers.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                        // This inner check uses the object form of MetadataIndexer. A throwable
                        // here is handled on its own, so the flag below is still set.
                        if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer)) {
                            try {
                                val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                // Null settings or missing raw rules leave the current rules as
                                // they are.
                                if (appSettings != null) {
                                    val rawAamRules = appSettings.rawAamRules
                                    if (rawAamRules != null) {
                                        MetadataRule.updateRules(rawAamRules)
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, MetadataIndexer)
                            }
                        }
                        // The flag is set whenever tracking is not limited, even when no rules
                        // were found.
                        MetadataIndexer.a = true
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, MetadataIndexer::class.java)
                }
            }
            6 -> {
                val applicationContext = FacebookSdk.getApplicationContext()
                // In-app purchases are logged with false, then subscriptions with true. Both lists
                // are read with the tracker's field g.
                val purchasesInapp = InAppPurchaseEventManager.getPurchasesInapp(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, purchasesInapp, false)
                val purchasesSubs = InAppPurchaseEventManager.getPurchasesSubs(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, purchasesSubs, true)
            }
            7 -> {
                val applicationContext = FacebookSdk.getApplicationContext()
                var purchases = InAppPurchaseEventManager.getPurchasesInapp(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                // When no current in-app purchases are found, the purchase history is logged
                // instead.
                if (purchases.isEmpty()) {
                    purchases = InAppPurchaseEventManager.getPurchaseHistoryInapp(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                }
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, purchases, false)
            }
            8 -> {
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                    return
                }
                try {
                    InAppPurchaseAutoLogger.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
                }
            }
            /**
             * This has the same body as kind 8.
             */
            9 -> {
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                    return
                }
                try {
                    InAppPurchaseAutoLogger.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
                }
            }
            10 -> {
                // An existing session is kept, and the stored one is read only when none is set.
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f = SessionInfo.getStoredSessionInfo()
                }
            }
            11 -> {
                if (CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    return
                }
                try {
                    val sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    val modelsJson = sharedPreferences.getString("models", null)
                    // A missing or empty "models" string starts from an empty JSONObject.
                    var models = if (modelsJson.isNullOrEmpty()) JSONObject() else JSONObject(modelsJson as String)
                    val requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0)
                    // Stored models are reused for three days after they were requested
                    var isTimestampValid = false
                    // The age check runs only when ModelRequest is enabled, the stored models are
                    // non-empty and a timestamp was saved. Otherwise isTimestampValid stays false
                    // and the models are fetched again.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) && models.length() != 0) {
                        if (!CrashShieldHandler.isObjectCrashing(ModelManager) && requestTimestamp != 0L) {
                            try {
                                // A request made two days ago gives 172800000 ms, under the limit,
                                // so the stored models are reused. One made four days ago gives
                                // 345600000 and forces a fetch.
                                if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                    isTimestampValid = true
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, ModelManager)
                            }
                        }
                    }
                    if (!isTimestampValid) {
                        // A null result from c() ends run() before a(...) and b(), leaving the
                        // stored models and timestamp untouched.
                        models = ModelManager.c() ?: return
                        // The fetched models and the current time are saved together, which
                        // restarts the reuse window.
                        sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    }
                    // a(models) runs before b().
                    ModelManager.a(models)
                    ModelManager.b()
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Only throwables that are not Exceptions reach this handler, because the
                    // catch before it silently swallows every Exception.
                    CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
            12 -> {
                if (CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    return
                }
                try {
                    // The shield for this kind and kind 13 is keyed on ModelManager, not on the
                    // class whose enable() is called.
                    SuggestedEventsManager.enable()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
            13 -> {
                if (CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    return
                }
                try {
                    IntegrityManager.enable()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
            14 -> {
                if (CrashShieldHandler.isObjectCrashing(SuggestedEventsManager::class.java)) {
                    return
                }
                try {
                    // The flag is set before a() runs, so later runs of this kind skip the call.
                    if (SuggestedEventsManager.a.get().not()) {
                        SuggestedEventsManager.a.set(true)
                        SuggestedEventsManager.a()
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SuggestedEventsManager::class.java)
                }
            }
            15 -> {
                if (CrashShieldHandler.isObjectCrashing(NativeProtocol::class.java)) {
                    return
                }
                try {
                    try {
                        val appInfoIterator = NativeProtocol.a.iterator()
                        while (appInfoIterator.hasNext()) {
                            appInfoIterator.next().fetchAvailableVersions(true)
                        }
                    } finally {
                        // The finally block resets NativeProtocol.c to false even when a fetch
                        // throws. That throwable then reaches handleThrowable.
                        NativeProtocol.c.set(false)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, NativeProtocol::class.java)
                }
            }
            16 -> {
                if (CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                    return
                }
                try {
                    // The "activity" system service is cast to ActivityManager. As in kind 11,
                    // Exceptions are swallowed and only other throwables reach handleThrowable.
                    val systemService = FacebookSdk.getApplicationContext().getSystemService("activity")
                    ANRDetector.checkProcessError(systemService as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ANRDetector::class.java)
                }
            }
            // Reading the field only forces the receiver class to be initialized
            17 -> AlarmManagerSchedulerBroadcastReceiver.a
