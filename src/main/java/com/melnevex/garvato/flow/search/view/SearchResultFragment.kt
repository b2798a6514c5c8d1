/*
 * Shows search results for the query from the navigation arguments as a tab strip over a
 * ViewPager2, with one page per menu entry from the activity-shared view model. That shared view
 * model supplies the menu list, back presses and the last selected page. When a successful menu
 * result arrives, the fragment builds the pager and tabs, then stores the list so later "see more"
 * view states can jump to a tab by name. Closing pops the back stack and, when the page was opened
 * from the suggest page, asks the activity to refocus its search field. Page selections after the
 * first are tracked and saved back as the shared current page.
 */
package com.melnevex.garvato.flow.search.view

import com.melnevex.garvato.base.ResultResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.FragmentSearchResultBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.SearchPageType
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultData
import com.melnevex.garvato.flow.search.view.adapter.SearchResultPagerAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class SearchResultFragment : ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {
    lateinit var binding: FragmentSearchResultBinding
    private val activityViewModel: SearchActivityViewModel by sharedViewModel()
    private val navArgs by navArgs<SearchResultFragmentArgs>()
    /**
     * Stays null until the first successful menu result, so earlier see-more requests are ignored.
     */
    private var searchMenuResults: List<SearchMenuResultData>? = null
    // Set after the first page selection so the initial one is not tracked
    private var tabsReady = false
    private val navController by lazy {
        binding.root.findNavController()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchResultFragment()
    }

    override val viewModel: SearchResultViewModel by viewModel()

    override fun onViewStateChanged(viewState: SearchResultViewState) {
        // The event is consumed once, and the requested name is matched against the menu names to
        // find the tab to show.
        viewState.onSelectSeeMoreTab.getContentIfNotHandled()?.let {
            searchMenuResults?.let { menuResults ->
                var tabFocusPosition = 0
                // Every entry is checked, so with duplicate names the last match wins, and with no
                // match the pager goes to position 0. Example: names all, teller and post with a
                // request for post gives position 2.
                menuResults.forEachIndexed { position, searchMenuResultData ->
                    if (searchMenuResultData.name == it)
                        tabFocusPosition = position
                }
                binding.viewPager.setCurrentItem(tabFocusPosition, true)
            }
        }
    }

    /**
     * No toolbar is returned because bindView hides the activity toolbar and this layout uses its
     * own toolbarView.
     */
    override fun getToolBar(view: View?): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun attachObserver() {
        // Observers are tied to the view lifecycle, so a rebuilt view does not get duplicate
        // callbacks.
        // Only a successful menu result with data reaches the menu observer.
        activityViewModel.searchMenuResultList.observe(viewLifecycleOwner) { (it as? ResultResponse.Success)?.data?.let { data -> searchMenuResultObserver.onChanged(data) } }
        activityViewModel.onActivityBackPress.observe(viewLifecycleOwner, activityBackPressObserver)
        observe(activityViewModel.refreshPage) {
        }
    }

    override fun bindView() {
        // Tracks the query each time bindView runs.
        Trackers.searchTracker?.trackSearchResultViewEvent(navArgs.searchText)

        activityViewModel.onHideActivityToolbar.value = true

        // The back arrow and the preview text both close the results, and the search text shows as
        // read-only preview text.
        binding.toolbarView.imgToolbarBack.setOnClickListener { closeSearchResult() }
        binding.toolbarView.edtSearch.visibility = View.GONE
        binding.toolbarView.txtSearchPreview.visibility = View.VISIBLE
        binding.toolbarView.txtSearchPreview.text = navArgs.searchText

        binding.toolbarView.txtSearchPreview.setOnClickListener {
            closeSearchResult()
        }
    }

    /**
     * The pager is rebuilt before the list is stored, so the list is saved for see-more lookups
     * only after its tabs exist.
     */
    private val searchMenuResultObserver = Observer<List<SearchMenuResultData>> { searchMenuResultList ->
        initTabMenu(searchMenuResultList)
        searchMenuResults = searchMenuResultList
    }

    private val activityBackPressObserver = Observer<Unit?> {
        closeSearchResult()
    }

    private fun closeSearchResult() {
        // The suggest check runs after the pop, so the refocus flag reaches the activity once this
        // page is gone.
        navController.popBackStack()
        if (navArgs.fromPage == SearchPageType.SUGGEST.value) {
            activityViewModel.onFocusEditText.value = true
        }
    }

    private fun initTabMenu(searchMenuResultList: List<SearchMenuResultData>) {
        // Pages come from the query and menu list and are hosted by the child fragment manager
        // under this fragment's lifecycle.
        binding.viewPager.adapter = SearchResultPagerAdapter(
            navArgs.searchText,
            searchMenuResultList,
            childFragmentManager,
            lifecycle
        )

        // ViewPager2 rejects a limit below 1 other than its default, so an empty menu list uses
        // the default. Otherwise every tab's page is kept alive.
        binding.viewPager.offscreenPageLimit =
            searchMenuResultList.size.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.setBackgroundResource(R.color.white)

        // Restores the page saved in the activity-shared view model before the tabs are attached.
        binding.viewPager.currentItem = activityViewModel.currentPage

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = searchMenuResultList[position].name
            }
        ).attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The size check keeps the list index in range. While tabsReady is false, the
                // first selection fired during setup is neither tracked nor saved as the current
                // page.
                if (position < searchMenuResultList.size && tabsReady) {
                    Trackers.searchTracker?.trackSearchResultCategoryClickEvent(
                        navArgs.searchText,
                        getSearchTypeTitle(searchMenuResultList[position].name)
                    )

                    activityViewModel.currentPage = position
                }

                // The loop runs from 0 to tabCount inclusive, and getTabAt returns null past the
                // last tab, so the null-safe chain passes null there. Each tab's txt_title view is
                // then restyled for selected or unselected.
                val maxTabPosition: Int = binding.tabLayout.tabCount
                for (i in 0..maxTabPosition) {
                    val textView = binding.tabLayout.getTabAt(i)?.view
                        ?.findViewById<TextView>(R.id.txt_title)
                    setTabTextSelected(textView, i == position)
                }
                // Set on every selection, so only the very first one skips tracking.
                tabsReady = true
            }
        })
    }

    /**
     * Maps a menu name to the title string of the matching SearchType for tracking, and any
     * unknown name gets the text of R.string.no_data.
     */
    private fun getSearchTypeTitle(searchType: String): String {
        val resourceId = when (searchType) {
            SearchType.ALL.type -> SearchType.ALL.titleResource
            SearchType.TELLER.type -> SearchType.TELLER.titleResource
            SearchType.SERVICE.type -> SearchType.SERVICE.titleResource
            SearchType.ARTICLE.type -> SearchType.ARTICLE.titleResource
            SearchType.QUIZ.type -> SearchType.QUIZ.titleResource
            SearchType.POST.type -> SearchType.POST.titleResource
            SearchType.LIVE.type -> SearchType.LIVE.titleResource
            else -> R.string.no_data
        }
        return getString(resourceId)
    }

    /**
     * A null view, such as a tab without txt_title, leaves nothing restyled. Selected tabs get
     * white text on the red-pink rounded background, and the others get gray text on the divider
     * background.
     */
    private fun setTabTextSelected(view: TextView?, isTabSelected: Boolean) {
        if (isTabSelected) {
            view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            view?.setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
        } else {
            view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.darker_gray_color))
            view?.setBackgroundResource(R.drawable.bg_divider_rounded_corners_20dp)
        }
    }
}
