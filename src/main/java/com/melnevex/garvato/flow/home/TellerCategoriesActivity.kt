/*
 * Shows a paged list of tellers that can be narrowed by period, ranking and online status.
 * onCreate turns three optional intent extras into enum filters and hands them to the view model.
 * bindView wires the list, the three filter buttons and an endless-scroll listener that asks the
 * view model for further pages. Results come back through observers that append each page and stop
 * the refresh spinner. Picking a filter runs filterService, then applyFilters, then reloadList,
 * which clears the adapter and asks the view model to refresh with the new request.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.dialog.GarvatoDialogController
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityTellerTypeBinding
import com.melnevex.garvato.databinding.PopupFilterLayoutBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.fortune.FilterUserAdapter
import com.melnevex.garvato.flow.home.adapter.TellerAdapter
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.flow.search.view.SearchTellerActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.FilterType
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.UserGuestUtils

import kotlin.LazyThreadSafetyMode

import org.koin.android.viewmodel.ext.android.viewModel

class TellerCategoriesActivity : GarvatoActivityV2() {

    /**
     * Inflated on first access; NONE skips locking, so the binding must only be touched from one
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTellerTypeBinding.inflate(layoutInflater) }
    /**
     * Assigned in bindView; the observers in attachObserver call into it, so bindView must have
     * run before any page or error arrives.
     */
    lateinit var mTellerAdapter: TellerAdapter
    val viewModel: TellerCategoriesViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Both observers turn off the swipe spinner, so a started load always ends the spinner on
     * either success or failure.
     */
    override fun attachObserver() {
        observe(viewModel.getGetTellerLiveData(), { list ->
            binding.swipeRefresh.isRefreshing = false
            // A reload clears the adapter first, so each page is appended.
            mTellerAdapter.addUser(list)
        })
        observe(viewModel.errorLiveEvent, { error ->
            binding.swipeRefresh.isRefreshing = false
            // A null error message shows an empty dialog body.
            showDialogError(error.message.orEmpty())
        })
    }

    override fun bindView() {
        // The labels start from the WEEKLY, TOP and ALL localized texts, set here without
        // consulting the intent extras parsed in onCreate.
        val filterPeriod = FilterPeriod.WEEKLY.toLanguage(this)
        val tellerSort = TellerSort.TOP.toLanguage(this)
        val tellerFilter = TellerFilter.ALL.toLanguage(this)

        binding.txtFilterOnlineStatus.text = tellerFilter
        binding.txtFilterDate.text = filterPeriod
        binding.txtFilterRank.text = tellerSort

        // Pull-to-refresh uses the same clear-then-refresh path as a filter change.
        binding.swipeRefresh.setOnRefreshListener { reloadList() }

        binding.btnFilterOnlineStatus.setOnClickListener { showMenuPopup(FilterType.ONLINE_STATUS) }
        binding.btnFilterDate.setOnClickListener { showMenuPopup(FilterType.DATE) }
        binding.btnFilterRank.setOnClickListener { showMenuPopup(FilterType.RANK) }

        mTellerAdapter = TellerAdapter(
            this,
            object : TellerAdapter.TellerAdapterListener {
                // Guests get the guest dialog instead of the follow or profile action.
                override fun onShowDialogForUserGuest() {
                    UserGuestUtils.showDialogUserGuest(this@TellerCategoriesActivity)
                }

                override fun onFollowClick(
                    userId: Int,
                    nickname: String,
                    listener: FollowStatusCallBack
                ) {
                    followUser(userId, nickname, listener)
                }

                override fun onUserClicked(user: ShortUserModel, position: Int) {
                    // The profile screen receives only the user id, under the "user_id" key.
                    val intent =
                        Intent(this@TellerCategoriesActivity, UserProfileFeedActivity::class.java)
                    intent.putExtra("user_id", user.userId)
                    this@TellerCategoriesActivity.startActivity(intent)
                }
            })

        val layoutManager = LinearLayoutManager(this)

        // The same layoutManager instance is given to the listener and attached to the
        // RecyclerView below, so the listener sees the list's real scroll position.
        binding.tellerRecyclerView.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener(layoutManager, false) {

            override fun onLoadMoreBottom(
                currentPage: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                AdLog.d("loadCircleCropByBitmap", "Load more bottom!!! page = $currentPage")
                // currentPage comes from the scroll listener; the resulting page arrives through
                // the list observer, which appends it.
                binding.swipeRefresh.isRefreshing = true
                viewModel.getTellerLoadMore(currentPage)
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                // Reaching the top only logs; nothing is loaded.
                AdLog.d("loadCircleCropByBitmap", "Load more toppp!!!")
            }
        })
        binding.tellerRecyclerView.layoutManager = layoutManager
        binding.tellerRecyclerView.adapter = mTellerAdapter

        // First load of the list, made with the request already stored by onCreate.
        binding.swipeRefresh.isRefreshing = true
        viewModel.getTeller()
    }


    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.incToolbarMain.toolbar

    /**
     * Starts from the view model's current enums as localized labels and replaces only the one for
     * this type. For example, RANK with the POPULAR label keeps the period and status, and swaps
     * the sort. applyFilters then reparses all three, so the stored request is always complete.
     */
    private fun filterService(type: FilterType, item: String) {
        var period = viewModel.getTellerPeriod().toLanguage(this)
        var status = viewModel.getTellerFilter().toLanguage(this)
        var sort = viewModel.getTellerSort().toLanguage(this)
        when (type) {
            FilterType.DATE -> period = item
            FilterType.ONLINE_STATUS -> status = item
            FilterType.RANK -> sort = item
            else -> {
            }
        }
        applyFilters(period, sort, status)
        reloadList()
    }

    private fun followUser(userId: Int, nickname: String, listener: FollowStatusCallBack) {
        // The follow result is passed straight to the adapter's callback so that row can update
        // its state.
        viewModel.followUser(userId) { isFollowing ->
            listener.onFollowStatus(isFollowing)
        }
    }

    fun showDialogError(message: String) {
        GarvatoDialogController(this).showSimpleDialog { contentString = message }
    }

    /**
     * Matches either the localized label shown in the popup or the enum's toString form, so both
     * UI picks and intent extras parse.
     */
    fun parseTellerFilter(filter: String?): TellerFilter {
        // Anything that is neither online nor offline means all tellers
        var filterTeller: TellerFilter = TellerFilter.ALL
        when (filter) {
            TellerFilter.ONLINE.toLanguage(this),
            TellerFilter.ONLINE.toString() -> filterTeller = TellerFilter.ONLINE
            TellerFilter.OFFLINE.toLanguage(this),
            TellerFilter.OFFLINE.toString() -> filterTeller = TellerFilter.OFFLINE
        }
        return filterTeller
    }

    /**
     * Null or unmatched input gives WEEKLY. For example, "MONTHLY" gives MONTHLY and "xyz" gives
     * WEEKLY. If two branch strings were equal, the first branch would win.
     */
    fun parseFilterPeriod(filterPeriod: String?): FilterPeriod {
        var period: FilterPeriod = FilterPeriod.WEEKLY
        when (filterPeriod) {
            FilterPeriod.DAILY.toLanguage(this),
            FilterPeriod.DAILY.toString() -> period = FilterPeriod.DAILY
            FilterPeriod.MONTHLY.toLanguage(this),
            FilterPeriod.MONTHLY.toString() -> period = FilterPeriod.MONTHLY
            FilterPeriod.WEEKLY.toLanguage(this),
            FilterPeriod.WEEKLY.toString() -> period = FilterPeriod.WEEKLY
            FilterPeriod.ALL.toLanguage(this),
            FilterPeriod.ALL.toString() -> period = FilterPeriod.ALL
        }
        return period
    }

    /**
     * Accepts the same two forms as the other parsers: a localized label or the enum's toString.
     */
    fun parseTellerSort(tellerSort: String?): TellerSort {
        // Unmatched values fall back to the top ranking
        var sort: TellerSort = TellerSort.TOP
        when (tellerSort) {
            TellerSort.UPDATE.toLanguage(this),
            TellerSort.UPDATE.toString() -> sort = TellerSort.UPDATE
            TellerSort.NEW.toLanguage(this),
            TellerSort.NEW.toString() -> sort = TellerSort.NEW
            TellerSort.POPULAR.toLanguage(this),
            TellerSort.POPULAR.toString() -> sort = TellerSort.POPULAR
            TellerSort.ALL.toLanguage(this),
            TellerSort.ALL.toString() -> sort = TellerSort.ALL
        }
        return sort
    }

    /**
     * Labels show the raw strings while the request uses the parsed enums. An unmatched string is
     * displayed as typed but filters as the fallback value.
     */
    fun applyFilters(postFilter: String, sort: String, tellerFilter: String) {
        binding.txtFilterDate.text = postFilter
        val filterPeriod = parseFilterPeriod(postFilter)
        binding.txtFilterRank.text = sort
        val tellerSort = parseTellerSort(sort)
        binding.txtFilterOnlineStatus.text = tellerFilter
        val filterStatusPost = parseTellerFilter(tellerFilter)
        // Nothing here clears or reloads the list; filterService follows this with reloadList.
        viewModel.setTellerRequest(filterPeriod, tellerSort, filterStatusPost)
    }

    /**
     * The adapter is cleared before the refresh so the refreshed pages, which the observer
     * appends, start from an empty list.
     */
    fun reloadList() {
        binding.swipeRefresh.isRefreshing = true
        mTellerAdapter.clearUser()
        viewModel.refreshList()
    }

    fun showMenuPopup(type: FilterType) {
        // A new popup and binding are built on each click, and nothing keeps them after dismissal.
        val bindingPopup = PopupFilterLayoutBinding.inflate(layoutInflater)
        val display_metrix = DisplayMetrics()
        val popupWindow = PopupWindow(this)
        windowManager.defaultDisplay.getMetrics(display_metrix)
        popupWindow.contentView = bindingPopup.root
        popupWindow.animationStyle = R.style.PopupAnimation
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.color.black_transparent_50
            )
        )
        // The popup spans the full display width and matches the parent height.
        popupWindow.width = display_metrix.widthPixels
        popupWindow.height = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(bindingPopup.root, 80, 0, 0)
        // Focusable plus this interceptor means a touch outside the popup dismisses it and is
        // consumed.
        popupWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss()
                true
            } else {
                false
            }
        }

        // The chosen string is applied as this popup's filter type. Array entries must equal the
        // toLanguage labels for the parsers to pick them, otherwise the defaults apply.
        val adapter = FilterUserAdapter(this, object : FilterUserAdapter.FilterListener {
            override fun onFilterClick(item: String, categoryId: Int) {
                filterService(type, item)
                popupWindow.dismiss()
            }
        })

        // For any other type the list stays empty and the title is left unset.
        when (type) {
            FilterType.DATE -> {
                adapter.addInfo(resources.getStringArray(R.array.array_filter_service_date).toList())
                bindingPopup.filterName.text = getString(R.string.duration)
            }
            FilterType.ONLINE_STATUS -> {
                adapter.addInfo(resources.getStringArray(R.array.array_filter_teller_status).toList())
                bindingPopup.filterName.text = getString(R.string.status)
            }
            FilterType.RANK -> {
                adapter.addInfo(resources.getStringArray(R.array.array_filter_teller_rank).toList())
                bindingPopup.filterName.text = getString(R.string.rank)
            }
            else -> {
            }
        }

        bindingPopup.filterRecyclerview.layoutManager = LinearLayoutManager(this)
        bindingPopup.filterRecyclerview.adapter = adapter

        // Tapping the background or Cancel closes the popup without changing any filter.
        bindingPopup.filterBackground.setOnClickListener { popupWindow.dismiss() }

        bindingPopup.btnCancel.setOnClickListener { popupWindow.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra yields null, which parses to WEEKLY, TOP or ALL.
        val period = parseFilterPeriod(intent.getStringExtra("filter_period"))
        val sort = parseTellerSort(intent.getStringExtra("teller_sort"))
        val filter = parseTellerFilter(intent.getStringExtra("teller_filter"))

        // The request is stored before super.onCreate, so it is in place before the base class
        // runs its own creation steps.
        viewModel.setTellerRequest(period, sort, filter)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        // Adds the search action to the toolbar.
        menuInflater.inflate(R.menu.search_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Returns here without calling super, so the up arrow acts only as back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_search -> {
                // The search screen opens, then the item still falls through to the super call for
                // the return value.
                startActivity(Intent(this, SearchTellerActivity::class.java))
            }
        }


        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen to analytics under the name "user" on every start, not only the
        // first.
        GarvaToApplication.Companion.getInstance()
            .getFirebaseAnalytics().setCurrentScreen(this, "user", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Turns on the up arrow, which onOptionsItemSelected handles through android.R.id.home.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = resources.getString(R.string.teller)
    }
}
