/*
 * Shows one page of a sticker picker as a three-column grid: either one sticker set named by its
 * id argument or, when that id is "-1", the recent stickers kept in shared preferences. bindView
 * reads the arguments and builds the adapter with the listeners set in onAttach. For a set, it
 * shows a list cached in the parent fragment's view model before fetching again, or fetches
 * directly when nothing is cached. attachObserver handles the list view model's events. New
 * stickers are shown and saved back to the parent's cache, and errors show either a not-found
 * message or a retryable offline message. Update events save the set now or, when offline, raise a
 * flag that onResume retries.
 */
package com.melnevex.garvato.flow.chat.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentStickerListBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.chat.adapter.StickerListAdapter
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.flow.chat.interfaces.SaveRecentStickerListener
import com.melnevex.garvato.flow.chat.interfaces.StickerSelectedListener
import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * for show recent sticker and sticker set
 */

class StickerListFragment: GarvatoFragmentV2() {

    companion object {
        @JvmStatic
        fun newInstance(id: String?,positionPage:Int) = StickerListFragment().apply {
            // bindView reads these back with "" and 0 as defaults.
            arguments = Bundle().apply {
                putString("arg_sticker_set_id", id)
                putInt("arg_sticker_position_page", positionPage)
            }
        }
    }

    val binding by viewBinding(FragmentStickerListBinding::bind)

    /**
     * Recomputed in bindView from the set id.
     */
    var pageMode: StickerPageMode = StickerPageMode.STICKER
    lateinit var stickerAdapter: StickerListAdapter
    private var stickerSelectedListener: StickerSelectedListener? = null
    private var saveRecentStickerListener: SaveRecentStickerListener? = null
    var stickerSetId: String? = null
    var positionPage: Int = 0
    /**
     * True after an update event arrived while offline; onResume clears it only once it has saved
     * while connected.
     */
    var pendingSaveSet = false

    /**
     * Taken from the parent fragment, so sibling pages share one cache; this needs a parent
     * fragment to exist.
     */
    val stickerSetViewModel by lazy { requireParentFragment().getViewModel<StickerInChatViewModel>() }
    val listViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<StickerListViewModel>() }


    override fun attachObserver() = with(listViewModel) {
        // The stickers are mapped here for display and mapped again inside saveStickerList for the
        // parent's cache.
        observe(stickersListLiveData) { stickers ->
            submitStickers(mapToUIModel(stickerSetId, stickers))
            saveStickerList(stickers)
        }
        observe(errorLiveEvent) {
            // Connectivity is checked when the error arrives: online means the set was not found,
            // offline offers a retry button.
            if (NetworkHelper(requireContext()).isNetworkConnected()) {
                showStickerNotFound()
            } else {
                showUIErrorInternet()
            }
        }
        // Only hides the error view when loading starts; a false value changes nothing.
        observe(showLoading) { if (it) binding.stickerErrorView.visibility = View.GONE }
        observe(updateStickerList) {
            // Save now when online, otherwise retry on resume
            if (NetworkHelper(requireContext()).isNetworkConnected()) {
                stickerSetViewModel.saveStickerSet(stickerSetId.toString())
            } else {
                pendingSaveSet = true
            }
        }
    }

    override fun bindView() {
        arguments?.run {
            stickerAdapter = StickerListAdapter(
                stickerSelectedListener, saveRecentStickerListener
            )
            // Bundle.getString returns the default for a missing or null value, so a null id from
            // newInstance becomes "" and selects STICKER mode.
            stickerSetId = getString("arg_sticker_set_id", "")
            positionPage = getInt("arg_sticker_position_page",0)
            // Only the id "-1" marks the recent-stickers page.
            pageMode = if (stickerSetId == "-1") {
                StickerPageMode.RECENT_STICKER
            } else {
                StickerPageMode.STICKER
            }

            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = stickerAdapter
            }

            // Submit sticker set or recent list to adapter
            if (pageMode == StickerPageMode.STICKER) {
                with(listViewModel) {
                    // A cached list is shown at once and then fetched again with fetchIgnoreError;
                    // without a cache, the page waits for fetchStickersById.
                    stickerFromCache = stickerSetViewModel.findStickerListFromCache(stickerSetId)
                    stickerFromCache?.let {
                        submitStickers(it)
                        fetchIgnoreError(stickerSetId)
                    } ?: run { fetchStickersById(stickerSetId) }
                }
            } else {
                // The recent list is read once, when the view is bound, and bypasses the list view
                // model.
                val recentStickerList = SharedPrefUtils.getStickerRecent(requireContext() )
                recentStickerList.run {
                    // An empty recent list shows a message instead of the grid.
                    if (isEmpty()) {
                        binding.stickerErrorView.apply {
                            textError = getString(R.string.recent_sticker_empty)
                            visibility = View.VISIBLE
                        }
                    } else {
                        stickerAdapter.submitList(this)
                    }
                }
            }
        }
    }

    fun saveStickerList(stickers: List<Sticker>) {
        // A null mapping result skips the save.
        listViewModel.mapToUIModel(stickerSetId, stickers)?.let {
            stickerSetViewModel.saveStickerList(it)
        }
    }

    fun showUIErrorInternet() {
        binding.stickerErrorView.apply {
            textError = getString(R.string.sticker_intenet_problem)
            isShowButton = true
            // Retry hides the message and fetches the same id again directly, without consulting
            // the parent's cache.
            setButtonClickListener {
                visibility = View.GONE
                listViewModel.fetchStickersById(stickerSetId)
            }
            visibility = View.VISIBLE
        }
    }

    fun showStickerNotFound() {
        binding.stickerErrorView.apply {
            textError = getString(R.string.error_sticker_not_found)
            isShowButton = false
            visibility = View.VISIBLE
        }
    }

    fun submitStickers(model: StickerListUIModel?) {
        // A null model or list leaves the grid unchanged, while an empty list shows not-found.
        model?.stickerList?.let {
            if (it.isEmpty()) {
                showStickerNotFound()
            } else {
                stickerAdapter.submitList(it)
            }
        }
    }

    /**
    Listeners
     **/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If a cast fails, the stack trace is printed and that listener, plus any assigned after
        // it, stays null and is passed to the adapter as null.
        try {
            stickerSelectedListener = activity as StickerSelectedListener
            saveRecentStickerListener = parentFragment as SaveRecentStickerListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This page adds no menu; the flag is set before super.onCreate runs.
        this.isHasMenu = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_sticker_list, container, false)

    override fun onResume() {
        super.onResume()
        // Retries a save postponed by the updateStickerList observer; if still offline, the flag
        // stays set for the next resume.
        if (pendingSaveSet) {
            val networkHelper = NetworkHelper(requireContext())
            if (networkHelper.isNetworkConnected()) {
                stickerSetViewModel.saveStickerSet(stickerSetId.toString())
                pendingSaveSet = false
            }
        }
    }

    /**
     * This page has no toolbar of its own.
     */
    override fun getToolBar(view: View?): Toolbar? = null
}
