/*
 * Starts the app from its launcher screen. onCreate first checks the most recently started media
 * service and, if one is running, opens the matching player screen and finishes. Otherwise it
 * turns any intent extras into push-notification data. bindView then runs initialize, which checks
 * connectivity, starts the view model and arms a delayed progress bar on the shared handler.
 * attachObserver turns view-model events into UI actions: setting the logo and icon, showing the
 * store or token-expired dialog, or opening the consent, main or login screen. A consent result
 * starts initialization again with the consent check skipped.
 */
package com.melnevex.garvato.flow.intro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.appicon.AppIcon
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.databinding.SplashScreenBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.service.MediaPlayerServiceManager
import com.melnevex.garvato.flow.live.service.VideoLivePlayerService
import com.melnevex.garvato.flow.live.service.VideoPlayerService
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.messaging.ADMessagingService
import com.melnevex.garvato.services.messaging.PushNotificationData
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.utils.AdLog
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.viewmodel.ext.android.viewModel

class SplashScreenActivity : GarvatoActivityV2() {

    companion object

    /**
     * Filled in onCreate from the intent extras and attached to the intent that launchMainActivity
     * starts.
     */
    private var pushNotificationData: PushNotificationData? = null
    private var appIcon: AppIcon? = null
    /**
     * Set in onCreate before super.onCreate runs, so bindView can skip initialization once a
     * player screen has been opened.
     */
    private var redirected: Boolean = false

    val binding by ActivityViewBindingDelegate(SplashScreenBinding::class)
    val viewModel: SplashScreenViewModel2 by viewModel()

    private val disposables2 = CompositeDisposable()

