/*
 * Shows a paged, scrollable list of services narrowed by category, price, period, sort order and
 * further criteria, and lets the user change four of them in a filter dialog. onCreate turns
 * intent extras into filter fields and copies four of them into the applied* fields; createRequest
 * builds every request from these, preferring the applied* values. bindView issues one combined
 * call for the first page plus the category list, while scrolling, pull-to-refresh, the dialog,
 * error retries and matching observer messages go through getServiceFilterList. attachObserver
 * routes both LiveData results into the same adapter. Any reload sets page to 0 and clears the
 * adapter before requesting, so new results replace the old list instead of extending it.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityFortuneMoreQaServiceBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.flow.fortune.FortuneHoroBoxAdapter
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterAvg
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.response.ServiceListAndCategoryData
import com.melnevex.garvato.flow.fortune.servicefilter.dialog.ServiceFilterToolDialog
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import java.util.Observable
import java.util.Observer
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Also a java.util.Observer, so update can reload the list when certain app-wide messages arrive.
 */
class ServiceFilterListActivity : GarvatoActivityV2(), Observer {

    /**
     * Bridges endless-scroll callbacks to the activity: a bottom trigger requests the next page
     * with the current filters, and top triggers do nothing.
     */
    class ServiceFilterScrollListener(
        private val activity: ServiceFilterListActivity,
        layoutManager: LinearLayoutManager,
    ) : EndlessRecyclerOnScrollListener(layoutManager, false) {
        override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            // Must be set before requestServiceList, because createRequest reads page when
            // building the request.
            activity.page = page
            activity.requestServiceList()
        }

