/*
 * Shows inventory items as a horizontal tab strip kept in step with a ViewPager2 of pages, all
 * driven by an activity-shared view model. bindView wires the tabs and the filter and retry
 * buttons, then asks the view model for tabs, and a ShowItem state builds the pager in
 * initialPager. Tab clicks move the pager, while page changes move the tab highlight and record
 * the position. Filter choices and select mode return through the view model, and home handling
 * changes when the parent is a DialogFragment.
 */
package com.melnevex.garvato.flow.inventory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.recyclerview.MarginLinearItemDecoration
import com.melnevex.garvato.databinding.FragmentInventoryBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.inventory.adapter.ItemInventoryPagerAdapter
import com.melnevex.garvato.flow.inventory.adapter.TabInventoryAdapter
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryFilterBottomSheetDialogFragment
import com.melnevex.garvato.flow.inventory.listener.OnFilterChangedListener
import com.melnevex.garvato.flow.inventory.listener.OnSelectedTabListener
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel.StateUi as InventoryStateUi
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventorySortType
import com.melnevex.garvato.models.data.TabItemInventoryUiData
import org.koin.android.viewmodel.ext.android.sharedViewModel

class InventoryFragment : GarvatoFragmentV2(), InventoryFilterBottomSheetDialogFragment.OnSubmitFilterListener {

    val binding: FragmentInventoryBinding by FragmentViewBindingDelegate(FragmentInventoryBinding::class)
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the filter, sort, category and
     * tab position held here are shared with other fragments using the same view model.
     */
    val viewModel: InventoryActivityViewModel by sharedViewModel()

    internal lateinit var tabAdapter: TabInventoryAdapter
    lateinit var pagerAdapter: ItemInventoryPagerAdapter
    /**
     * Read by the tab strip's layout manager on every scroll check; false blocks horizontal
     * scrolling while select mode is on.
     */
    internal var inputEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments, as from the no-arg newInstance, targetCategoryId keeps whatever value
        // the shared view model already holds.
        arguments?.let {
            val categoryId = it.getInt(ARG_CATEGORY_ID)
            viewModel.targetCategoryId = categoryId
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inventory, container, false)
    }

    override fun getToolBar(view: View?): Toolbar? {
        return binding.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        // Inside a dialog, home shows a close icon and later dismisses that dialog; otherwise it
        // shows a back arrow.
        val iconRes = if (parentFragment is DialogFragment) R.drawable.ic_action_close_gray else R.drawable.ic_back_gray
        actionBar?.apply {
            setHomeAsUpIndicator(iconRes)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }

    override fun attachObserver() {
        // Each ShowItem rebuilds the pager from its tab list, ChangeSelectMode locks or unlocks
        // navigation, and every other state is ignored by this fragment.
        observe(viewModel.stateUiLiveData) { stateUi ->
            when (stateUi) {
                is InventoryStateUi.ShowItem -> initialPager(stateUi.item)
                is InventoryStateUi.ChangeSelectMode -> enableOrDisableViewOnSelectMode(stateUi.isSelectMode)
                else -> Unit
            }
        }
    }

    override fun bindView() {
        binding.tabRecyclerView.apply {
            val inventoryTabAdapter = TabInventoryAdapter(this).apply {
                // A tab click only moves the pager; the pager's page callback then records the
                // position in the view model.
                setOnSelectedListener(object : OnSelectedTabListener {
                    override fun onItemTabSelected(position: Int) {
                        binding.pager.currentItem = position
                    }
                })
            }
            tabAdapter = inventoryTabAdapter
            // Overriding canScrollHorizontally makes scrolling follow inputEnabled at the moment
            // each drag is checked, without swapping layout managers.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return inputEnabled
                }
            }
            val spaceHorizontal = context.resources.getDimensionPixelOffset(R.dimen.space_tab_inventory)
            addItemDecoration(MarginLinearItemDecoration(spaceHorizontal, 0))
            adapter = tabAdapter
        }

        // The error view's button retries the same fetch made at the end of bindView.
        binding.errorView.setButtonClick { viewModel.fetchTabItemInventory() }
        binding.filterImageView.setSafeOnClickListener {
            // The sheet goes on this fragment's child manager: it reports to its parent fragment.
            val fragmentManager = childFragmentManager

            val bottomSheetDialog = InventoryFilterBottomSheetDialogFragment()
            val tag = bottomSheetDialog::class.java.simpleName
            bottomSheetDialog.show(fragmentManager, tag)
        }

        // In dialog mode the tab strip is hidden, so swiping the pager is the only way to change
        // tabs.
        if (parentFragment is DialogFragment) {
            binding.tabRecyclerView.isVisible = false
        }
        // The result returns through stateUiLiveData as ShowItem, which calls initialPager.
        viewModel.fetchTabItemInventory()
    }

    fun initialPager(tabItems: List<TabItemInventoryUiData>) {
        tabAdapter.submitList(tabItems)
        // The adapter is built on childFragmentManager, so page fragments become children of this
        // fragment, which onSubmitFilterListener relies on when it walks those children.
        pagerAdapter = ItemInventoryPagerAdapter(tabItems, childFragmentManager, lifecycle)
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The guard skips setSelectedTab when the tab already matches, as after a tab
                // click that moved the pager.
                if (!tabAdapter.isSelectedPosition(position)) {
                    tabAdapter.setSelectedTab(position)
                }

                viewModel.currentTabPosition = binding.pager.currentItem
            }
        })
    }

    // Locks tab clicks, tab scrolling, the filter button and paging while items are being selected
    fun enableOrDisableViewOnSelectMode(isSelectMode: Boolean) {
        val enabled = !isSelectMode
        inputEnabled = enabled
        tabAdapter.setEnableItemClick(enabled)
        binding.filterImageView.isEnabled = enabled
        binding.pager.isUserInputEnabled = enabled
    }

    fun isShownAsDialog(): Boolean {
        return parentFragment is DialogFragment
    }

    override fun onSubmitFilterListener(
        filterType: ItemInventoryFilterType,
        sortType: ItemInventorySortType
    ) {
        viewModel.filterType = filterType
        viewModel.sortType = sortType

        // Filter and sort are stored before notifying, so children that read them from the shared
        // view model see the new values; only attached children implementing
        // OnFilterChangedListener are told.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is OnFilterChangedListener) {
                fragment.onFilterChanged()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (parentFragment is DialogFragment) {
                    (parentFragment as DialogFragment).dismiss()
                } else {
                    requireActivity().onBackPressed()
                }
                return true
            }
            else -> return false
        }
    }

    companion object {
        const val TAG = "InventoryFragment"

        const val ARG_CATEGORY_ID = "arg_category_id"
        const val ARG_SCHEME = "arg_scheme"

        /**
         * A bare newInstance() call resolves to this overload, because Kotlin prefers the
         * candidate that needs no default values; the fragment then has no arguments.
         */
        fun newInstance(): InventoryFragment {
            return InventoryFragment()
        }

        fun newInstance(categoryId: Int = -1): InventoryFragment {
            return InventoryFragment().apply {
                arguments = bundleOf(ARG_CATEGORY_ID to categoryId)
            }
        }

        /**
         * Only the scheme is stored, so onCreate finds no category key and getInt writes 0 to
         * targetCategoryId.
         */
        fun newInstance(scheme: String? = null): InventoryFragment {
            return InventoryFragment().apply {
                arguments = bundleOf(ARG_SCHEME to scheme)
            }
        }
    }
}
