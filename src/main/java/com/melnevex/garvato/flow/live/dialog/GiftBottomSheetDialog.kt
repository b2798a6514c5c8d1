/*
 * Shows an expanded bottom sheet where the user browses gift categories in tabs, picks a gift and
 * a quantity, and sends it, while coin balance and a super-deal banner load beside it. All state
 * lives in an activity-shared GiftViewModel. The fragment writes the selected position, the chosen
 * gift and the amount into it, and re-renders from its LiveData through the observers registered
 * in onViewCreated. Because the view model outlives each dialog instance, selection and amount are
 * reset on creation and on dismiss. A companion flag records whether a sheet is currently showing,
 * which SuperDealRunnable checks before touching views.
 */
package com.melnevex.garvato.flow.live.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.GiftBottomSheetBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.live.adapter.GiftPagerAdapter
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.flow.live.model.SuperDealInfo
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import org.koin.android.viewmodel.ext.android.sharedViewModel

class GiftBottomSheetDialog : BottomSheetDialogFragment(), GiftListener {

    /**
     * The binding is only usable between view creation and destruction, so delayed work such as
     * SuperDealRunnable must check the view before using it.
     */
    private val bindingDelegate = DialogFragmentViewBindingDelegate(GiftBottomSheetBinding::class, true)
    val binding by bindingDelegate

    val giftViewModel: GiftViewModel by sharedViewModel()

    /**
     * Lazy so the adapter is built on first use in onViewCreated, after childFragmentManager and
     * lifecycle are ready. It reads the view model's category list, so a successful gift load only
     * needs notifyDataSetChanged.
     */
    val pagerAdapter by lazy { GiftPagerAdapter(childFragmentManager, lifecycle, giftViewModel.giftCategoryUiData) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Marked only once the dialog is actually on screen; onDismiss clears it.
                GiftBottomSheetDialog.isShowing = true
            }
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The shared view model may still hold the last sheet's selection, so selection and amount
        // are reset before any observer is attached.
        giftViewModel.selectedPositionLiveData.value = SelectedGiftPositionModel()
        giftViewModel.giftAmountLiveData.value = 1
        return inflater.inflate(R.layout.gift_bottom_sheet, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        // Amount returns to 1 and the gift is cleared so the next sheet starts unselected. The
        // selected position is reset later, in onCreateView.
        giftViewModel.selectedGift = null
        giftViewModel.giftAmountLiveData.value = 1
        super.onDismiss(dialog)
    }

