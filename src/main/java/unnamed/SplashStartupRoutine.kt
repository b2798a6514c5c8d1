package unnamed

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.androidnetworking.error.ANError
import com.melnevex.garvato.base.worker.CleanTemporaryDirectoryWorker
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Only one run at a time: the atomic getAndSet turns away overlapping calls, and each exit path
 * below clears the flag so the routine can run again.
 */
suspend fun splashStartupRoutine(
    model: SplashScreenViewModel2,
    context: Context,
    initStore: Boolean,
    initLoggedIn: Boolean
) {

    // Skip further execution if it has already been started
    // Also mark started for future calls.
    if (model.initializeStarted.getAndSet(true)) return

    // Initialize start
    model.initializing.value = true

    // Taken before any network work, so the two-second minimum below includes the time those calls
    // take.
    val initStart = System.currentTimeMillis()

    // Login state and the stored-store flag are read once here, and every later branch uses these
    // values.
    val isLoggedIn = model.isLoggedIn()
    val hasInitialStore = SharedPrefUtils.getInitialStore(context)

    // Schedule periodic cleanup of the temporary directory
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        "CleanTemporaryDirectoryWorker",
        ExistingPeriodicWorkPolicy.KEEP,
        CleanTemporaryDirectoryWorker.createPeriodicWorkRequest()
    )

    try {

        // ========== Init Store ========== //

        // Verify initial configuration first
        // If no initial store has been set, propagate it from GeoIP.
        if (!hasInitialStore) {

            val geoData = model.getGeoIp()

            if (geoData == null) {
                // If null, it means that the geo-ip lookup was failed.
                // In this case, we have no any information to initialize the app
                // We must ask user manually in this case.
                model.dispatchShowSelectStoreDialogEvent()
                // Stop and mark as finished to prevent stuck in this state forever
                model.initializeStarted.set(false)
                // The routine stops here until the user picks a store, and user setup and the main
                // screen are not reached.
                return
            }

            // Store is set up before language, both from the same geo data.
            model.setupStoreFromGeoIp(context, geoData)
            model.setupLanguageFromGeoIp(context, geoData)

        } else if (!initStore) {

            // Store already set. Set up the store from config, and the logo and icon from that store.
            model.setupStoreFromConfig(context)
            model.setupLogoAndIconFromStore(context)

        }

        // ========== Init User Profile ========== //

        if (isLoggedIn) {

            // runCatching also catches the timeout, so a slow or failed refresh does not stop
            // startup. Only a 401 below aborts, and other failures carry on to load the user.
            val timeoutResult = runCatching {
                Log.d("SplashScreenViewModel", "Try refreshing access token")
                withTimeout(5000) {
                    // Try refresh access token
                    model.refreshAccessToken(context)
                }
            }

            timeoutResult.exceptionOrNull()?.let {
                Log.w("SplashScreenViewModel", "Failed to refresh access token", it)
                // A 401 from the refresh ends startup with a token-expired event instead of
                // loading the user.
                if (it is ANError && it.errorCode == 401) {
                    // Stop and mark as finished to prevent stuck in this state forever
                    model.initializeStarted.set(false)
                    model.dispatchTokenExpiredEvent()
                    return
                }
            }

            model.getCurrentUser()

            model.loadQuestionSettings(context)

        }

        // ========== Init PDPA ========== //

        // Fetch new PDPA agreements.
        if (isLoggedIn && !initLoggedIn) {

            model.fetchNewPdpaAgreements()
            // Check if we need to agree with new PDPA
            if (model.newPdpaAgreements.isNotEmpty()) {
                // Stop and mark as finished to prevent stuck in this state forever
                model.initializeStarted.set(false)
                // Launch PDPA activity.
                model.dispatchLaunchPdpaActivityEvent()
                return // Do not launch the main activity for now.
            }
        }

        // Guest login runs only when no user is logged in, after the profile and PDPA steps were
        // skipped.
        if (!isLoggedIn) model.loginAsGuest()

        // If initialization got here, then we are good to go.

        // Keep the splash screen for a minimum time of 2 seconds.
        val elapsedTime = System.currentTimeMillis() - initStart
        // For example, 700 ms elapsed gives a further 1300 ms delay, and 2500 ms elapsed gives
        // none.
        if (elapsedTime < 2000) {
            delay(2000 - elapsedTime)
        }

        // Initialization finished
        model.initializing.value = false
        // Stop and mark as finished to prevent stuck in this state forever
        model.initializeStarted.set(false)

        // ========== Launch Main Activity ========== //
        model.dispatchLaunchMainActivityEvent()

    } catch (e: Throwable) {

        // Any failure in the steps above is published here and the start flag is cleared.
        model.error.value = e
        // Stop and mark as finished to prevent stuck in this state forever
        model.initializeStarted.set(false)

    }

}
