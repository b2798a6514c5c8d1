/*
 * Builds the live tab screen. It gets live categories from the view model and shows them as a
 * scrollable pager with a synthetic "all" page first, restyling tab titles and indicators on
 * selection. The go-live button asks for publisher permissions, then calls checkHubConnection. The
 * success path loads the user's schedules and opens LivePublisherActivity with the schedule whose
 * window covers now, if one does. The fragment also listens to AppWatcher to refetch categories,
 * shows the live guide once to providers, and forwards a "live_model" argument to resume a live.
 */
package com.melnevex.garvato.flow.live.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer as LiveDataObserver

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.databinding.CustomTabLayoutTextBinding
import com.melnevex.garvato.databinding.FragmentMainLiveTabBinding
import com.melnevex.garvato.extension.setPageTransformerFade
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.guide.LiveGuideActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.adapter.MainLiveTabPagerAdapter
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.listener.MainActivityListener
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.viewmodel.ext.android.viewModel
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import unnamed.CallbackDispatcher


/**
 * Implements java.util.Observer so AppWatcher can push messages into update; it is registered in
 * onCreate and removed in onDestroy.
 */
class MainLiveTabFragment : GarvatoFragmentV2(), Observer {

    /**
     * Set from the host activity in onAttach and used by doActionUp to open the drawer; a null
     * activity leaves it null.
     */
    private var activityListener: MainActivityListener? = null

    var isGoLiveRequested = false

    val binding by viewBinding(FragmentMainLiveTabBinding::bind)
    val viewModel by viewModel<MainLiveTabViewModel>()

    var selectedTabPosition: Int = 0
    var isLiveTabActive = true

    /**
     * Ignores every result except Success. It copies the data into a new list because initTabMenu
     * inserts the "all" entry, and this keeps the view model's list untouched; null data yields
     * only the "all" tab.
     */
    private val liveCategoryObserver =
        LiveDataObserver<ResultResponse<List<LiveCategoryData>>?> { result ->
            if (result is ResultResponse.Success) {
                val list = ArrayList<LiveCategoryData>()
                result.data?.let { list.addAll(it) }
                initTabMenu(list)
            }
        }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun attachObserver() {
        viewModel.liveCategoryList.observe(viewLifecycleOwner, liveCategoryObserver)
    }

    override fun bindView() {
        AdLog.d("MainLiveTabFragment", "MainLiveTabFragment#bindView")
        setLightStatusBar(R.color.transparent)
        Trackers.gaTracker?.trackTabLiveMainViewEvent()
        // Reuses a cached Success without a new request; any other state (null or not Success)
        // calls getLiveCategory, whose result arrives through liveCategoryObserver.
        if (viewModel.liveCategoryList.value != null && viewModel.liveCategoryList.value is ResultResponse.Success) {
            val data = (viewModel.liveCategoryList.value as ResultResponse.Success<List<LiveCategoryData>>).data
            val list = ArrayList<LiveCategoryData>()
            data?.let { list.addAll(it) }
            initTabMenu(list)
        } else {
            viewModel.getLiveCategory()
        }
    }

    override fun doActionUp() {
        activityListener?.onOpenDrawerMenu()
    }

    override fun getToolBar(view: View?): Toolbar {
        return binding.toolbar
    }

