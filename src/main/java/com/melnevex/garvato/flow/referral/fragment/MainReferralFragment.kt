/*
 * Shows the referral screen as one scrolling list built from seven section adapters, chained in a
 * fixed order by a ConcatAdapter. bindView builds the list, wires pull-to-refresh and asks the
 * activity-shared view model for the initial data. attachObserver starts a collector coroutine,
 * and the handle* methods push each result into its own section adapter. The adapters call back
 * through MainReferralListener, which retries through the view model, starts activities through
 * result launchers, adds fragments to the container, copies the code or opens the share menu.
 * Through Scheme.ReferralSchemeListener it supplies the toolbar and sets up the app bar, whose
 * offset listener can later be paused and resumed.
 */
package com.melnevex.garvato.flow.referral.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.FragmentMainReferralBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.addFragment
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.adapter.ReferralContentMissionsAdapter
import com.melnevex.garvato.flow.referral.adapter.ReferralContentMyProgressAdapter
import com.melnevex.garvato.flow.referral.adapter.ReferralHeaderContentAdapter
import com.melnevex.garvato.flow.referral.adapter.ReferralHeaderLabelAdapter
import com.melnevex.garvato.flow.referral.adapter.ReferralHowToAndTermAdapter
import com.melnevex.garvato.flow.referral.adapter.ReferralSilverCoinBalanceAdapter
import com.melnevex.garvato.flow.referral.history.fragment.ReferralHistoryFragment
import com.melnevex.garvato.flow.referral.listener.MainReferralListener
import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment
import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.models.data.MainReferralClaimCoinData
import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.services.model.enums.ShareAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import unnamed.CloseClickListener
import unnamed.mainReferralRefreshCoroutine
import unnamed.mainReferralStateCollector
import unnamed.ReferralFragmentCallback
import unnamed.ReferralPresenter
import unnamed.ScrollChangedListener
import unnamed.SwitchingCallbackListener

class MainReferralFragment : GarvatoFragmentV2(), MainReferralListener, Scheme.ReferralSchemeListener {

