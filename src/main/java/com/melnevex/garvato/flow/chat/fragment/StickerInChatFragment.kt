/*
 * Shows sticker sets in a ViewPager2 with one custom tab per set, and keeps a list of recently
 * used stickers. bindView builds the pager adapter and tabs, then either asks the view model to
 * fetch sets when no cached set is stored in SharedPrefUtils, or seeds the view model from the
 * cache. attachObserver feeds emitted sets into the adapter, toggles loading and error views, and
 * writes saved sets and lists back to preferences. pagerAdapter is lateinit, so it must be
 * assigned in bindView before any observer that uses it receives a value.
 */
package com.melnevex.garvato.flow.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentStickerInChatBinding
import com.melnevex.garvato.databinding.TabItemStickerBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.chat.adapter.StickerPagerAdapter
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.interfaces.SaveRecentStickerListener
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.utils.SharedPrefUtils
import org.koin.android.viewmodel.ext.android.viewModel

class StickerInChatFragment : GarvatoFragmentV2(), SaveRecentStickerListener {
    val binding by viewBinding(FragmentStickerInChatBinding::bind)
    val viewModel by viewModel<StickerInChatViewModel>()
    lateinit var pagerAdapter: StickerPagerAdapter

    // Set when a sticker is saved while the recent page is shown; the recent page is refreshed once the user leaves it
    private var recentStickerPending = false

    /**
     * onPageSelected records the current page, and onPageScrolled refreshes the recent page only
     * once the pager rests on another page. Example: the user is on page 0 and saves a sticker,
     * which sets the pending flag; they swipe to page 2, and when scrolling stops at position 2
     * the recent page refreshes and the flag clears.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // An offset of zero means the pager rests exactly on position, so frames in the
                // middle of a swipe are skipped.
                if (positionOffset != 0f) return

                when {
                    position == RECENT_PAGE_POSITION -> return
                    recentStickerPending -> {
                        pagerAdapter.updateRecentSticker()
                        recentStickerPending = false
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // onSaveRecentSticker reads this to tell whether the recent page is the one on
                // screen.
                viewModel.currentPagePosition = position
            }
        }

    override fun attachObserver() {
        observe(viewModel.stickerSetListLiveData) { stickerSets ->
            pagerAdapter.submitPage(stickerSets)
        }
        observe(viewModel.errorLiveEvent) {
            showErrorView()
        }
        observe(viewModel.showLoading) { isLoading ->
            binding.loading.isVisible = isLoading
        }
        // The emitted value is ignored; the whole current set list is stored, or an empty list
        // when the LiveData holds null.
        observe(viewModel.saveStickerSetId) { _ ->
            SharedPrefUtils.setStickerSet(requireContext(), viewModel.stickerSetListLiveData.value.orEmpty())
        }
        observe(viewModel.saveStickerList) { stickerList ->
            SharedPrefUtils.setStickerList(requireContext(), stickerList)
        }
    }

    override fun bindView() {
        pagerAdapter = StickerPagerAdapter(childFragmentManager, lifecycle)

        val viewPager = binding.stickerViewpager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(onPageChangeCallback)
        }

        // The tab position is unused, so every tab starts with the same inflated view until the
        // selection listener changes its background.
        TabLayoutMediator(binding.stickerSetTabLayout, viewPager) { tab, _ ->
            tab.customView = TabItemStickerBinding.inflate(layoutInflater).root
        }.attach()

        binding.stickerSetTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Binding the existing custom view gives access to tabIcon; a tab with no custom
                // view is left unchanged.
                tab?.customView?.let { customView ->
                    val itemBinding = TabItemStickerBinding.bind(customView)
                    itemBinding.tabIcon.setBackgroundResource(R.drawable.bg_sticker_set_selected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    val itemBinding = TabItemStickerBinding.bind(customView)
                    itemBinding.tabIcon.setBackgroundResource(R.drawable.bg_sticker_set_unselected)
                }
            }
        })

        // An empty stored set means nothing is cached, so a fetch is started. Otherwise
        // cacheStickerList is assigned before setStickerFromCache runs.
        SharedPrefUtils.getStickerSet(requireContext()).let { stickerSet ->
            if (stickerSet.isEmpty()) viewModel.fetchStickerSet()
            else {
                viewModel.cacheStickerList = SharedPrefUtils.getStickerList(requireContext())
                viewModel.setStickerFromCache(stickerSet)
            }
        }
    }

    fun showErrorView() {
        binding.stickerErrorView.apply {
            visibility = View.VISIBLE
            textError = getString(R.string.sticker_intenet_problem)
            isShowButton = true
            // Retrying hides the error view and fetches again; a new errorLiveEvent shows it once
            // more.
            setButtonClickListener {
                visibility = View.GONE
                viewModel.fetchStickerSet()
            }
        }
    }

    override fun getToolBar(view: View?): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate runs.
        isHasMenu = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sticker_in_chat, container, false)
    }

    override fun onSaveRecentSticker(sticker: Sticker) {
        SharedPrefUtils.getStickerRecent(requireContext()).let {
            // The view model returns the reordered recent list, built from the stored list and the
            // new sticker, and it replaces the stored one.
            val stickerList = viewModel.manageRecentStickerPosition(it, sticker)
            SharedPrefUtils.setStickerRecent(requireContext(), stickerList)
        }

        when {
            // Refreshing the visible recent page is deferred; onPageChangeCallback performs it
            // once the user leaves that page.
            viewModel.currentPagePosition != RECENT_PAGE_POSITION -> pagerAdapter.updateRecentSticker()
            else -> recentStickerPending = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): StickerInChatFragment = StickerInChatFragment()

        const val TAG = "StickerInChatFragment"

        /**
         * The recent stickers page is the first page of the pager.
         */
        const val RECENT_PAGE_POSITION = 0
        const val RECENT_STICKER_SET_ID = "-1"

        const val MAXIMUM_RECENT_STICKER = 12
    }
}
