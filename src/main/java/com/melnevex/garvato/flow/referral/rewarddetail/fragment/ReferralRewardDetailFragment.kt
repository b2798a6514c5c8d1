/*
 * Shows the details of one referral reward and lets the user redeem it with silver coins.
 * newInstance stores the reward id and the user's coin balance in the arguments. bindView reads
 * them back, asks the view model for the detail and wires the redeem button to a purchase.
 * attachObserver routes the view model's rewardDetail and purchaseState results to four views: the
 * bound card, a full-screen error view with retry, an error dialog or a success dialog. The redeem
 * button's enabled state comes from comparing the stored balance with the loaded price.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentReferralRewardDetailBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.errorCode
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.numberWithComma
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.rewarddetail.viewmodel.ReferralRewardDetailViewModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralRewardDetailFragment : GarvatoFragmentV2() {

    companion object {
        const val TAG = "ReferralRewardDetailFragment"
        private const val EXTRA_REWARD_ID = "extra_reward_id"
        private const val EXTRA_CURRENT_COIN_BALANCE = "extra_current_coin_balance"

        /**
         * Both values go into the arguments Bundle, which the framework restores when the fragment
         * is recreated; bindView is the only place they are read back.
         */
        fun newInstance(
            productId: String,
            coin: Int,
        ): ReferralRewardDetailFragment {
            return ReferralRewardDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_REWARD_ID, productId)
                    putInt(EXTRA_CURRENT_COIN_BALANCE, coin)
                }
            }
        }
    }

    val viewModel: ReferralRewardDetailViewModel by viewModel()
    val binding: FragmentReferralRewardDetailBinding by viewBinding(FragmentReferralRewardDetailBinding::bind)

    /**
     * Empty until bindView runs; the redeem click, the error-view retry and the tracking call all
     * reuse this value.
     */
    var rewardId: String = ""
    /**
     * Set once in bindView from the arguments; nothing in this class updates it after a purchase.
     */
    private var currentCoinBalance = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_referral_reward_detail, container, false)
    }

    override fun getToolBar(view: View?): Toolbar {
        return binding.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        (requireActivity() as MainReferralActivity).setLightStatusBarAppearance(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun bindView() {
        // Pads the toolbar by the system-bar top inset so its content clears the status bar.
        // Returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.toolbar.updatePadding(top = topInsets)
            insets
        }
        // A missing argument yields an empty id rather than null, and that id is still passed to
        // the fetch.
        rewardId = arguments?.getString(EXTRA_REWARD_ID).orEmpty()
        // A missing balance falls back to 0, so any positive price leaves redeem disabled.
        currentCoinBalance = arguments?.getInt(EXTRA_CURRENT_COIN_BALANCE, 0) ?: 0
        viewModel.fetchRewardDetail(rewardId)
        binding.redeemButton.setOnClickListener {
            viewModel.purchaseRewardProduct(rewardId)
        }
    }

    override fun attachObserver() {
        // On success the card is bound. On failure the error view is shown, and its retry
        // re-fetches the same rewardId. Any other Result subtype is ignored.
        observe(viewModel.rewardDetail) { result ->
            when (result) {
                is ResultSuccess -> bindData(result.item)
                is ResultFailed -> showErrorView(result.failed) {
                    viewModel.fetchRewardDetail(rewardId)
                }
                else -> Unit
            }
        }
        // A successful purchase shows the confirmation dialog; a failure shows the error dialog
        // with its code.
        observe(viewModel.purchaseState) { result ->
            when (result) {
                is ResultSuccess -> showPurchaseSuccessDialog()
                is ResultFailed -> showErrorDialog(result.failed)
                else -> Unit
            }
        }
    }

    /**
     * A null response leaves every view untouched, but the view event is still tracked below.
     */
    fun bindData(response: ReferralRewardListResponse?) {
        if (response != null) {
            binding.rewardDetailCardView.titleTextView.text = response.title
            binding.rewardDetailCardView.descriptionTextView.text = response.subtitle
            // A null price sets the text to null, which leaves the TextView empty.
            binding.rewardDetailCardView.silverCoinTextView.text = response.silverCoinPrice?.numberWithComma
            binding.descriptionContentTextView.text = response.description
            ImageLoaderHelper.load(
                binding.root.context,
                binding.rewardDetailCardView.imageView,
                response.imageUrl,
                R.drawable.ic_referral_reward_default
            )
            // Redeeming is only possible when the balance covers the price
            response.silverCoinPrice?.let { price ->
                binding.redeemButton.isEnabled = currentCoinBalance >= price
            }
        }
        // Runs on every success emission; the safe call skips tracking when referralTracker is
        // null.
        Trackers.referralTracker?.trackReferralRewardDetailViewEvent(rewardId)
    }

    fun showErrorDialog(e: Throwable) {
        val controller = GarvatoDialogController(requireContext())
        val model = DialogDetailModel()
        model.imageResource = R.drawable.ic_avatar_sad
        model.imageHeight = 450
        // The title uses the throwable's own message and falls back to the generic error string.
        model.titleString = e.getErrorMessage(resources.getString(R.string.notification_dialog_error_message))
        model.positiveText = getString(R.string.i_get_it)
        model.positiveCallback = DismissDialogCallback()
        model.positiveButtonColor = R.color.blue_dialog
        // The code is wrapped in parentheses, so an errorCode of 500 displays as "(500)".
        model.errorCode = "(${e.errorCode})"
        controller.showSimpleDialog(model)
    }

    /**
     * Swaps the content group for the warning layout; nothing in this class hides the warning
     * layout again.
     */
    fun showErrorView(e: Throwable, onRetry: () -> Unit) {
        with(binding) {
            ImageLoaderHelper.load(requireContext(), warningImageView, R.drawable.ic_avatar_sad)
            contentGroupView.gone()
            warningLayout.visible()
            warningDescription.text = getString(R.string.found_an_error)
            warningButton.text = getString(R.string.try_again_2)
            warningErrorCode.text = "(${e.errorCode})"
            // setOnClickListener replaces any earlier listener, so repeated failures leave exactly
            // one retry handler.
            warningButton.setOnClickListener { onRetry() }
        }
    }

    fun showPurchaseSuccessDialog() {
        // The dialog is created inside the fragment's lifecycleScope, so the coroutine is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            // Only the button is configured; the model's title and image keep their defaults.
            val model = DialogDetailModel()
            model.positiveText = getString(R.string.i_get_it)
            model.positiveCallback = DismissDialogCallback()
            model.positiveButtonColor = R.color.blue_dialog
            GarvatoDialogController(requireContext()).showSimpleDialog(model)
        }
    }

}