        override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {}
    }

    private val binding by ActivityViewBindingDelegate(ActivityFortuneMoreQaServiceBinding::class)

    /**
     * Filters chosen in the dialog; onCreate seeds them from the intent values and createRequest
     * uses them ahead of the matching fields below. A non-null value in any of these four, or in
     * serviceDesc, gives the menu the filled filter icon.
     */
    var appliedSort: ServicesSort? = null
    var appliedPriceFilter: ServicesPriceFilter? = null
    var appliedPeriod: FilterPeriod? = null
    var appliedCategoryId: Int? = null

    /**
     * Filter values read from the intent in onCreate and not changed afterwards; the dialog
     * receives them next to the applied ones.
     */
    private var categoryId: Int? = null
    private var priceFilter: ServicesPriceFilter? = null
    private var period: FilterPeriod? = null
    private var sort: ServicesSort? = null
    private var filterValues: ArrayList<String>? = null
    private var keywords: ArrayList<String>? = null
    /**
     * Direction for the PRICE sort, where true maps to PRICE_DESCENDING in the dialog. It is set
     * from the intent or by the dialog when a price sort is picked, and is sent in every request.
     */
    var serviceDesc: Boolean? = null
    private var discountCode: String? = null
    /**
     * Page index sent in each request; 0 is the first page and the only one where an empty result
     * shows the "no service" placeholder.
     */
    private var page: Int = 0

    private var adapter: FortuneHoroBoxAdapter? = null

    /**
     * Created on first access; NONE skips synchronization, so it relies on being reached from the
     * main thread only.
     */
    val viewModel: Lazy<ServiceFilterViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { ViewModelOwner.from(this) }, ServiceFilterViewModel::class, null)
    }

    private val priceFilterList = arrayListOf(
        ServicesPriceFilter.ALL,
        ServicesPriceFilter.NOT_FREE,
        ServicesPriceFilter.FREE
    )
    private val periodList = arrayListOf(
        FilterPeriod.DAILY,
        FilterPeriod.WEEKLY,
        FilterPeriod.MONTHLY,
        FilterPeriod.ALL
    )
    private val sortList = arrayListOf(
        ServicesSort.PRICE,
        ServicesSort.TOP,
        ServicesSort.POPULAR,
        ServicesSort.DATE,
        ServicesSort.AVG_RESPONSE
    )

    private val categoryList: ArrayList<ServiceCategoryModel> = arrayListOf()
    /**
     * One instance serves both the RecyclerView and the scroll listener, so the listener reads the
     * positions of the list it watches.
     */
    private val layoutManager: Lazy<LinearLayoutManager> = lazy { LinearLayoutManager(this) }
    private val endlessScrollListener: Lazy<ServiceFilterScrollListener> =
        lazy { ServiceFilterScrollListener(this, layoutManager.value) }

    /**
     * Average-based conditions from the intent: a direction matched from a string extra, null when
     * missing or unknown, plus two ints defaulting to 0. They are sent unchanged in every request.
     */
    private var avg: ServiceFilterAvg? = null
    private var avgValues: Int? = null
    private var avgPeriod: Int? = null

    private var userAvg: ServiceFilterAvg? = null
    private var userAvgValues: Int? = null
    private var userAvgPeriod: Int? = null

    /**
     * Key/value pairs from a Bundle extra; null when that extra is absent.
     */
    private var extraParams: Map<String, String>? = null

    /**
     * Read from the intent and forwarded to the detail screen on each item click; empty when not
     * supplied.
     */
    var reference: String = ""

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar

    /**
     * Wires refresh, adapter, layout manager and scroll listener before the first load, then
     * requests the first page together with the categories and refreshes the menu icon.
     */
    override fun bindView() {
        binding.swipeRefresh.setOnRefreshListener {
            reloadServiceList()
        }
        adapter = FortuneHoroBoxAdapter(object : FortuneHoroBoxAdapter.FortuneHoroboxAdapterListener {
            override fun onQaServiceItemClicked(service: ShortServiceModel) {
                val intent = Intent(this@ServiceFilterListActivity, QaServiceDetailActivity::class.java)
                intent.putExtra("service_id", service.id)
                intent.putExtra("reference", reference)
                ServiceFilterListActivity@startActivity(intent)
            }
        })
        binding.serviceRecyclerView.layoutManager = layoutManager.value
        binding.serviceRecyclerView.adapter = adapter
        binding.serviceRecyclerView.addOnScrollListener(endlessScrollListener.value)

        // The combined call is made only here and from its error retry; its result reaches
        // initActivityData, which also fills categoryList for the dialog.
        viewModel.value.getServiceAndCategoryData(
            createRequest()
        )
        invalidateOptionsMenu()
    }

    /**
     * Both LiveData are observed with the activity as lifecycle owner, so results are delivered
     * only while it is started and observation ends when it is destroyed.
     */
    override fun attachObserver() {
        viewModel.value.getServiceListAndCategory().observe(this, {
            initActivityData(it)
        })
        viewModel.value.getServiceList().observe(this, {
            initServiceList(it)
        })
    }

    /**
     * Handles the combined first load: Loading shows a blocking dialog, Success appends categories
     * and services, and Error offers a retry that repeats the combined call with the current
     * request.
     */
    fun initActivityData(response: ResultResponse<ServiceListAndCategoryData>) {
        when (response) {
            is ResultResponse.Loading -> showLottieLoadingDialog()
            is ResultResponse.Success -> {
                binding.placeHolderView.hide()
                dismissLottieLoadingDialog()
                response.data?.let { data ->
                    categoryList.addAll(data.categoryList)
                    adapter?.addInfo(data.serviceList)
                    // Example: an empty result at page 0 shows the placeholder, while an empty
                    // later page leaves the list as it is.
                    if (data.serviceList.isEmpty() && page == 0) {
                        binding.placeHolderView.showEmptyTextPlaceholder(R.string.no_service)
                    }
                }
            }
            is ResultResponse.Error -> {
                binding.placeHolderView.hide()
                dismissLottieLoadingDialog()
                response.error?.let { error ->
                    binding.placeHolderView.showErrorPlaceholder(Exception(error.message)) {
                        viewModel.value.getServiceAndCategoryData(createRequest())
                    }
                }
            }
        }
    }

    /**
     * Handles getServiceFilterList results, using the swipe-refresh spinner instead of the loading
     * dialog. Items are appended, so pages accumulate until a reload clears the adapter.
     */
    fun initServiceList(response: ResultResponse<List<ShortServiceModel>>) {
        when (response) {
            is ResultResponse.Loading -> binding.swipeRefresh.isRefreshing = true
            is ResultResponse.Success -> {
                binding.swipeRefresh.isRefreshing = false
                binding.placeHolderView.hide()
                response.data?.let { data ->
                    adapter?.addInfo(data)
                    if (data.isEmpty() && page == 0) {
                        binding.placeHolderView.showEmptyTextPlaceholder(R.string.no_service)
                    }
                }
            }
            is ResultResponse.Error -> {
                binding.swipeRefresh.isRefreshing = false
                // The retry goes through reloadServiceList, so it starts again from page 0 and not
                // from the page that failed.
                response.error?.let { error ->
                    binding.placeHolderView.showErrorPlaceholder(Exception(error.message)) {
                        reloadServiceList()
                    }
                }
            }
        }
    }

    private fun requestServiceList() {
        viewModel.value.getServiceFilterList(createRequest())
    }

    // Filters applied from the dialog take precedence over those passed in the intent
    fun createRequest(): ServiceFilterRequest {
        // Example: intent sort POPULAR with dialog sort DATE sends DATE; if the dialog later sets
        // appliedSort to null, the intent's POPULAR is sent again. The fixed 30 is passed with
        // every request.
        return ServiceFilterRequest(
            appliedCategoryId ?: categoryId,
            appliedPeriod ?: period,
            appliedSort ?: sort,
            appliedPriceFilter ?: priceFilter,
            serviceDesc,
            keywords,
            filterValues,
            discountCode,
            page,
            30,
            avg,
            avgValues,
            avgPeriod,
            userAvg,
            userAvgValues,
            userAvgPeriod,
            extraParams
        )
    }

    /**
     * Order matters: page must be 0 before createRequest reads it, and the adapter is cleared
     * before the request so page 0 replaces the old items rather than being appended to them.
     */
    fun reloadServiceList() {
        page = 0
        adapter?.clearInfo()
        endlessScrollListener.value.resetState()
        viewModel.value.getServiceFilterList(
            createRequest()
        )
    }

    /**
     * Reports RESULT_OK with an empty Intent to the caller before finishing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are parsed before super.onCreate, so the fields already hold their values for
        // any code that base call runs.
        intent?.run {
            // getIntExtra yields 0 when the extra is missing, so categoryId is set to a number
            // here.
            categoryId = getIntExtra("service_category_id", 0)

            // Accepts the enum's toString form, and for FREE and ALL also the localized label from
            // toLanguage. Example: a missing or unrecognised extra falls to else and gives
            // NOT_FREE.
            priceFilter = when (getStringExtra("service_filter_price")) {
                ServicesPriceFilter.FREE.toString(),
                ServicesPriceFilter.FREE.toLanguage(this@ServiceFilterListActivity) -> ServicesPriceFilter.FREE
                ServicesPriceFilter.NOT_FREE.toString() -> ServicesPriceFilter.NOT_FREE
                ServicesPriceFilter.LOWER.toString() -> ServicesPriceFilter.LOWER
                ServicesPriceFilter.GREATER.toString() -> ServicesPriceFilter.GREATER
                ServicesPriceFilter.INRANGE.toString() -> ServicesPriceFilter.INRANGE
                ServicesPriceFilter.ALL.toString(),
                ServicesPriceFilter.ALL.toLanguage(this@ServiceFilterListActivity) -> ServicesPriceFilter.ALL
                else -> ServicesPriceFilter.NOT_FREE
            }

            // Each period matches its toString or localized label; missing or unknown values give
            // ALL.
            period = when (getStringExtra("filter_period")) {
                FilterPeriod.DAILY.toString(), FilterPeriod.DAILY.toLanguage(this@ServiceFilterListActivity) -> FilterPeriod.DAILY
                FilterPeriod.MONTHLY.toString(), FilterPeriod.MONTHLY.toLanguage(this@ServiceFilterListActivity) -> FilterPeriod.MONTHLY
                FilterPeriod.WEEKLY.toString(), FilterPeriod.WEEKLY.toLanguage(this@ServiceFilterListActivity) -> FilterPeriod.WEEKLY
                FilterPeriod.ALL.toString(), FilterPeriod.ALL.toLanguage(this@ServiceFilterListActivity) -> FilterPeriod.ALL
                else -> FilterPeriod.ALL
            }

            // RATING is accepted here as well; missing or unknown values give POPULAR.
            sort = when (getStringExtra("service_sort")) {
                ServicesSort.PRICE.toString(), ServicesSort.PRICE.toLanguage(this@ServiceFilterListActivity) -> ServicesSort.PRICE
                ServicesSort.DATE.toString(), ServicesSort.DATE.toLanguage(this@ServiceFilterListActivity) -> ServicesSort.DATE
                ServicesSort.RATING.toString(), ServicesSort.RATING.toLanguage(this@ServiceFilterListActivity) -> ServicesSort.RATING
                ServicesSort.POPULAR.toString(), ServicesSort.POPULAR.toLanguage(this@ServiceFilterListActivity) -> ServicesSort.POPULAR
                ServicesSort.TOP.toString(), ServicesSort.TOP.toLanguage(this@ServiceFilterListActivity) -> ServicesSort.TOP
                ServicesSort.AVG_RESPONSE.toString(), ServicesSort.AVG_RESPONSE.toLanguage(this@ServiceFilterListActivity) -> ServicesSort.AVG_RESPONSE
                else -> ServicesSort.POPULAR
            }

            filterValues = getStringArrayListExtra("filter_values")
            // Sorted by numeric value, with non-numbers counted as 0 and ties kept in their order.
            // Example: ["10", "x", "2"] becomes ["x", "2", "10"].
            filterValues?.sortWith(compareBy { it.toIntOrNull() ?: 0 })
            keywords = getStringArrayListExtra("keyword")
            // Only true or "true" (any case) gives true, any other value gives false, and a missing extra
            // leaves it null (the result screens put it as a Boolean).
            serviceDesc = extras?.get("service_desc")?.toString()?.toBoolean()
            reference = getStringExtra("reference") ?: ""
            discountCode = getStringExtra("DISCOUNT_CODE")

            // Matched against the value strings of ServiceFilterAvg; anything else, including a
            // missing extra, leaves it null.
            avg = when (getStringExtra("service_avg")) {
                ServiceFilterAvg.GREATER.value -> ServiceFilterAvg.GREATER
                ServiceFilterAvg.LOWER.value -> ServiceFilterAvg.LOWER
                else -> null
            }
            avgValues = getIntExtra("service_avg_values", 0)
            avgPeriod = getIntExtra("service_avg_period", 0)

            userAvg = when (getStringExtra("service_user_avg")) {
                ServiceFilterAvg.GREATER.value -> ServiceFilterAvg.GREATER
                ServiceFilterAvg.LOWER.value -> ServiceFilterAvg.LOWER
                else -> null
            }
            userAvgValues = getIntExtra("service_user_avg_values", 0)
            userAvgPeriod = getIntExtra("service_user_avg_period", 0)

            // Every key must map to a String: a null from getString makes !! throw.
            extraParams = getBundleExtra("service_extra_params")?.run {
                mapOf(*keySet().map { Pair(it, getString(it)!!) }.toTypedArray())
            }

            // The dialog starts from the intent values, and createRequest gives the same result as
            // before until the dialog changes them.
            appliedCategoryId = categoryId
            appliedPriceFilter = priceFilter
            appliedPeriod = period
            appliedSort = sort
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * With no menu it defers to the base class. Otherwise the plain icon shows only when all four
     * applied filters and serviceDesc are null, and the filled icon in every other case.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu ?: return super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.service_filter, menu)

        val drawable =
            if (appliedSort == null && appliedPriceFilter == null && appliedPeriod == null && appliedCategoryId == null && serviceDesc == null)
                R.drawable.ic_filter
            else
                R.drawable.ic_filter_filled

        menu.findItem(R.id.item_filter)?.apply {
            icon = ContextCompat.getDrawable(this@ServiceFilterListActivity, drawable)
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_filter) {
            // The dialog works with PRICE_ASCENDING and PRICE_DESCENDING while this activity keeps
            // PRICE plus serviceDesc, so both the applied and the intent sort are converted here:
            // PRICE with serviceDesc true becomes PRICE_DESCENDING, and with false or null
            // PRICE_ASCENDING.
            val fragment: ServiceFilterToolDialog = ServiceFilterToolDialog.newInstance(
                categoryList,
                if (appliedSort == ServicesSort.PRICE) if (serviceDesc == true) ServicesSort.PRICE_DESCENDING else ServicesSort.PRICE_ASCENDING else appliedSort,
                appliedPriceFilter,
                appliedPeriod,
                appliedCategoryId,
                if (sort == ServicesSort.PRICE) if (serviceDesc == true) ServicesSort.PRICE_DESCENDING else ServicesSort.PRICE_ASCENDING else sort,
                priceFilter,
                period,
                categoryId
            )

            fragment.setOnApplyFilterListener(object : ServiceFilterToolDialog.OnApplyFilterListener {
            override fun onApplyFilter(sortBy: ServicesSort?, priceFilter: ServicesPriceFilter?, periodFilter: FilterPeriod?, categoryId: Int?) {
                appliedCategoryId = categoryId
                appliedPeriod = periodFilter
                appliedPriceFilter = priceFilter
                // Reverses the conversion: both price directions are stored as PRICE, and the
                // direction moves into serviceDesc.
                appliedSort = if (
                    sortBy == ServicesSort.PRICE_ASCENDING ||
                    sortBy == ServicesSort.PRICE_DESCENDING
                ) ServicesSort.PRICE else sortBy
                // Other sorts leave serviceDesc as it was, and it is still sent with the request.
                if (sortBy == ServicesSort.PRICE_ASCENDING) {
                    serviceDesc = false
                } else if (sortBy == ServicesSort.PRICE_DESCENDING) {
                    serviceDesc = true
                }

                // Same reset as reloadServiceList, so the new filters replace the listed items.
                // Then the dialog closes and the menu icon is rebuilt to reflect the applied
                // values.
                page = 0
                adapter?.clearInfo()
                endlessScrollListener.value.resetState()
                viewModel.value.getServiceFilterList(
                    createRequest()
                )
                fragment.dismiss()
                invalidateOptionsMenu()
            }
            })

            fragment.show(supportFragmentManager)

        } else {
            return super.onOptionsItemSelected(item)
        }
        // Returns true only for the filter item; other items return what the base class gives.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen to Firebase Analytics under the name "service" each time the
        // activity starts.
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "service", null)
    }

    override fun setUpActionbar(supportActionBar: ActionBar?) {
        super.setUpActionbar(supportActionBar)
        // White light status bar, gray back arrow and the "all service" title in the toolbar's own
        // text view.
        setLightStatusBar(R.color.white)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
        binding.txtTitleToolbar.text = resources.getString(R.string.all_service)
    }

    /**
     * Called by an Observable this activity is registered with. Only an AppWatchMessage argument
     * with code 18 or 19 triggers a reload from page 0; null arguments and all other messages are
     * ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o != null && arg != null) {
            if (arg is AppWatchMessage) {
                val messageCode = arg.messageCode
                if (messageCode == 18 || messageCode == 19) {
                    reloadServiceList()
                }
            }
        }
    }
}
