/*
 * Shows a full-width dialog that loads the user's daily login streak and rewards through the
 * embedded AchievementDailyLoginView, then plays a celebration animation. showPopup decides
 * whether the dialog appears at all. If display is not allowed it reports onDialogNotOpen; if
 * forced it shows at once; otherwise it waits for a Remote Config fetch-and-activate before
 * showing. Once shown, init wires the view's listener: loading and error callbacks swap the
 * progress bar and retry button, a loaded result fills in the point count and starts the
 * animation, and a claim shows a point toast and then dismisses. The stopped flag, toggled by
 * onStop and onResume, and the callback stored by showPopup are the state shared across these
 * calls.
 */
package com.melnevex.garvato.flow.achievement.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.github.florent37.viewanimator.ViewAnimator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentDailyLoginDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.dialog.CustomPopupWindowController
import com.melnevex.garvato.dialog.DialogFragmentCallback
import com.melnevex.garvato.dialog.DialogFragmentStrategy
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.utils.UserGuestUtils

class DailyLoginDialogFragment : BaseDialogFragmentV2(), DialogFragmentStrategy {
    override fun getScaleFactorWidth() = 1.0
    /**
     * Inflated on first access, so getViewBinding and init work on the same view hierarchy.
     */
    val binding by lazy { FragmentDailyLoginDialogBinding.inflate(layoutInflater) }

    override fun getViewBinding(): View = binding.root

    override fun init() {
        with(binding) {
            // Tapping the backdrop closes the dialog.
            rootLayout.setOnClickListener { dismiss() }
            // Retry calls setLayout again, the same call init makes at the end to start the first
            // request.
            btnTryAgain.setOnClickListener { achievementDailyLoginView.setLayout() }
            achievementDailyLoginView.haveBackground()
            achievementDailyLoginView.setListener(object : AchievementDailyLoginView.DailyLoginListener {
                override fun onAlertUserGuest() {
                    dismiss()
                    UserGuestUtils.showDialogUserGuest(requireActivity())
                }

                override fun onClaimLoginReward(dailyLoginModel: DailyLoginModel, dailyLoginRewardsModel: DailyLoginRewardsModel?) {
                    dailyLoginModel.apply {
                        // Stakes count from 1, so 1 is subtracted to get the list index. Before
                        // today's claim the next stake's reward is used, and afterwards the last
                        // one reached. For example, nextLoginStake 3 gives index 2, and a claimed
                        // day with loginStakes 5 gives index 4.
                        val index = if (!todayClaimed) nextLoginStake - 1 else loginStakes - 1
                        val controller = CustomPopupWindowController(fragmentContext)
                        val pointCount = dailyLoginRewardsModel?.rewardsList?.get(index)
                        controller.showReceivePointToast("$pointCount", true)
                        // The dismiss is delayed three seconds so the toast stays visible, and it
                        // is skipped if onStop ran in the meantime.
                        Handler().postDelayed({ if (!stopped) dismiss() }, 3000)
                    }
                }

                override fun onRequestLoading() {
                    progressBar.visibility = View.VISIBLE
                    btnTryAgain.visibility = View.GONE
                }

                override fun onRequestError() {
                    btnTryAgain.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

                override fun onRequestInfoFinish(dailyLoginRewardsModel: DailyLoginRewardsModel, dailyLoginModel: DailyLoginModel) {
                    dailyLoginModel.apply {
                        // Uses the same stake-to-index rule as onClaimLoginReward, so the headline
                        // shows the reward that a claim would toast.
                        val index = if (!(dailyLoginModel.todayClaimed)) nextLoginStake - 1 else dailyLoginModel.loginStakes - 1
                        txtPointClaim.text = "${dailyLoginRewardsModel.rewardsList[index]}"
                        // The animation starts one second after the point text is set.
                        Handler().postDelayed({ startAnimation() }, 1000)
                    }
                }
            })
            achievementDailyLoginView.setLayout()
            // The string is wrapped in <I> so legacy HTML parsing renders it in italics.
            txtTitle.text = HtmlCompat.fromHtml("<I>" + getString(R.string.congrats_you_received) + "</I> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
            txtDetail.text = HtmlCompat.fromHtml("<I>" + getString(R.string.just_use_app_everyday) + "</I> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun startAnimation() {
        // The paper slides up from 1000 px below over 1.5 s, and only then does the login view
        // fade in over 0.7 s.
        ViewAnimator.animate(binding.paperLayout).translationY(1000f, 0f).duration(1500)
            .thenAnimate(binding.achievementDailyLoginView).alpha(0f, 1f).duration(700).start()
        binding.lottieRibbonAnimation.playAnimation()
        // The firework lines and bursts are staggered 100 ms apart, from 1000 to 1300 ms. Each
        // burst scale pulses 0→1→0.4→1→0.8→1 over 600 ms.
        ViewAnimator.animate(binding.imgFireworkLine1).alpha(0f, 1f).duration(300).startDelay(1000).start()
        ViewAnimator.animate(binding.imgFirework1).scale(0f, 1f, 0.4f, 1f, 0.8f, 1f).duration(600)
            .startDelay(1100).start()
        ViewAnimator.animate(binding.imgFireworkLine2).alpha(0f, 1f).duration(300).startDelay(1200).start()
        ViewAnimator.animate(binding.imgFirework2).scale(0f, 1f, 0.4f, 1f, 0.8f, 1f).duration(600)
            .startDelay(1300).start()
    }

    /**
     * Set by showPopup, and told of the close through onDismiss.
     */
    private var dialogCallback: DialogFragmentCallback? = null
    /**
     * Captured in onAttach so the claim toast has a context to build its popup controller.
     */
    private lateinit var fragmentContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogCallback?.onDialogClose()
    }

    /**
     * Read by the delayed dismiss after a claim.
     */
    var stopped = false

    override fun onResume() {
        stopped = false
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            val instance = GarvaToApplication.getInstance().firebaseAnalytics
            // Logs the screen name "daily_login" to analytics only while the fragment is attached
            // to an activity.
            instance.setCurrentScreen(it, "daily_login", null)
        }
    }

    override fun onStop() {
        stopped = true
        super.onStop()
    }

    override fun showPopup(
        context: Context,
        fragmentManager: FragmentManager?,
        canDialogBeDisplayed: Boolean,
        forceShow: Boolean,
        dialogCallback: DialogFragmentCallback
    ) {
        // Stored before any branch, so onDismiss can report the close even when the dialog was
        // forced open.
        this.dialogCallback = dialogCallback
        if (canDialogBeDisplayed.not()) {
            dialogCallback.onDialogNotOpen()
            return
        }
        if (forceShow) {
            fragmentManager?.also { show(it, "DailyLoginDialogFragment") }
            return
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Local defaults from the XML resource back any keys the fetch does not supply.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)

        // Debug builds allow a fetch every time, while other builds reuse cached values for up to
        // 3600 s (one hour).
        val fetchTime = when {
            BuildConfig.DEBUG_MODE -> 0L
            else -> 3600L
        }
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchTime)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // The dialog appears only when fetch-and-activate succeeds and a fragment manager was
        // given. Any other outcome reports that the dialog did not open.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful && fragmentManager != null) {
                show(fragmentManager, "DailyLoginDialogFragment")
            } else {
                dialogCallback.onDialogNotOpen()
            }
        }
    }
}