    /**
     * Lazy, so requireActivity and binding are not touched while the fragment is being
     * constructed. Every access returns the same instance, so the remove and add calls in the
     * pause and resume methods act on the same listener object.
     */
    private val appBarOffsetListener = lazy {
        ReferralPresenter(
            requireActivity(),
            binding.collapsingToolbarLayout,
            null
        )
    }
    /**
     * Bound to the view inflated in onCreateView, so it can only be used once that view exists.
     */
    val binding: FragmentMainReferralBinding by viewBinding(FragmentMainReferralBinding::bind)
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments in the
     * same activity get this same view model.
     */
    internal val viewModel: MainReferralViewModel by sharedViewModel()
    /**
     * Two separate label adapters (this one and missionLabelAdapter) let each section title be
     * submitted on its own.
     */
    private val myRefCodeLabelAdapter = ReferralHeaderLabelAdapter()
    private val myRefCodeContentAdapter = ReferralHeaderContentAdapter(this)
    private val silverCoinBalanceAdapter = ReferralSilverCoinBalanceAdapter(this)
    private val missionLabelAdapter = ReferralHeaderLabelAdapter()
    val missionsAdapter = ReferralContentMissionsAdapter(this)
    private val myProgressAdapter = ReferralContentMyProgressAdapter(this)
    private val howToAndTermAdapter = ReferralHowToAndTermAdapter()
    /**
     * Registered in a field initializer, which satisfies the rule that result launchers be
     * registered before the fragment is created. Both launchers use the same callback type and
     * differ only by the integer passed in: 0 here and 1 for payment.
     */
    private val verifyPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReferralFragmentCallback(this, 0)
    )

    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReferralFragmentCallback(this, 1)
    )
    /**
     * Assigned in bindView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var concatAdapter: ConcatAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_main_referral, container, false)
    }

    override fun bindView() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            SwitchingCallbackListener(this, 22)
        )
        setDarkStatusBar(R.color.transparent)
        // Argument order is the on-screen order from top to bottom: code label, code, coin
        // balance, mission label, missions, progress, then how-to and terms.
        concatAdapter = ConcatAdapter(
            myRefCodeLabelAdapter,
            myRefCodeContentAdapter,
            silverCoinBalanceAdapter,
            missionLabelAdapter,
            missionsAdapter,
            myProgressAdapter,
            howToAndTermAdapter
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatAdapter
        }

        // Pull-to-refresh goes through the same callback type as the launchers, with index 2. The
        // spinner it shows is stopped in hideLoading.
        binding.swipeRefreshLayout.setOnRefreshListener(ReferralFragmentCallback(this, 2))
        // Results are not returned here. They arrive through the collector started in
        // attachObserver.
        viewModel.fetchInitialData()
        Trackers.referralTracker?.trackReferralViewEvent()
    }

    override fun attachObserver() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { mainReferralStateCollector() }
    }

    /**
     * Handles three variants of the claim flow's output. Any other subtype is ignored.
     */
    internal fun handleClaimResult(data: MainReferralClaimCoinData, missionId: String) {
        if (data is MainReferralClaimCoinData.ClaimResult) {
            // On success only the mission with this id is marked as claimed. On failure a fixed
            // apology dialog with no close button is shown, and the mission is left unchanged.
            if (data.isSuccess) {
                missionsAdapter.updateClaimSuccess(missionId)
            } else {
                val controller = GarvatoDialogController(requireContext())
                val model = DialogDetailModel().apply {
                    showCloseButton = false
                    imageHeight = 450
                    titleResource = R.string.sorry
                    contentResource = R.string.something_went_wrong_not_space
                    imageResource = R.drawable.ic_avatar_sad
                    positiveText = getString(R.string.i_get_it)
                    positiveButtonColor = R.color.blue_dialog
                }
                controller.showSimpleDialog(model)
            }
        } else if (data is MainReferralClaimCoinData.SilverBalanceResult) {
            // A claim can also emit a fresh coin balance and fresh progress, so those sections
            // update after a reward is collected.
            silverCoinBalanceAdapter.submitSilverCoin(data.result)
        } else if (data is MainReferralClaimCoinData.MyProgressResult) {
            myProgressAdapter.submitMyProgress(data.result)
        }
    }

    /**
     * Only the first banner's imageUrl is used. A null or empty list shows the default drawable
     * directly. If the first element is null, a null URL is passed to the loader along with that
     * same default.
     */
    internal fun handleFetchBanner(list: List<ReferralBannerResponse?>?) {
        if (!list.isNullOrEmpty()) {
            ImageLoaderHelper.load(
                requireContext(),
                binding.bannerToolbar,
                list?.get(0)?.imageUrl,
                R.drawable.image_default_banner_referral
            )
        } else {
            binding.bannerToolbar.setImageResource(R.drawable.image_default_banner_referral)
        }
    }

    internal fun handleFetchHowToAndTerm(response: ReferralHowToAndTermResponse?) {
        // A null response leaves the terms section unchanged.
        if (response != null) {
            howToAndTermAdapter.submitTerm(response)
        }
    }

    internal fun handleFetchMission(list: List<ReferralMissionResponse>?) {
        // The mission title is submitted only together with the missions, so on a null or empty
        // list both the label and the list stay unfilled.
        if (!list.isNullOrEmpty()) {
            missionLabelAdapter.submitTitle(getString(R.string.referral_header_mission_title))
            missionsAdapter.submitMissions(list)
        }
    }

    internal fun handleFetchMyProgress(response: ReferralMyProgressResponse?) {
        // Unlike the terms handler, null is forwarded to the adapter.
        myProgressAdapter.submitMyProgress(response)
    }

    internal fun handleFetchMyRefCode(myRefCode: String?) {
        // The title is always shown, and a null code becomes an empty string.
        myRefCodeLabelAdapter.submitTitle(getString(R.string.referral_header_my_code_title))
        myRefCodeContentAdapter.submitMyRefCode(myRefCode.orEmpty())
    }

    internal fun handleFetchSilverCoin(response: SilverCoinBalanceResponse?) {
        silverCoinBalanceAdapter.submitSilverCoin(response)
    }

    internal fun hideLoading() {
        // Stops the pull-to-refresh spinner and removes the full-screen loader by the tag
        // "loading", which must match the tag used in showLoading.
        binding.swipeRefreshLayout.isRefreshing = false
        LottieFullScreenLoading.hide(childFragmentManager, "loading")
    }

    internal fun showLoading() {
        // Creates a new loader on each call, shown in the child fragment manager under the tag
        // that hideLoading looks up.
        LottieFullScreenLoading.newInstance(false).show(childFragmentManager, "loading")
    }

    /**
     * [MainReferralListener] override event
     */
    override fun onRetryFetchMyRefCode() {
        // The retry methods only ask the view model to retry. Their results come back through the
        // collector.
        viewModel.retryFetchMyRefCode()
    }

    override fun onRetryFetchSilverCoin() {
        viewModel.retryFetchSilverCoin()
    }

    override fun onRetryFetchMyProgress() {
        viewModel.retryFetchMyProgress()
    }

    override fun claimRewardByMissionId(missionId: String) {
    }

    override fun onOpenPaymentPage() {
        // The extra "portune_referral" marks the payment screen as opened from the referral flow.
        // Its result goes to paymentLauncher's callback.
        val intent = Intent(requireContext(), PortuneActivity::class.java).apply {
            putExtra("portune_referral", true)
        }
        paymentLauncher.launch(intent)
    }

    override fun onOpenVerifyPhoneNumber() {
        // The extra "extra_verify_referral" is set to true. The result goes to
        // verifyPhoneLauncher's callback, index 0.
        val intent = Intent(requireContext(), RevenueSaveContactActivity::class.java).apply {
            putExtra("extra_verify_referral", true)
        }
        verifyPhoneLauncher.launch(intent)
    }

    override fun onHistoryClick() {
        // Added to R.id.container and to the back stack, so pressing back returns to this screen.
        requireActivity().addFragment(
            R.id.container,
            ReferralHistoryFragment(),
            "ReferralHistoryFragment",
            true
        )
    }

    override fun onCopyMyRefCode(myRefCode: String) {
        // Copies the code as a plain-text clip labeled "Copy", then confirms with a long toast.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copy", myRefCode))
        Toast.makeText(
            requireContext(),
            getString(R.string.copy_complete),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onInviteFriendClick() {
        // Shares viewModel.myRefCode. The loading callbacks cast the host to MainReferralActivity,
        // and that cast throws if another activity hosts this fragment.
        ShareHelper(requireActivity())
            .setReferralCode(
                code = viewModel.myRefCode
            )
            .setLoadingListener(object : ShareHelper.LoadingListener {
                override fun dismissLoadingDialog() {
                    (requireActivity() as MainReferralActivity).apply {
                        setLoadingDialogVisibility(isVisible = false)
                    }
                }

                override fun showLoadingDialog() {
                    (requireActivity() as MainReferralActivity).apply {
                        setLoadingDialogVisibility(isVisible = true)
                    }
                }
            }).addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                override fun onSelectedAction(action: ShareAction) {
                    // Each share target the user picks is tracked by its ShareAction's toString
                    // value.
                    Trackers.referralTracker?.trackReferralShareEvent(
                        action.toString()
                    )
                }

                override fun onShareSuccessful(action: ShareAction) {
                    // Do nothing
                }
            }).showMenuPopup()
        // Tracked right after the popup is requested, not after a share completes.
        Trackers.referralTracker?.trackReferralInviteFriendClickEvent()
    }

    override fun onMissionClick(item: ReferralMissionResponse) {
        // Passing this as the listener lets Scheme call back into getToolBar and setUpActionbar
        // while it navigates to item.actionUrl.
        Scheme().navigation(requireContext(), item.actionUrl, null, this)
        Trackers.referralTracker?.trackReferralMissionClickEvent(item.id)
    }

    override fun onClaimReward(position: Int, item: ReferralMissionResponse) {
        // A null mission id becomes an empty string, both for the claim and for routing its
        // results. Collection runs in lifecycleScope, so it stops with the fragment.
        lifecycleScope.launch { viewModel.claimRewardAndRefreshData(item.id.orEmpty()).collect { handleClaimResult(it, item.id.orEmpty()) } }
        Trackers.referralTracker?.trackReferralCollectRewardClickEvent(item.id)
    }

    override fun onRedeemRewardClick() {
        // Same container and back-stack pattern as onHistoryClick, under its own tag.
        requireActivity().addFragment(
            resId = R.id.container,
            fragment = ReferralRewardListFragment.newInstance(),
            tag = "ReferralRewardListFrag",
            isAddToBackstack = true
        )
    }

    /**
     * [Scheme.ReferralSchemeListener] override event
     */
    override fun getToolBar(v: View?): Toolbar {
        // The view argument is ignored. The toolbar always comes from the binding.
        return binding.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Reading .value here creates the lazy listener on first use. The resume method removes it
        // before adding it again, which avoids registering it twice.
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener.value)

        // Shared holder for the last scroll position seen by the listener
        val oldScrollY = Ref.IntRef()
        // The IntRef is a mutable box, so the listener can carry the previous scroll position from
        // one callback to the next.
        binding.recyclerView.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangedListener(
                1,
                this,
                oldScrollY
            )
        )

        // An empty title and transparent colors for both the collapsed and expanded states keep
        // the collapsing layout from drawing any title text.
        binding.collapsingToolbarLayout.apply {
            setTitle("")
            setCollapsedTitleTextColor(Color.TRANSPARENT)
            setExpandedTitleTextColor(
                ColorStateList.valueOf(
                    Color.TRANSPARENT
                )
            )
        }


        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_gray)
            // The back icon closes the screen through CloseClickListener, with index 21.
            setNavigationOnClickListener(CloseClickListener(this@MainReferralFragment, 21))
        }
    }

    fun updateDataAfterAutoClaim(missionId: String) {
        // Launched in lifecycleScope with the mission id, so the refresh after an automatic claim
        // is cancelled along with the fragment.
        lifecycleScope.launch { mainReferralRefreshCoroutine(this@MainReferralFragment, missionId) }
    }

    /**
     * AppBar offset change event
     */
    fun resumeAppBarOffsetChangeListener() {
        // Removing before adding keeps a single registration even if the listener is already
        // attached. refresh is then called on the same lazily created instance.
        binding.collapsingToolbarLayout.setTitle("")
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetListener.value)
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener.value)
        appBarOffsetListener.value.refresh()
    }

    fun pauseAppBarOffsetChangeListener() {
        // Clears the title again and detaches the listener. The same instance can be reattached
        // with resumeAppBarOffsetChangeListener.
        binding.collapsingToolbarLayout.setTitle("")
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetListener.value)
    }

    companion object {

        const val TAG = "MainReferralFragment"

        fun newInstance(): MainReferralFragment {
            // The arguments Bundle is empty. Nothing is read from it by the code here.
            val args = Bundle()
            val fragment = MainReferralFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