    /**
     * Mutates the given list by inserting an "all" entry at index 0, so pager position n shows
     * category[n]; for example, [A, B] becomes [all, A, B], which gives three tabs.
     */
    fun initTabMenu(category: ArrayList<LiveCategoryData>) {
        binding.fabLive.isVisible = true
        category.add(
            0,
            LiveCategoryData(
                0,
                getString(R.string.all),
                0
            )
        )
        val mainRecyclerPagerAdapter =
            MainLiveTabPagerAdapter(category, childFragmentManager, lifecycle)
        binding.viewPager.adapter = mainRecyclerPagerAdapter
        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setPageTransformerFade()
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.setBackgroundResource(R.color.white)
        // Every position gets its category's title, shown in a custom_tab_layout_text view that the
        // tab listener styles; the flags turn off auto-refresh and smooth scrolling.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tabItem, position ->
            when (position) {
                0 -> tabItem.text = category[0].title
                1 -> tabItem.text = category[1].title
                2 -> tabItem.text = category[2].title
                3 -> tabItem.text = category[3].title
                4 -> tabItem.text = category[4].title
                else -> tabItem.text = category[position].title
            }
            // Each tab gets its own inflated title view with the text copied in; the selection
            // listener finds title and img_indicator inside it.
            tabItem.customView = CustomTabLayoutTextBinding.inflate(layoutInflater)
                .also { it.title.text = tabItem.text }.root
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Restores the default typeface and text color and removes the indicator tint.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabRoot: View? = tab?.customView
                val tvTitle = tabRoot?.findViewById<TextView>(R.id.title)
                val tvIndicator = tabRoot?.findViewById<ImageView>(R.id.img_indicator)
                tvTitle?.typeface = Typeface.DEFAULT
                tvTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.default_text_color
                    )
                )
                tvIndicator?.colorFilter = null
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabRoot: View? = tab?.customView
                val position: Int? = tab?.position
                val tvTitle = tabRoot?.findViewById<TextView>(R.id.title)
                val tvIndicator = tabRoot?.findViewById<ImageView>(R.id.img_indicator)
                tvTitle?.typeface = Typeface.DEFAULT_BOLD
                tvTitle?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.default_font_blue_color
                    )
                )
                // The indicator color comes from position: 0 ("all") is red_pink, a category with
                // a color string uses that parsed color, and one without uses cornflower_blue. For
                // example, a category with "#00AA00" tints its indicator green. A null position
                // falls to the red_pink branch.
                if (position != null && category.size >= position) {
                    val color = when {
                        position == 0 -> {
                            ContextCompat.getColor(requireContext(), R.color.red_pink)
                        }
                        category[position].color != null -> {
                            Color.parseColor(category[position].color)
                        }
                        else -> {
                            ContextCompat.getColor(requireContext(), R.color.cornflower_blue)
                        }
                    }
                    tvIndicator?.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    tvIndicator?.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.red_pink),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

        })
        // The permission subscription goes into disposable, so it is cleared with the fragment's
        // other subscriptions.
        binding.fabLive.setOnClickListener {
            isGoLiveRequested = true
            // goLive runs only once every live publisher permission is granted.
            disposable.add(RxPermissions(this).requestLivePublisherPermissions(requireActivity()).subscribe { goLive(it) })
        }
    }

    /**
     * A denial changes nothing. On grant, checkHubConnection receives publishLive and
     * hideSignalRConnectionProgress as its two callbacks.
     */
    fun goLive(isAllowed: Boolean) {
        if (isAllowed) {
            isGoLiveRequested = true
            isLiveTabActive = true
            checkHubConnection(null, { publishLive() }, { hideSignalRConnectionProgress() })
        }
    }

    /**
     * Always hides the connection progress first. A null schedule adds no extra, so the publisher
     * starts without a schedule; OpenScheduledLiveCallback uses this same path.
     */
    fun openLiveWithScheduleCheck(scheduleModel: LiveScheduleModel?) {
        hideSignalRConnectionProgress()
        val intent = Intent(requireActivity(), LivePublisherActivity::class.java)
        scheduleModel?.let {
            intent.putExtra("live_schedule_model", it)
        }
        startActivity(intent)
    }

    /**
     * Chain: the schedule request, then LiveScheduleObserver's window check, then
     * openLiveWithScheduleCheck with the match or null.
     */
    fun publishLive() {
        requestMyLiveSchedule { liveSchedule ->
            openLiveWithScheduleCheck(liveSchedule)
        }
    }

    // Looks up a schedule of the user's that starts today within the allowed time window
    private fun requestMyLiveSchedule(callback: (LiveScheduleModel?) -> Unit) {
        // Nothing happens while the fragment has no activity, so the callback is never invoked in
        // that case.
        activity?.let {
            val progressDialog = SweetAlertDialog(it, 5)
            progressDialog.progressHelper.setBarColor(
                ContextCompat.getColor(it, R.color.green_loading_progress_color)
            )
            progressDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
            // The dialog cannot be cancelled; only LiveScheduleObserver dismisses it, on a result
            // or an error.
            progressDialog.setCancelable(false)
            progressDialog.show()
            // The request runs on the io scheduler and results come back on the main thread,
            // because the observer dismisses a dialog and starts an activity.
            GarvaToApplication.getInstance().appContext.userContext.getMyLiveSchedule(0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveScheduleObserver(this, progressDialog, callback))
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. On return the schedule tab is fetched again.
     */
    @Suppress("UNCHECKED_CAST")
    private val scheduleLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 20) as ActivityResultCallback<ActivityResult>
        )

    /**
     * A host that does not implement MainActivityListener gets a ClassCastException with a clearer
     * message. A null activity casts to null without throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            activityListener = activity as MainActivityListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement MainActivityListener")
        }
    }

    /**
     * The guide opens only when the tip preference is set and the active user is a provider.
     * Saving false afterwards keeps it from opening again. All of this runs before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppWatcher.getInstance().addObserver(this)
        val schedule =
            SharedPrefUtils.getTipLive(requireContext()) && GarvaToApplication.getActiveUser().user?.isProvider == true
        if (schedule) {
            startActivity(Intent(requireContext(), LiveGuideActivity::class.java))
            SharedPrefUtils.saveTipLive(requireContext(), false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        AppWatcher.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the arguments carry "live_model", the publisher is started in resume mode with that
        // model. This happens on every view creation while those arguments remain.
        arguments?.let {
            it.getParcelable<Parcelable>("live_model")?.let { model ->
                val intent =
                    Intent(activity, LivePublisherActivity::class.java).apply {
                        AdLog.d("fragment", "resumeLive")
                        putExtra("live_resume", true)
                        putExtra("live_model", model)
                    }
                startActivity(intent)
            }
        }
        return inflater.inflate(R.layout.fragment_main_live_tab, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The schedule action from live_menu is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.live_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp)
        binding.txtTitleToolbar.text = resources.getString(R.string.tab_live)
    }

    /**
     * Only an AppWatchMessage with messageCode 0 refetches categories; the new result rebuilds the
     * tabs through liveCategoryObserver. Other payloads and codes are ignored.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data !is AppWatchMessage) return
        if (data.messageCode == 0) {
            viewModel.getLiveCategory()
        }
    }

    /**
     * Guests get the guest dialog instead of the schedule screen. The superclass result is
     * returned even when the item was handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_schedule_live -> {
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(requireActivity())
                } else {
                    val intent = Intent(requireContext(), CreateLiveScheduleActivity::class.java)
                    scheduleLauncher.launch(intent)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MainLiveTabFragment.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?) =
            MainLiveTabFragment().apply {
                // The bundle may carry "live_model", which onCreateView uses to resume a live.
                arguments = bundle
            }
    }
}
