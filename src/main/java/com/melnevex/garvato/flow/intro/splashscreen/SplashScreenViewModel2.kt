/*
 * Runs the splash screen's start-up work and reports its outcomes to the screen through LiveData.
 * initialize launches the top-level routine in the view model's scope, and that routine calls the
 * public suspend steps here: geo-IP lookup, store selection, token refresh, profile fetch, PDPA
 * agreement fetch and question settings. The steps leave their results in SharedPrefUtils, the
 * application's context or newPdpaAgreements, and the dispatch methods turn decisions into
 * one-shot navigation events. changeStore starts initialize again with the store step skipped.
 */
package com.melnevex.garvato.flow.intro.splashscreen

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.base.worker.RefreshAccessTokenWorker
import com.melnevex.garvato.flow.common.domain.GetGeoIpUseCase
import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCase
import com.melnevex.garvato.flow.horobox.domain.GetQuestionSettingsUseCase
import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.pdpa.domain.GetNewPdpaAgreementsUseCase
import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.listener.RefreshTokenListener
import com.melnevex.garvato.models.data.GetMeDomainModel
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.splashStartupRoutine

class SplashScreenViewModel2(
    private val getMeUseCase: GetMeUseCase,
    private val getGeoIpUseCase: GetGeoIpUseCase,
    private val getNewPdpaAgreementsUseCase: GetNewPdpaAgreementsUseCase,
    private val loginUserGuestUseCase: LoginUserGuestUseCase,
    private val loadQuestionSettingsUseCase: GetQuestionSettingsUseCase
) : ScopedViewModel() {

    companion object {
        const val SPLASH_SCREEN_MINIMUM_SHOW_TIME_MILLIS = 2000
        const val TAG = "SplashScreenViewModel"

        /**
         * Handle cases where the code can either be "vn" or "vi" and return the matching AdLanguage;
         * anything else falls back to Thai.
         * @param languageCode lower-case language or country code.
         * @return AdLanguage in String format.
         */
        private fun normalizeLanguageCode(languageCode: String): String {
            // Only the literal "vn" and AdLanguage.VI's own string give VI's string. For example,
            // "en" or "th" both give TH's string, so any unmatched code falls back to TH.
            return if (languageCode == "vn" || languageCode == AdLanguage.VI.toString()) AdLanguage.VI.toString() else AdLanguage.TH.toString()
        }
    }

    val initializeStarted = AtomicBoolean(false)

    /**
     * The property's default JVM getter would be named getNewPdpaAgreements and clash with the
     * function of that name below, so it is renamed.
     */
    @get:JvmName("newPdpaAgreementsProperty")
    var newPdpaAgreements: List<PdpaAgreement> = emptyList()

    /**
     * This class never sets it. isInitializingLiveData exposes the same object read-only.
     */
    val initializing = MutableLiveData<Boolean>()

    /**
     * The events carry Unit and are set with value, so they must be dispatched on the main thread.
     * LiveData hands the last value to an observer that subscribes later, such as after a
     * configuration change.
     */
    private val showSelectStoreDialogEvent = MutableLiveData<Unit>()
    val error = MutableLiveData<Throwable>()
    private val setLogoAndIconEvent = MutableLiveData<String>()
    private val tokenExpiredEvent = MutableLiveData<Unit>()
    private val launchMainActivityEvent = MutableLiveData<Unit>()
    private val launchPdpaActivityEvent = MutableLiveData<Unit>()
    private val launchLoginActivityEvent = MutableLiveData<Unit>()

    fun getErrorLiveData(): LiveData<Throwable> {
        return error
    }

    fun getLaunchLoginActivityEventLiveData(): LiveData<Unit> {
        return launchLoginActivityEvent
    }

    fun getLaunchMainActivityEventLiveData(): LiveData<Unit> {
        return launchMainActivityEvent
    }

    fun getLaunchPdpaActivityEventLiveData(): LiveData<Unit> {
        return launchPdpaActivityEvent
    }

    fun getSetLogoAndIconEventLiveData(): LiveData<String> {
        return setLogoAndIconEvent
    }

    fun getNewPdpaAgreements(): List<PdpaAgreement> {
        return newPdpaAgreements
    }

    fun getShowSelectStoreDialogEventLiveData(): LiveData<Unit> {
        return showSelectStoreDialogEvent
    }

    fun getTokenExpiredEventLiveData(): LiveData<Unit> {
        return tokenExpiredEvent
    }

    /**
     * The start's steps (splashStartupRoutine): the cleanup worker, the store and language, the user's token and profile or
     * a guest sign-in, the PDPA check, then the main screen. A store picked in the dialog skips the store step; a PDPA
     * screen that returned skips the PDPA check.
     */
    fun initialize(
        context: Context,
        skipPdpaCheck: Boolean = false,
        skipStoreInitialization: Boolean = false
    ): Job = launch { splashStartupRoutine(this@SplashScreenViewModel2, context, skipStoreInitialization, skipPdpaCheck) }

    fun isInitializingLiveData(): LiveData<Boolean> {
        return initializing
    }

    fun isLoggedIn(): Boolean {
        // Checking isInitialized first means getInstance is never reached before the application
        // exists. In that case the user counts as logged out.
        return if (GarvaToApplication.isInitialized()) GarvaToApplication.isLoggedIn() else false
    }

    suspend fun loginAsGuest() {
        // The flow's values are discarded. Collecting only makes this call suspend until the guest
        // login flow completes or throws.
        loginUserGuestUseCase.execute()
            .collect { }
    }

    suspend fun selectStore(context: Context, storeCode: String) {
        // Both preferences are written before the switch, so the chosen store stays saved even
        // when the token refresh fails.
        SharedPrefUtils.saveInitialStore(context, true)
        SharedPrefUtils.saveCurrentStore(context, storeCode)
        // Suspends until selectedStore calls the listener. Success and failure both resume with
        // Unit, so the start goes on either way.
        suspendCoroutine<Unit> { continuation ->
            GarvaToApplication.getInstance().selectedStore(
                storeCode,
                object : RefreshTokenListener {

                    override fun onRefreshTokenFail() {
                        continuation.resume(Unit)
                    }

                    override fun onRefreshTokenSuccess() {
                        continuation.resume(Unit)
                    }

                }
            )
        }
    }

    fun clearUserData(
        fragmentManager: FragmentManager,
        redirectToLogin: Boolean = false,
        redirectToMain: Boolean = false
    ) {
        // The trailing lambda picks at most one redirect. Login wins when both flags are true, and
        // with neither flag set no event is dispatched.
        GarvaToApplication.getInstance().appContext.doLogout(
            LogoutParam(
                null,
                fragmentManager,
                false,
                false,
                false,
                false,
                false
            ) {
                if (redirectToLogin) {
                    dispatchLaunchLoginActivityEvent()
                } else if (redirectToMain) {
                    dispatchLaunchMainActivityEvent()
                }
            }
        )
    }

    private fun dispatchLaunchLoginActivityEvent() {
        launchLoginActivityEvent.value = Unit
    }

    fun dispatchLaunchMainActivityEvent() {
        launchMainActivityEvent.value = Unit
    }

    fun dispatchLaunchPdpaActivityEvent() {
        launchPdpaActivityEvent.value = Unit
    }

    fun dispatchShowSelectStoreDialogEvent() {
        showSelectStoreDialogEvent.value = Unit
    }

    fun dispatchTokenExpiredEvent() {
        tokenExpiredEvent.value = Unit
    }

    suspend fun fetchNewPdpaAgreements() {
        val result = getNewPdpaAgreementsUseCase.execute()
        // Only a success with a non-null item replaces the list. A failure keeps the previous
        // value, which is empty before the first success.
        if (result is ResultSuccess) {
            (result.item as List<PdpaAgreement>?)?.let { newPdpaAgreements = it }
        }
    }

    suspend fun getCurrentUser() {
        // Every emitted model is stored as it arrives. The call returns only after the flow
        // completes.
        getMeUseCase.execute()
            .collect { storeUserInfoInAppContext(it) }
    }

    suspend fun getGeoIp(): GeoIpModel? {
        val result = getGeoIpUseCase.execute()
        // Any non-success result becomes null, so callers must handle a missing geo-IP.
        return if (result is ResultSuccess) result.item as GeoIpModel? else null
    }

    suspend fun loadQuestionSettings(context: Context) {
        val result = loadQuestionSettingsUseCase.execute()
        // Settings are saved only on a success with a non-null item. Otherwise the stored settings
        // stay as they were.
        if (result is ResultSuccess) {
            (result.item as QuestionSettings?)?.let { SharedPrefUtils.saveQuestionSettings(context, it) }
        }
    }

    suspend fun refreshAccessToken(context: Context) {
        // Without an initialized application or a stored access token, the method returns quietly
        // and schedules nothing.
        if (!GarvaToApplication.isInitialized()) return
        val accessToken = SharedPrefUtils.getAccessToken(context) ?: return
        val deviceID = GarvaToApplication.getInstance().appContext.deviceID
        // The refresh call runs on the IO dispatcher so the blocking request stays off the main
        // thread.
        val result: ObTokenResult = withContext(Dispatchers.IO) {
            GarvaToApplication.getInstance().appContext.refreshAccessToken(deviceID, accessToken)
        }
        val melnevexToken = result.data
        val request = RefreshAccessTokenWorker.createPeriodicWorkRequest(melnevexToken)
        // Under KEEP, if periodic work with this unique name is already enqueued, that work stays.
        // This new request, with its token, is then dropped.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("RefreshAccessTokenWorker", ExistingPeriodicWorkPolicy.KEEP, request)
        // Saved and put in force for the active user: its providers' requests carry the token (the old one is revoked).
        GarvaToApplication.getInstance().appContext.replaceActiveUser(melnevexToken)
    }

    fun setupLanguageFromCurrentLocale(context: Context) {
        val configuration = context.resources.configuration
        // Android N and later read the first locale of the list, while older versions use the
        // single locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
        // English-locale lowercasing keeps the code independent of the device's own case rules.
        // Unlike setupLanguageFromGeoIp, this only emits the logo event and does not change the
        // app language.
        val languageCode = normalizeLanguageCode(locale.language.lowercase(Locale.ENGLISH))
        setLogoAndIconEvent.value = languageCode
    }

    /** The logo and the app icon follow the stored store, as they follow the country on the geo-IP path. */
    fun setupLogoAndIconFromStore(context: Context) {
        // The stored store code goes through the same mapping, so any store not matching VI gives
        // TH's logo and icon.
        setLogoAndIconEvent.value = normalizeLanguageCode(SharedPrefUtils.getCurrentStore(context))
    }

    /** A store picked in the store dialog: switched to, the logo and icon follow it, and the start goes on. */
    suspend fun changeStore(context: Context, storeCode: String) {
        selectStore(context, storeCode)
        setupLogoAndIconFromStore(context)
        // initialize launches a new job and is not joined, so changeStore returns before the start
        // finishes. The PDPA check is not skipped here.
        initialize(context, skipStoreInitialization = true)
    }

    fun setupLanguageFromGeoIp(context: Context, geoIp: GeoIpModel) {
        // The country code is lowercased so that "VN" reaches the "vn" match. That matched code
        // then sets both the app language and the logo event.
        val languageCode = normalizeLanguageCode(geoIp.countryCode.lowercase(Locale.ENGLISH))
        LanguageSetting.setLanguage(context, Locale(languageCode))
        setLogoAndIconEvent.value = languageCode
    }

    suspend fun setupStoreFromConfig(context: Context) {
        // This re-selects the saved store, which also refreshes the token for it and sets the
        // initial-store flag again.
        selectStore(context, SharedPrefUtils.getCurrentStore(context))
    }

    suspend fun setupStoreFromGeoIp(context: Context, geoIp: GeoIpModel) {
        // The store code is the mapped language string. For example, country "VN" selects VI's
        // store, and any other country selects TH's.
        selectStore(context, normalizeLanguageCode(geoIp.countryCode.lowercase(Locale.ENGLISH)))
    }

    private fun storeUserInfoInAppContext(getMeDomainModel: GetMeDomainModel) {
        // Models that arrive before the application exists, or that carry a null user, are
        // ignored.
        if (GarvaToApplication.isInitialized()) {
            when (getMeDomainModel) {
                is GetMeDomainModel.ResultMe -> getMeDomainModel.userModel?.let {
                    GarvaToApplication.getInstance().appContext.userContext.setUser(it)
                }
                is GetMeDomainModel.ResultUserPrivate -> getMeDomainModel.userPrivateModel?.let {
                    GarvaToApplication.getInstance().appContext.userContext.setUserPrivate(it)
                }
            }
        }
    }
}
