/*
 * Hosts the referral screens in one container. The main referral fragment is added first, and
 * other referral fragments are pushed over it through the back stack. The window is drawn edge to
 * edge with a transparent status bar, so system-bar insets are applied by hand. An intent extra
 * holding a scheme action decides what opens on start: a mission dialog fetched through the view
 * model, or a reward list, reward detail or history fragment. Payment and phone-verification
 * activities are launched from here, and view-model data is refreshed when they return the
 * expected result code. After a reward claim, the main fragment is updated with the mission id
 * stored in missionIdFlow.
 */
package com.melnevex.garvato.flow.referral

import com.melnevex.garvato.utils.ResultSuccess
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.ActivityMainReferralBinding
import com.melnevex.garvato.enum_.SchemeReferralEnum
import com.melnevex.garvato.extension.addFragment
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralMissionDialogFragment
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import com.melnevex.garvato.flow.referral.history.fragment.ReferralHistoryFragment
import com.melnevex.garvato.flow.referral.rewarddetail.fragment.ReferralRewardDetailFragment
import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment
import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ReferralBackStackListener

class MainReferralActivity : GarvatoActivityV2(), Scheme.ReferralSchemeListener {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainReferralBinding.inflate(layoutInflater) }

    internal val viewModel: MainReferralViewModel by viewModel()

    /**
     * Data is refreshed only when the payment screen returns
     * PortuneActivity.PORTUNE_REFERRAL_PAYMENT; any other code, including a cancel, leaves it as
     * is. Registering as a field initializer meets the Activity Result API rule that launchers be
     * registered before the activity starts.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == PortuneActivity.PORTUNE_REFERRAL_PAYMENT) viewModel.refreshAllData()
        }

    /**
     * Refreshes only when phone verification ends with RESULT_OK.
     */
    private val verifyPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) viewModel.refreshAllData()
        }


    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun bindView() {
        // The transparent status bar and drawing behind the system bars are why the inset
        // listeners below must set margins themselves.
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // containerLogin gets the system-bar margins on the left, right and bottom only, so its
        // content can reach up behind the transparent status bar. The insets are returned
        // unconsumed so that child views such as container still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (binding.containerLogin.layoutParams is ConstraintLayout.LayoutParams) {
                val params = binding.containerLogin.layoutParams as ConstraintLayout.LayoutParams
                params.leftMargin = insets.left
                params.bottomMargin = insets.bottom
                params.rightMargin = insets.right
                binding.containerLogin.layoutParams = params
            }
            windowInsets
        }
        // container keeps a top margin of 0 whatever the inset, so the main fragment draws from
        // the very top of the window.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, windowInsets ->
            if (binding.container.layoutParams is ConstraintLayout.LayoutParams) {
                val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                binding.container.layoutParams = params
            }
            windowInsets
        }

        // Once every pushed fragment is gone, the main fragment shows again and the status bar
        // returns to the light appearance.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setLightStatusBarAppearance(true)
            }
        }
        // The main fragment's app-bar offset listener pauses while a screen is pushed over it.
        supportFragmentManager.addOnBackStackChangedListener(ReferralBackStackListener(this))
        // The tag is the class's simple name, which is the same tag
        // updateMainFragmentAfterAutoClaim and goBackToMainFragment use to find this fragment
        // again.
        addFragment(R.id.container, MainReferralFragment.newInstance(), MainReferralFragment::class.java.simpleName)

        // With no extras, no key, or an action matching none of the four branches, only the main
        // fragment is shown.
        val openFrom = intent.extras?.getString("KEY_REFERRAL_OPEN_FROM_SCHEME", null)
        openFrom?.let {
            if (openFrom == SchemeReferralEnum.REFERRAL_ON_BOARDING.actionScheme) {
                // For referral_on_boarding show dialog information
                viewModel.fetchReferralMissionDialogDetail()
            } else if (openFrom == SchemeReferralEnum.REFERRAL_REWARDS.actionScheme) {
                // For referral_rewards, go to reward list
                addFragment(R.id.container, ReferralRewardListFragment(), "ReferralRewardListFrag", true)
            } else if (openFrom == SchemeReferralEnum.REFERRAL_REWARDS_DETAIL.actionScheme) {
                // go to reward detail fragment
                addFragment(R.id.container, ReferralRewardDetailFragment(), "ReferralRewardDetailFragment", true)
            } else if (openFrom == SchemeReferralEnum.REFERRAL_REWARDS_HISTORY.actionScheme) {
                // go to reward history fragment
                addFragment(R.id.container, ReferralHistoryFragment(), "ReferralHistoryFragment", true)
            }
        }
    }


    override fun attachObserver() {
        observe(viewModel.getReferralMissionDialogDetail()) {
            // A result that is not ResultSuccess passes a null item to the dialog, and the dialog
            // is still shown.
            val referralMissionDialog = ReferralMissionDialogFragment.newInstance((it as? ResultSuccess)?.item).apply { setListener(object : ReferralMissionDialogFragment.Listener {
                override fun onPositiveClick(actionUrl: String, missionId: String) {
                    // The mission id is stored before navigating so that a claim started from the
                    // scheme can later update the main fragment with it. The scheme calls back
                    // into this activity, which is passed as its listener.
                    viewModel.missionIdFlow = missionId
                    Scheme().navigation(this@MainReferralActivity, actionUrl, null, this@MainReferralActivity)
                }
            }) }
            referralMissionDialog.show(supportFragmentManager, "ReferralMissionDialogFragment")
        }

        // Any claim result hides the loading dialog and updates the main fragment.
        observe(viewModel.getClaimRewardByMissionId()) {
            setLoadingDialogVisibility(false)
            updateMainFragmentAfterAutoClaim()
        }
    }

    /**
     * Back pops one pushed fragment at a time, and only with an empty stack does the activity
     * itself handle back. Before the last entry is popped the appearance is set to false. The
     * back-stack listener from bindView then runs once the asynchronous pop has finished.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) setLightStatusBarAppearance(false)
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOpenPaymentPage() {
        val intent = Intent(this, PortuneActivity::class.java)
        intent.putExtra("portune_referral", true)
        paymentLauncher.launch(intent)
    }

    override fun onOpenVerifyPhoneNumber() {
        val intent = Intent(this, RevenueSaveContactActivity::class.java)
        intent.putExtra("extra_verify_referral", true)
        verifyPhoneLauncher.launch(intent)
    }

    override fun getLayout(): View = binding.root

    /**
     * missionIdFlow is set before claiming because the claim observer passes that stored id to the
     * main fragment.
     */
    override fun claimRewardByMissionId(missionId: String) {
        viewModel.missionIdFlow = missionId
        viewModel.claimRewardByMissionId(missionId)
    }

    fun setLoadingDialogVisibility(isVisible: Boolean) {
        if (isVisible) {
            showLottieLoadingDialog()
        } else {
            dismissLottieLoadingDialog()
        }
    }

    fun updateMainFragmentAfterAutoClaim() {
        val fragment = supportFragmentManager.findFragmentByTag(MainReferralFragment::class.java.simpleName)
        if (fragment != null) {
            (fragment as MainReferralFragment).updateDataAfterAutoClaim(viewModel.missionIdFlow)
        }
    }

    fun goBackToMainFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every pushed fragment, leaving only the
        // main one.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = supportFragmentManager.findFragmentByTag(MainReferralFragment::class.java.simpleName)
        if (fragment is MainReferralFragment) {
            fragment.onInviteFriendClick()
        }
    }

    fun setLightStatusBarAppearance(isAppearanceLightStatusBars: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = isAppearanceLightStatusBars
        // Below API 23 the status-bar color is set as well: colorPrimaryDark when true and
        // transparent when false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val res = if (isAppearanceLightStatusBars) ContextCompat.getColor(this, R.color.colorPrimaryDark) else Color.TRANSPARENT
            window.statusBarColor = res
        }
    }

    fun updateRewardDataAfterPurchaseSuccess(): Unit? {
        val fragmentManager = supportFragmentManager
        // The top back-stack entry is popped first; the reward list is then found by the tag it
        // was added with in bindView. The result is null when that fragment is absent.
        onBackPressed()
        val referralRewardList = fragmentManager.findFragmentByTag("ReferralRewardListFrag")
        return referralRewardList?.let { (referralRewardList as ReferralRewardListFragment).updateRewardDataAfterPurchaseSuccess() }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