    override fun onGiftClick(
        giftModel: GiftModel?,
        outerPage: Int,
        innerPage: Int,
        itemPosition: Int,
    ) {
        // Re-enables and recolours the send button, which a previous send disabled and greyed.
        binding.groupSendGift.isEnabled = true
        binding.groupSendGift.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_pink))

        val selectedPositionModel = SelectedGiftPositionModel(
            categoryPosition = outerPage,
            chunkedGiftsPosition = innerPage,
            selectedItemInChuckPosition = itemPosition
        )

        val selectedPosition = giftViewModel.selectedPositionLiveData

        // Set the selected position
        selectedPosition.value = selectedPositionModel

        // An invalid position still gets published above so observers disable the quantity
        // buttons, but no gift stays selected.
        if (selectedPositionModel.isValid().not()) {
            // Invalid position
            giftViewModel.selectedGift = null
            return
        }

        // Tapping the same gift again raises the quantity: three taps on one gift give amount 3,
        // while a tap on another gift sets it back to 1.
        val isSameGift = giftModel?.id == giftViewModel.selectedGift?.id
        if (isSameGift) {
            // Increment amount
            giftViewModel.giftAmountLiveData.value = giftViewModel.giftAmountLiveData.value!! + 1
        } else {
            // Replace amount by one
            giftViewModel.giftAmountLiveData.value = 1
            giftViewModel.selectedGift = giftModel
        }
    }

    override fun onRefreshGiftList() {
        // Forced reload of the gift list; its result reaches onLoadGiftDataResultChange.
        giftViewModel.loadGiftData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation, so a recreated sheet does not bring back the badge after the
        // user has already opened the inventory tab.
        if (savedInstanceState == null && arguments?.getBoolean(ARG_HAS_NEW_INVENTORY_ITEM) == true) {
            giftViewModel.hasNewInventoryGift = true
        }

        // Quantity buttons start disabled until a valid selection arrives through
        // onSelectedPositionChange.
        binding.imgAddGift.isEnabled = false
        binding.imgRemoveGift.isEnabled = false

        // Setup view pager from binding
        binding.viewPager.adapter = pagerAdapter
        // Start-aligned, scrollable tabs let any number of categories fit in the strip.
        binding.tabLayoutStrip.tabGravity = TabLayout.GRAVITY_START
        binding.tabLayoutStrip.tabMode = TabLayout.MODE_SCROLLABLE

        // Setup tab layout strip from binding
        TabLayoutMediator(
            binding.tabLayoutStrip,
            binding.viewPager,
            onSelectTitleTabLayout(pagerAdapter)
        ).attach()

        // Make the title of the first tab bold
        binding.tabLayoutStrip.getChildAt(0)
            ?.let { it as? LinearLayout }
            ?.getChildAt(0)
            ?.let { it as? LinearLayout }
            ?.getChildAt(1)
            ?.let { it as? TextView }
            ?.typeface = Typeface.DEFAULT_BOLD

        // Set selected tab title bold typeface
        binding.tabLayoutStrip.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView ?: return
                val txtName = customView.findViewById<TextView?>(R.id.txt_name) ?: return
                txtName.typeface = Typeface.DEFAULT_BOLD

                // Viewing my inventory. Hide indicator view
                if (tab.position == pagerAdapter.itemCount - 1) {
                    val viewNoticeIndicator =
                        customView.findViewById<View?>(R.id.view_notice_indicator)
                    viewNoticeIndicator?.visibility = View.GONE
                    giftViewModel.hasNewInventoryGift = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView ?: return
                val txtName = customView.findViewById<TextView?>(R.id.txt_name) ?: return
                txtName.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Set up click listeners
        with(binding) {
            groupCoinBalance.setOnClickListener(getGiftDialogClickListener(3))
            imgAddGift.setOnClickListener(getGiftDialogClickListener(0))
            imgRemoveGift.setOnClickListener(getGiftDialogClickListener(1))
            groupSendGift.setOnClickListener(getGiftDialogClickListener(2))
        }

        // Observe data
        observe(giftViewModel.loadCoinBalanceResultLiveData) { onLoadCoinBalanceResultChange(it) }
        observe(giftViewModel.loadGiftDataResultLiveData) { onLoadGiftDataResultChange(it) }
        observe(giftViewModel.loadSuperDealInfoResultLiveData) { onLoadSuperDealInfoResultChange(it) }
        observe(giftViewModel.selectedPositionLiveData) { onSelectedPositionChange(it) }
        observe(giftViewModel.giftAmountLiveData) { onGiftAmountChange(it) }

        // Load data
        with(giftViewModel) {
            loadCoinBalance()
            loadGiftData()
            loadSuperDealInfo()
        }
    }

    fun onGiftAmountChange(giftAmount: Int) {
        // Keeps the amount from going below 1: with the amount at 2, one tap on remove gives 1 and
        // the button turns off.
        binding.imgRemoveGift.isEnabled = giftAmount > 1
        binding.txtGiftAmount.text = NumberFormatHelper.getNumberWithComma(giftAmount)
    }

    fun onLoadCoinBalanceResultChange(result: Result<CoinBalanceModel>) {
        if (result is ResultSuccess) {
            val item = result.item
            binding.txtCoinBalance.text =
                NumberFormatHelper.getNumberWithComma(item?.spendableBalance ?: 0)
        }
        if (result is ResultFailed) {
            result.failed
        }
    }

    fun onLoadGiftDataResultChange(result: Result<Unit>) {
        if (result is ResultSuccess) {
            // The adapter already holds the view model's list, so only a refresh is needed.
            pagerAdapter.notifyDataSetChanged()
        }
        if (result is ResultFailed) {
            result.failed
        }
    }

    fun onLoadSuperDealInfoResultChange(result: Result<SuperDealInfo>) {
        if (result is ResultSuccess) {
            val item = result.item
            if (item == null) {
                binding.superDealLayout.visibility = View.GONE
            } else {
                val title = item.title
                val description = item.description
                // The banner stays hidden unless both title and description are present, even
                // though the texts are still assigned.
                val hasContent = title != null && description != null
                binding.superDealTitle.text = title
                binding.superDealMessage.text = description
                binding.superDealLayout.visibility = if (hasContent) View.VISIBLE else View.GONE
                // Start the marquee of the message after a short delay
                if (!binding.superDealMessage.isSelected) {
                    // Skips re-posting when the marquee is already running. The runnable holds
                    // this fragment and re-checks state after 3000 ms, because the sheet may have
                    // closed by then.
                    Handler(Looper.getMainLooper()).postDelayed(SuperDealRunnable(this), 3000L)
                }
            }
        }
        if (result is ResultFailed) {
            result.failed
            // Any failure hides the banner.
            binding.superDealLayout.visibility = View.GONE
        }
    }

    fun onSelectedPositionChange(selectedPositionModel: SelectedGiftPositionModel) {
        // Both quantity buttons follow the selection's validity; onGiftAmountChange separately
        // keeps remove off at amount 1.
        val isValid = selectedPositionModel.isValid()
        binding.imgAddGift.isEnabled = isValid
        binding.imgRemoveGift.isEnabled = isValid
    }

    /**
     * viewId is an action code: 0 adds one, 1 removes one, 2 sends, 3 reloads the balance.
     */
    private fun getGiftDialogClickListener(viewId: Int): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (v == null) return
                // Every action, including send and reload, is ignored while the amount is null.
                // onCreateView sets it to 1, so normally it has a value.
                val currentGiftAmount = giftViewModel.giftAmountLiveData.value ?: return

                when (viewId) {
                    0 -> giftViewModel.giftAmountLiveData.value = currentGiftAmount + 1
                    1 -> giftViewModel.giftAmountLiveData.value = currentGiftAmount - 1
                    2 -> {
                        // Sending needs a gift. The button is then disabled and greyed until the
                        // next gift tap re-enables it.
                        if (giftViewModel.selectedGift == null) return
                        binding.groupSendGift.isEnabled = false
                        binding.groupSendGift.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.release_color_surface_light_current_surface)
                        )
                        giftViewModel.sendGift()
                    }
                    3 -> giftViewModel.loadCoinBalance()
                }
            }
        }
    }

    private fun onSelectTitleTabLayout(pagerAdapter: GiftPagerAdapter): TabLayoutMediator.TabConfigurationStrategy {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.customView =
                LayoutInflater.from(requireContext()).inflate(R.layout.custom_gift_tab_layout, null)
            // Each tab gets its own inflated custom view, whose title and indicator are later
            // restyled by the tab-selected listener.
            val customView = tab.customView ?: return@TabConfigurationStrategy
            val title = customView.findViewById<TextView?>(R.id.txt_name) ?: return@TabConfigurationStrategy
            val indicator = customView.findViewById<View?>(R.id.view_notice_indicator) ?: return@TabConfigurationStrategy
            val viewType = position
            // The tab position indexes giftCategoryUiData directly, so the list must have at least
            // as many entries as the adapter has pages.
            title.text = giftViewModel.giftCategoryUiData[viewType].categoryTitle
            // Only the last tab, the inventory, can show the new-item badge, and only while
            // hasNewInventoryGift is set.
            val pagerBadge = if (position == pagerAdapter.itemCount - 1 && giftViewModel.hasNewInventoryGift) 1 else 0
            if (pagerBadge == 1) {
                indicator.visibility = View.VISIBLE
            } else {
                indicator.visibility = View.GONE
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                // Adds the fragment in a plain transaction; commit can throw once the host state
                // is saved, and that is logged instead of crashing.
                add(this@GiftBottomSheetDialog, tag)
            }.commit()
        } catch (error: Exception) {
            AdLog.w(TAG, "Cannot show dialog", error)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {

        const val ARG_HAS_NEW_INVENTORY_ITEM = "has_new_inventory_item"

        const val TAG = "GiftBottomSheetDialog"
        /**
         * Shared across all instances; written by this class and read by SuperDealRunnable.
         */
        var isShowing = false
            private set

        /**
         * The flag travels in arguments so it survives recreation; onViewCreated reads it only on
         * first creation.
         */
        fun newInstance(hasNewInventoryItem: Boolean = false): GiftBottomSheetDialog {
            return GiftBottomSheetDialog().also {
                it.arguments = bundleOf(ARG_HAS_NEW_INVENTORY_ITEM to hasNewInventoryItem)
            }
        }
    }
}
