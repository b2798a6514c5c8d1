/*
 * Shows a bottom sheet that lists the viewers of one live session, so the user can pick one to
 * report or block, and passes the choice to an OnConfirmListener. The companion factories store
 * the report type, session id and optional host in the arguments, and onCreate copies them into
 * fields before onViewCreated builds the list. Viewers load page by page: onViewCreated sends the
 * first request and the scroll listener sends later ones. Each request goes through
 * onLoadingLiveViewers and then updateLiveViewers or showErrorDialog, and all three branch on the
 * shared page field.
 */
package com.melnevex.garvato.flow.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.BottomSheetPreReportLiveViewerBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.services.model.ShortUserModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.PreReportLiveViewerAdapter

class PreReportLiveViewerBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ReportLiveAudienceBsd"
        const val EXTRA_REPORT_TYPE = "extra_report_type"
        const val EXTRA_LIVE_SESSION_ID = "extra_live_session_id"
        const val EXTRA_SHOW_HOST = "extra_show_host"
        const val EXTRA_HOST = "extra_host"
        const val REPORT_TYPE_REPORT = 1
        const val REPORT_TYPE_BLOCK = 2

        /**
         * With no host arguments, onCreate reads showHost as false and host as null, so the list
         * shows only the fetched viewers.
         */
        fun create(reportType: Int, liveSessionId: Int) = PreReportLiveViewerBottomSheetDialog().apply {
            arguments = bundleOf(
                EXTRA_REPORT_TYPE to reportType,
                EXTRA_LIVE_SESSION_ID to liveSessionId
            )
        }

        fun create(reportType: Int, liveSessionId: Int, showHost: Boolean, host: ShortUserModel) =
            PreReportLiveViewerBottomSheetDialog().apply {
                arguments = bundleOf(
                    EXTRA_REPORT_TYPE to reportType,
                    EXTRA_LIVE_SESSION_ID to liveSessionId,
                    EXTRA_SHOW_HOST to showHost,
                    EXTRA_HOST to host
                )
            }
    }

    val binding: BottomSheetPreReportLiveViewerBinding by DialogFragmentViewBindingDelegate(
        BottomSheetPreReportLiveViewerBinding::class,
        true
    )

    lateinit var liveViewerAdapter: PreReportLiveViewerAdapter

    /**
     * These are defaults for missing argument keys. A report type that matches neither constant
     * keeps the layout's own title text.
     */
    private var reportType = REPORT_TYPE_REPORT
    private var liveSessionId = 0
    private var host: ShortUserModel? = null
    private var showHost = false

    /**
     * Zero marks the first page. The scroll listener overwrites this value before each later
     * request, and the loading, update and error handlers branch on it.
     */
    private var page: Int = 0
    private val pageSize = 20
    private val disposables = CompositeDisposable()

    var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(viewer: ShortUserModel?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the sheet has no arguments, so instances should come from the
        // create factories.
        requireArguments().apply {
            reportType = getInt(EXTRA_REPORT_TYPE, reportType)
            liveSessionId = getInt(EXTRA_LIVE_SESSION_ID, liveSessionId)
            host = getParcelable(EXTRA_HOST)
            showHost = getBoolean(EXTRA_SHOW_HOST, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_pre_report_live_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (reportType) {
            REPORT_TYPE_REPORT -> binding.txtTitle.text = getString(R.string.common_report)
            REPORT_TYPE_BLOCK -> binding.txtTitle.text = getString(R.string.feed_block_user)
        }

        binding.recyclerViewViewers.apply {
            // The adapter gets the host's id only when the host row is shown. Otherwise, or when
            // there is no host, it gets 0.
            val userIdHost = host?.userId ?: 0
            val userId = if (showHost) userIdHost else 0

            liveViewerAdapter = PreReportLiveViewerAdapter(userId).apply {
                // When the adapter fires this callback, the item's data is confirmed at once and
                // the sheet closes, with no need for the confirm button.
                listener = {
                    confirmListener?.onConfirm(it.data)
                    dialog?.dismiss()
                }
            }
            adapter = liveViewerAdapter

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // The cast requires this RecyclerView to have a LinearLayoutManager from the layout.
            // Any other manager, or none, throws here. Only the bottom end triggers loading.
            addOnScrollListener(object :
                EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager, false) {
                override fun onLoadMoreTop(totalItemCount: Int, view: RecyclerView?) {
                }

                override fun onLoadMoreBottom(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    // The listener's page number is stored before loading, so the handlers treat
                    // the response as a later page and not the first.
                    this@PreReportLiveViewerBottomSheetDialog.page = page
                    loadLiveViewers()
                }
            })
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // The listener's parameter is nullable, so it can receive no selection.
            confirmListener?.onConfirm(liveViewerAdapter.selectedUser)
            dismiss()
        }

        loadLiveViewers()
    }

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.confirmListener = listener
    }

    private fun loadLiveViewers() {
        // Each request is added to disposables so onDestroyView can cancel it. doOnSubscribe runs
        // on the subscribing thread, which is the main thread here, so the loading state is shown
        // before the io work starts. take(1) keeps only the first response, and the empty
        // subscribe handlers leave error display to doOnError.
        disposables.add(GarvaToApplication.getUserContext().getLiveUsers(liveSessionId, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingLiveViewers()
            }
            .doOnNext { response ->
                updateLiveViewers(response)
            }
            .doOnError { error ->
                showErrorDialog(error)
            }
            .take(1)
            .subscribe({ }, { }))
    }

    /**
     * The first page uses the full progress bar. Later pages set the adapter's loading flag and
     * redraw it instead.
     */
    fun onLoadingLiveViewers() {
        if (page == 0) {
            binding.progressBarInitialLoading.visible()
        } else {
            liveViewerAdapter.isLoadingMore = true
            liveViewerAdapter.notifyDataSetChanged()
        }
    }

    fun updateLiveViewers(list: List<ShortUserModel>) {
        // A first-page response replaces the whole list. For example, host id 7 with fetched ids
        // 3, 7 and 9 gives host, 3, 9, so the host appears once, at the top.
        if (page == 0) {
            binding.progressBarInitialLoading.gone()
            if (showHost) {
                // The host comes first, followed by the other viewers without the host.
                val viewers = ArrayList<ShortUserModel>()
                host?.let { viewers.add(it) }
                viewers.addAll(list.filter { it.userId != host?.userId })
                liveViewerAdapter.viewers.clear()
                liveViewerAdapter.viewers.addAll(viewers)
                liveViewerAdapter.notifyDataSetChanged()
            } else {
                liveViewerAdapter.viewers.clear()
                liveViewerAdapter.viewers.addAll(list)
                liveViewerAdapter.notifyDataSetChanged()
            }
            liveViewerAdapter.isLoadingMore = false
            liveViewerAdapter.notifyDataSetChanged()
            // The empty message depends only on the fetched list, not on whether a host row was
            // added.
            if (list.isEmpty()) {
                binding.txtNoViewer.visible()
            }
        } else {
            binding.txtNoViewer.gone()
            // Later pages are appended. With 20 rows present and 20 fetched, rows 20 to 39 are
            // reported as inserted.
            val start = liveViewerAdapter.viewers.size
            val count = list.size
            liveViewerAdapter.viewers.addAll(list)
            liveViewerAdapter.notifyItemRangeInserted(start, count)
            liveViewerAdapter.isLoadingMore = false
            liveViewerAdapter.notifyDataSetChanged()
        }
    }

    fun showErrorDialog(e: Throwable) {
        // Only a first-page load shows the full-screen indicators. The sheet content is then
        // hidden while the message dialog is up, and the dialog's second callback dismisses the
        // sheet.
        if (page == 0) {
            binding.txtNoViewer.gone()
            binding.progressBarInitialLoading.gone()
        }
        showSimpleDialog({ e.message.orEmpty() }, { dismiss() })
        binding.root.invisible()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onDestroyView() {
        // Clearing disposes any pending request, so no callback touches the binding after the view
        // is gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent
    }
}