    /**
     * Every result, including a cancelled one, runs initialization again with skipPdpaCheck =
     * true, so the consent screen is not opened a second time.
     */
    private val pdpaResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.initialize(this, skipPdpaCheck = true)
    }

    /**
     * Main-thread handler shared by initialize and the initializing observer, which uses it to
     * cancel the delayed progress bar.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getLayout() = binding.root

    override fun bindView() {
        if (redirected) return // already redirected to the player
        initialize()
    }

    override fun attachObserver() {
        observe(viewModel.isInitializingLiveData()) { isInitializing ->
            if (isInitializing != true) {
                // Both false and null count as finished, and either one removes the pending
                // progress-bar reveal.
                handler.removeCallbacksAndMessages(null)
            }
        }

        observe(viewModel.getErrorLiveData()) {
            binding.txtInternetProblem.visible()
        }

        observe(viewModel.getSetLogoAndIconEventLiveData()) { language ->
            setLogoAndIcon(language)
        }

        observe(viewModel.getShowSelectStoreDialogEventLiveData()) {
            showSelectStoreDialog()
        }

        observe(viewModel.getTokenExpiredEventLiveData()) {
            showTokenExpiredWarningDialog()
        }

        observe(viewModel.getLaunchPdpaActivityEventLiveData()) {
            launchPdpaActivity()
        }

        observe(viewModel.getLaunchMainActivityEventLiveData()) {
            launchMainActivity()
        }

        observe(viewModel.getLaunchLoginActivityEventLiveData()) {
            launchLoginActivity()
        }
    }

    fun launchLoginActivity() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // CLEAR_TASK removes this activity from the task, so there is no finish() call here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("extra_redirect_to_login", true)
        startActivity(intent)
    }

    fun launchMainActivity() {
        binding.progressBar.visibility = View.GONE
        // TextUtils.isEmpty lets a whitespace-only value like " " through, but isNullOrBlank drops
        // the same value for SCHEME.
        val isDynamicLinks = intent?.getStringExtra("isDynamicLinks")
        val scheme = intent.getStringExtra("SCHEME")
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (!TextUtils.isEmpty(isDynamicLinks)) {
            mainIntent.putExtra("isDynamicLinks", isDynamicLinks)
        }
        if (!scheme.isNullOrBlank()) {
            mainIntent.putExtra("SCHEME", scheme)
        }
        // The notification data is wrapped in its own Bundle under "bundle" rather than put on the
        // intent directly.
        if (pushNotificationData != null) {
            val bundle = Bundle()
            bundle.putParcelable("push_notification", pushNotificationData)
            mainIntent.putExtra("bundle", bundle)
        }
        startActivity(mainIntent)
        finish()
    }

    fun launchPdpaActivity() {
        val intent = MainPdpaActivity.newIntent(this, viewModel.getNewPdpaAgreements())
        pdpaResultLauncher.launch(intent)
    }

    fun setLogoAndIcon(language: String?) {
        // Only VI selects the Vietnamese icon and logo. TH, any other code and null all get the
        // Thai icon and default logo.
        when (language) {
            AdLanguage.VI.toString() -> {
                appIcon?.changeIconAppToVietnam()
                loadLogo(R.drawable.garvato_vn_logo)
            }
            AdLanguage.TH.toString() -> {
                appIcon?.changeIconAppToThai()
                loadLogo(R.drawable.garvato_logo)
            }
            else -> {
                appIcon?.changeIconAppToThai()
                loadLogo(R.drawable.garvato_logo)
            }
        }
    }

    /**
     * The store the user picks comes back through SelectStoreListener.onSelectedStore.
     */
    fun showSelectStoreDialog() {
        GarvatoDialogController(this).showDialogSelectStore(-1, SelectStoreListener(activity = this))
    }

    fun showTokenExpiredWarningDialog() {
        // Both buttons clear user data. The positive one then leads to login, and the negative one
        // leads to the main screen.
        GarvatoDialogController(this).showSimpleDialog {
            positiveCallback = TokenExpiredClearCallback(this@SplashScreenActivity)
            negativeCallback = TokenExpiredResetCallback(this@SplashScreenActivity)
        }
    }

    fun initialize(refresh: Boolean = false) {
        // Without a connection, only the warning is shown and the view model is not started.
        if (UIHelper.isInternetAvailable(this@SplashScreenActivity).not()) {
            binding.txtInternetProblem.visible()
            return
        }

        // Removing any reveal left by an earlier call keeps a single 3000 ms timer running.
        handler.removeCallbacksAndMessages(null)
        binding.txtInternetProblem.gone()

        viewModel.initialize(this, refresh)
        // The bar shows only if initialization is still running after 3 s. If initializing turns
        // false at 1.2 s, the observer removes this callback and the bar never appears.
        handler.postDelayed({
            binding.progressBar.visibility = View.VISIBLE
        }, 3000)
    }

    /**
     * Hides the progress bar before the logo is drawn.
     */
    fun loadLogo(@DrawableRes res: Int) {
        binding.progressBar.gone()
        ImageLoaderHelper.load(this, binding.imgLogo, res)
    }

    override fun getToolBar(): Toolbar? { return null }

    override fun onCreate(savedInstanceState: Bundle?) {
        var intent: Intent? = null
        // The last running service decides which player screen to open. A live service opens the
        // live player, a video service opens playback, and any other value leaves intent null.
        when (MediaPlayerServiceManager.runningServices.lastOrNull()) {
            VideoLivePlayerService::class -> {
                intent = Intent(this, LivePlayerActivity::class.java)
            }
            VideoPlayerService::class -> {
                intent = Intent(this, LivePlaybackActivity::class.java)
            }
            null -> {
            }
        }
        intent?.let { startActivity(it) }
        redirected = intent != null
        // super.onCreate must still be called after finish(). Returning here skips the extras
        // parsing and leaves appIcon null.
        if (redirected) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }

        // Whenever extras exist, pushNotificationData is created, even if none of the notification
        // keys are present. In that case its fields stay null.
        if (this.intent.extras != null) {
            // Put all extras from intent in a map
            val dataMap = HashMap<String, String>()
            for (key in this.intent.extras!!.keySet()) {
                val value = this.intent.extras!!.get(key)

                // Null values are dropped, and every other value is kept through toString().
                if (value != null) {
                    AdLog.d("SplashScreenActivity", "Key: $key, Value: $value")
                    dataMap[key] = value.toString()
                }
            }

            pushNotificationData = PushNotificationData().apply {
                this.title = dataMap[ADMessagingService.KEY_TITLE]
                this.body = dataMap[ADMessagingService.KEY_BODY]
                this.mediaUrl = dataMap[ADMessagingService.KEY_IMAGE]
                this.action = dataMap[ADMessagingService.KEY_ACTION]
                this.scheduleNNotificationId = dataMap[ADMessagingService.KEY_NOTI_SCHEDULE_ID]
            }
        }

        // Created before super.onCreate so that setLogoAndIcon can change the launcher icon.
        appIcon = AppIcon(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        disposables2.clear()
    }

}
