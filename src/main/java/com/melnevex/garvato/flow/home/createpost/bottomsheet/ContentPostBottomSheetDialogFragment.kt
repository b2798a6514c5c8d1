/*
 * Shows live replays, services or articles, chosen by menu type, in a two-column paged grid inside
 * a transparent bottom sheet dialog. onCreateView inflates the layout and onViewCreated hands over
 * to the subclass's setupView. fetchData then starts the matching load in the Koin-provided view
 * model, attaches a matching paged adapter and launches collectors tied to the view lifecycle.
 * Adapter callbacks funnel into two abstract hooks: create clicks go to onCreateContentClicked and
 * item clicks go to onContentClicked with the picked model. fetchData reads binding and
 * viewLifecycleOwner, so it works only once the view exists, from setupView onward.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.createpost.adapter.PostArticlePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.viewmodel.BottomSheetCreatePostViewModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ArticleCollectSuspendLambda
import unnamed.ArticleLoadStateCollector
import unnamed.InvokeFunctionSuspend
import unnamed.LiveReplayCollector
import unnamed.StartOnceCollector
import unnamed.EditNameButtonStateCollector
import unnamed.ServiceLoadProgressCollector
import unnamed.LoadStateCollectorLambda
import unnamed.collectPostLoadState
import unnamed.PostponedTransitionListener
import unnamed.ServiceFlowCollector
import unnamed.ShowListenerDispatcher

abstract class ContentPostBottomSheetDialogFragment : BottomSheetDialogFragment(),
    PostLivePlaybackPagedListAdapter.PostLiveListener,
    PostServicePagedListAdapter.PostServiceListener,
    PostArticlePagedListAdapter.PostArticleListener {

    companion object {
        const val TAG = "ContentPostBottomSheetDialogFragment"
    }

    val viewModel: BottomSheetCreatePostViewModel by viewModel()
    /**
     * The generated bind function wraps an already inflated view instead of inflating one; that
     * view comes from onCreateView.
     */
    val binding: LayoutCreatePostWithContentBottomSheetBinding by viewBinding(LayoutCreatePostWithContentBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built directly instead of through super, so the BottomSheetTransparent style, not the
        // fragment's getTheme(), decides the dialog's look.
        val dialog: Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)
        dialog.setOnShowListener(ShowListenerDispatcher(dialog, 0))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Both passes switch on the same type: the first starts the load in the view model, and the
     * second builds the grid and starts collecting. For example, SERVICE calls fetchServices,
     * installs a PostServicePagedListAdapter with this fragment as listener and launches three
     * collectors. Every call makes a new adapter and new collectors, and those from an earlier
     * call keep running until the view is destroyed.
     */
    fun fetchData(type: MenuPostBottomSheetDialog.MenuType) {
        when (type) {
            MenuPostBottomSheetDialog.MenuType.LIVE -> viewModel.fetchLiveReplay()
            MenuPostBottomSheetDialog.MenuType.SERVICE -> viewModel.fetchServices()
            MenuPostBottomSheetDialog.MenuType.ARTICLE -> viewModel.fetchArticles()
            else -> dismiss()
        }

        when (type) {
            MenuPostBottomSheetDialog.MenuType.LIVE -> {
                val adapter = PostLivePlaybackPagedListAdapter()
                with(binding) {
                    with(recyclerView) {
                        layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                        // Postpones this fragment's enter transition, which stays postponed until
                        // startPostponedEnterTransition is called; the pre-draw listener added
                        // next receives this fragment.
                        postponeEnterTransition()
                        viewTreeObserver.addOnPreDrawListener(PostponedTransitionListener(this@ContentPostBottomSheetDialogFragment, 0))
                    }
                    recyclerView.adapter = adapter
                    // Routes adapter taps into the overrides at the end of this class, which
                    // forward them to the abstract hooks.
                    adapter.listener = this@ContentPostBottomSheetDialogFragment
                    // Each collector runs in its own coroutine, so the stream from the view model
                    // into the adapter and the two collectors given the adapter and binding
                    // proceed concurrently without blocking one another.
                    launchCollector { LiveReplayCollector(viewModel, adapter)() }
                    launchCollector { collectPostLoadState(adapter, binding) }
                    launchCollector { EditNameButtonStateCollector(adapter, binding).collect() }
                }
            }
            MenuPostBottomSheetDialog.MenuType.SERVICE -> {
                val adapter = PostServicePagedListAdapter()
                with(binding) {
                    with(recyclerView) {
                        layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                        postponeEnterTransition()
                        viewTreeObserver.addOnPreDrawListener(PostponedTransitionListener(this@ContentPostBottomSheetDialogFragment, 2))
                    }
                    recyclerView.adapter = adapter
                    adapter.listener = this@ContentPostBottomSheetDialogFragment
                    launchCollector { ServiceFlowCollector(viewModel, adapter).collect() }
                    launchCollector(ServiceLoadProgressCollector(adapter, binding))
                    launchCollector(LoadStateCollectorLambda(adapter, binding))
                }
            }
            MenuPostBottomSheetDialog.MenuType.ARTICLE -> {
                val adapter = PostArticlePagedListAdapter()
                with(binding) {
                    with(recyclerView) {
                        layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                        postponeEnterTransition()
                        viewTreeObserver.addOnPreDrawListener(PostponedTransitionListener(this@ContentPostBottomSheetDialogFragment, 1))
                    }
                    recyclerView.adapter = adapter
                    adapter.listener = this@ContentPostBottomSheetDialogFragment
                    launchCollector { ArticleCollectSuspendLambda(viewModel, adapter).invoke() }
                    launchCollector { adapter.StartOnceCollector(binding) }
                    launchCollector { ArticleLoadStateCollector(adapter, binding).collect() }
                }
            }
            else -> dismiss()
        }
    }

    // Runs the given suspend block in the view lifecycle scope once it is created.
    fun launchCollector(function: suspend () -> Unit) {
        // Uses the view's lifecycle owner rather than the fragment's, so each collector is
        // cancelled when the view is destroyed; reading viewLifecycleOwner before onCreateView
        // returns a view throws IllegalStateException.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { InvokeFunctionSuspend(function) }
    }

    /**
     * Called from onViewCreated after super, so binding and viewLifecycleOwner are usable inside
     * it.
     */
    abstract fun setupView()

    /**
     * Receives the create click from whichever of the three adapters is attached.
     */
    abstract fun onCreateContentClicked()

    /**
     * Gets a LiveReplayModel, ServicesModel or ArticleModel depending on the adapter in use, so
     * implementers must check the type before using it.
     */
    abstract fun onContentClicked(model: Any)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.layout_create_post_with_content_bottom_sheet, container, false)
    }

    override fun onLiveCreateClick() {
        onCreateContentClicked()
    }

    override fun onLivePlaybackClick(liveReplayModel: LiveReplayModel) {
        onContentClicked(liveReplayModel)
    }

    override fun onCreateServiceClick() {
        onCreateContentClicked()
    }

    override fun onServiceClick(servicesModel: ServicesModel) {
        onContentClicked(servicesModel)
    }

    override fun onCreateArticleClick() {
        onCreateContentClicked()
    }

    override fun onArticleClick(articleModel: ArticleModel) {
        onContentClicked(articleModel)
    }
}
