/*
 * Hosts the home timeline: a ViewPager2 of pages with matching tabs, a toolbar filter item and a
 * floating button that leads to post creation. bindView wires the pager adapter, the tab mediator
 * and the tab listener. The selected tab's label is made bold through getTabTextView, and
 * SetupTabLayoutListener calls back into this fragment to do that. Create-post choices arrive
 * through the bottom-sheet listener methods. They end either in CreatePostV2Activity, launched
 * through createPostLauncher with an embed extra, or in the live or service flows, which are gated
 * by an email check. Filter choices from TimelineFilterDialog are pushed to each child fragment
 * that implements OnFilterSelectedListener.
 */
package com.melnevex.garvato.flow.home.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentMainTimelineBinding
import com.melnevex.garvato.dialog.TimelineFilterDialog
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ArticlePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.LiveCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ServiceCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.listener.MainActivityListener
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ActionClickListener
import unnamed.ConsumerAdapter
import unnamed.LiveStreamPermissionHandler
import unnamed.MainTimelineCallbacks
import unnamed.PublishLiveCallbacks

class MainTimelineFragment : GarvatoFragmentV2(),
        MenuPostBottomSheetDialog.Listener,
        LiveCreatePostBottomSheetDialogFragment.Listener,
        ServiceCreatePostBottomSheetDialogFragment.Listener,
        ArticlePostBottomSheetDialogFragment.Listener,
        TimelineFilterDialog.TimelineFilterListener {

    /**
     * Set in onAttach from the host activity; doActionUp uses it to open the drawer.
     */
    var mainActivityListener: MainActivityListener? = null

    private val binding by viewBinding(FragmentMainTimelineBinding::bind)

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is created. Every CreatePostV2Activity launch in this fragment goes
     * through this launcher.
     */
    private val createPostLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MainTimelineCallbacks(this, 0)
    )
    /**
     * Registered the same way; only onCreateServiceClicked uses it.
     */
    private val createQaServiceLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MainTimelineCallbacks(this, 1)
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun bindView() {
        Trackers.gaTracker?.trackTabTimelineViewEvent()

        setLightStatusBar(R.color.transparent)

        // The pages get childFragmentManager, which is the same manager onSetFilterClick walks to
        // deliver filter lists.
        val mainTimeLineViewPagerAdapter = MainTimeLineViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = mainTimeLineViewPagerAdapter

        // attach() creates the tabs from the adapter, so it must run before getTabTextView(0) on
        // the next line; otherwise there is no tab view to find.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, MainTimelineCallbacks(this, 2)).attach()

        // The listener added next is not called for the tab that is already selected, so the first
        // tab's label is made bold by hand here.
        getTabTextView(0).typeface = Typeface.DEFAULT_BOLD
        binding.tabLayout.addOnTabSelectedListener(SetupTabLayoutListener(this))
        binding.createPostFab.setOnClickListener(ActionClickListener(this, 19))
    }

    override fun doActionUp() {
        mainActivityListener?.onOpenDrawerMenu()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host activity does not implement the interface, this fails at attach time
            // with a ClassCastException that names the required interface.
            mainActivityListener = activity as MainActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement MainActivityListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the base class already sees true while its own
        // onCreate runs.
        isHasMenu = true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateArticleClicked() {
    }

    override fun onCreateLiveClicked() {
        // Nothing happens unless the email check passes. The permission request's subscription is
        // kept in disposable, and its result goes to LiveStreamPermissionHandler through
        // ConsumerAdapter.
        if (VerifyEmailController(requireContext(), disposable).checkIsEmailVerify(FeatureVerifyEmailType.LiveBroadcast)) {
            RxPermissions(this)
                    .requestLivePublisherPermissions(requireActivity())
                    .subscribe(ConsumerAdapter(3, LiveStreamPermissionHandler(this) as Function1<Any?, Any?>))
                    .let(disposable::add)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)

        val menuItem = menu.findItem(R.id.item_filter)
        val context = requireContext()
        val timelineFilterList = SharedPrefUtils.getTimeLineFilterTypeSetting(context)
        // An empty stored filter list shows the plain filter icon. Any saved type, even a single
        // entry, switches to the has-filter icon, so the toolbar shows that a filter is active.
        if (timelineFilterList.isEmpty()) {
            menuItem.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_timeline)
        } else {
            menuItem.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_timeline_has_filter)
        }
        // Visibility comes from a separate stored flag and does not depend on whether any filters
        // are set.
        menuItem.isVisible = SharedPrefUtils.getTimeLineFilterRemoteConfig(context)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateServiceClicked() {
        val context = requireContext()
        // As in the live flow, creating a service requires a verified email; the result comes back
        // through createQaServiceLauncher.
        if (VerifyEmailController(context, disposable).checkIsEmailVerify(FeatureVerifyEmailType.CreateQuestion)) {
            Intent(context, CreateQaServiceActivity::class.java)
                .let(createQaServiceLauncher::launch)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_timeline, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The click is tracked first. Guests then get the guest dialog instead of the filter
        // dialog. In both cases super is still called, so the click is not reported as consumed
        // here.
        if (item.itemId == R.id.item_filter) {
            Trackers.gaTracker?.trackFeedTimelineFilterClickEvent()
            if (UserGuestUtils.isUserGuest()) {
                UserGuestUtils.showDialogUserGuest(requireActivity())
            } else {
                TimelineFilterDialog.showDialog(childFragmentManager)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSelectedArticle(articleModel: ArticleModel) {
        Intent(requireContext(), CreatePostV2Activity::class.java)
            .apply {
                // The chosen article is wrapped as an embed under "embed_data", the same key the
                // live-replay and service handlers use.
                putExtra("embed_data", CreatePostEmbedUiData().setArticleEmbed(articleModel))
            }
            .let(createPostLauncher::launch)
    }

    override fun onSelectedLivePlayback(liveReplayModel: LiveReplayModel) {
        Intent(requireContext(), CreatePostV2Activity::class.java)
            .apply {
                putExtra("embed_data", CreatePostEmbedUiData().setLiveReplayEmbed(liveReplayModel))
            }
            .let(createPostLauncher::launch)
    }

    override fun onSelectedMenuCreatePost(type: MenuPostBottomSheetDialog.MenuType) {
        // POST and MEDIA_PICKER open CreatePostV2Activity, MEDIA_PICKER with a flag asking it to
        // show the image sheet. LIVE, SERVICE and ARTICLE open a further bottom sheet whose
        // Listener this fragment implements. Any other type is ignored.
        when (type) {
            MenuPostBottomSheetDialog.MenuType.POST -> {
                Intent(requireContext(), CreatePostV2Activity::class.java)
                    .let(createPostLauncher::launch)
            }
            MenuPostBottomSheetDialog.MenuType.MEDIA_PICKER -> {
                Intent(requireContext(), CreatePostV2Activity::class.java).apply {
                        putExtra("open_image_bottom_sheet", true)
                    }
                    .let(createPostLauncher::launch)
            }
            MenuPostBottomSheetDialog.MenuType.LIVE -> {
                LiveCreatePostBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager, "LiveCreatePostBottomSheetDialogFragment")
            }
            MenuPostBottomSheetDialog.MenuType.SERVICE -> {
                ServiceCreatePostBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager, "ServiceCreatePostBottomSheetDialogFragment")
            }
            MenuPostBottomSheetDialog.MenuType.ARTICLE -> {
                ArticlePostBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager, "ArticlePostBottomSheetDialogFragment")
            }
            else -> {
            }
        }
    }

    override fun onSelectedService(serviceModel: ServicesModel) {
        Intent(requireContext(), CreatePostV2Activity::class.java)
            .apply {
                putExtra("embed_data", CreatePostEmbedUiData().setServiceEmbed(serviceModel))
            }
            .let(createPostLauncher::launch)
    }

    override fun onSetFilterClick(typeList: ArrayList<String>) {
        // Only fragments currently added to childFragmentManager receive the list, so a page that
        // has not been created yet does not see this filter.
        childFragmentManager.fragments.forEach {
            if (it is OnFilterSelectedListener) {
                it.onFilterSelected(typeList)
            }
        }
    }

    override fun attachObserver() {
    }

    override fun getToolBar(view: View?): Toolbar {
        return binding.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.setDisplayShowTitleEnabled(false)
        binding.txtTitleToolbar.text = getString(R.string.tab_feed)

        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp)
    }

    internal fun getTabTextView(index: Int): TextView {
        // Walks TabLayout's internal views: child 0 is the tab strip, each strip child is a tab
        // view, and child 1 of a tab view is its label. A different view layout would make one of
        // these casts throw.
        val root = binding.tabLayout.getChildAt(0) as LinearLayout
        val tab = root.getChildAt(index) as LinearLayout

        return tab.getChildAt(1) as TextView
    }

    internal fun goLive() {
        checkHubConnection(PublishLiveCallbacks(this, 0), PublishLiveCallbacks(this, 1))
    }

    internal fun publishLive() {
        // Receives either the matching schedule or null from RequestMyLiveScheduleObserver.
        val callback = PublishLiveCallbacks(this, 2)
        // Progress dialog shown while the user's live schedules are loaded
        val dialog = SweetAlertDialog(requireContext(), 5)
        dialog.progressHelper.setBarColor(ContextCompat.getColor(requireContext(), R.color.green_loading_progress_color))
        dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
        // The dialog cannot be cancelled, so it stays until the observer dismisses it on success
        // or on error.
        dialog.setCancelable(false)
        dialog.show()
        // Loaded on an io thread and observed on the main thread, because the observer dismisses
        // the dialog and hands its result to the callback on that thread.
        GarvaToApplication.instance.appContext.userContext.getMyLiveSchedule(0, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestMyLiveScheduleObserver(this, dialog, callback))
    }

    internal fun openLiveWithScheduleCheck(liveSchedule: LiveScheduleModel?) {
        hideSignalRConnectionProgress()
        Intent(requireContext(), LivePublisherActivity::class.java)
            .apply {
                // The schedule extra is added only for a non-null schedule, so when no schedule
                // falls in its time window the publisher starts without one.
                if (liveSchedule != null) {
                    putExtra("live_schedule_model", liveSchedule)
                }
            }
            .let(::startActivity)
    }

    internal fun setTypefaceTabItem(tab: TabLayout.Tab?, typeface: Typeface) {
        // A null tab is ignored; otherwise the label at the tab's position gets the given
        // typeface.
        if (tab != null) {
            getTabTextView(tab.position).typeface = typeface
        }
    }

    companion object {
        fun newInstance(): MainTimelineFragment {
            return MainTimelineFragment()
        }
    }

    /**
     * Implemented by child page fragments that want the filter type lists sent by
     * onSetFilterClick.
     */
    interface OnFilterSelectedListener {
        fun onFilterSelected(listTypes: List<String>)
    }
}
