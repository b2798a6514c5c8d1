/*
 * Shows one category's gifts as a horizontal RecyclerView that snaps one page at a time; the
 * caller has already split the gifts into pages. A page indicator appears only when there are two
 * or more pages. newInstance sets the arguments, and they are read lazily, so they stay fixed for
 * the fragment's life. The selection comes from a GiftViewModel shared at activity scope. It is
 * applied once when the view is created, and the observer started there receives every later
 * change of selectedPositionLiveData.
 */
package com.melnevex.garvato.flow.live.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.melnevex.garvato.databinding.GiftInnerPagerBinding
import com.melnevex.garvato.flow.live.adapter.GiftInnerAdapter
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.models.response.GiftUiData
import org.koin.android.viewmodel.ext.android.sharedViewModel
import unnamed.GiftPositionSelectedLambda

/**
 * One gift category of the gift sheet: its gifts in pages of a grid, swiped sideways, with a page
 * indicator. A tap goes to the parent (GiftListener); the selection comes from GiftViewModel.
 */
class LiveGiftListFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: GiftInnerPagerBinding? = null
    private val binding get() = _binding!!
    private val giftViewModel: GiftViewModel by sharedViewModel()

    private val categoryPosition by lazy { requireArguments().getInt(ARG_CATEGORY_POSITION) }
    private val chunkedGifts by lazy {
        // A missing list gives an empty adapter, and the indicator is then hidden.
        requireArguments().getParcelableArrayList<GiftUiData>(ARG_CHUNKED_GIFTS) ?: arrayListOf()
    }

    /**
     * The parent is passed as null when it is not a GiftListener.
     */
    val giftAdapter by lazy { GiftInnerAdapter(categoryPosition, parentFragment as? GiftListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GiftInnerPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView.adapter = giftAdapter
        // Snapping makes each adapter item act as one page, which is why the indicator count
        // equals itemCount.
        PagerSnapHelper().attachToRecyclerView(binding.recycleView)
        // The indicator is set in the commit callback, after the list is applied, so itemCount
        // already counts the new items.
        giftAdapter.submitList(chunkedGifts) { updateGiftControls() }
        updateSelectedGift()
        // GiftPositionSelectedLambda receives each new selected position. The observer is tied to
        // the view lifecycle, so it stops at onDestroyView.
        val onSelected = GiftPositionSelectedLambda(this, 0)
        giftViewModel.selectedPositionLiveData.observe(viewLifecycleOwner) { onSelected(it) }
    }

    fun updateSelectedGift() {
        giftAdapter.setSelectPositionModel(giftViewModel.selectedPositionLiveData.value)
    }

    fun updateGiftControls() {
        binding.pageIndicatorView.count = giftAdapter.itemCount
        binding.pageIndicatorView.visibility = if (giftAdapter.itemCount > 1) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_CATEGORY_POSITION = "categoryPosition"
        private const val ARG_CHUNKED_GIFTS = "chunkedGifts"

        fun newInstance(categoryPosition: Int, chunkedGifts: ArrayList<GiftUiData>): LiveGiftListFragment {
            return LiveGiftListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_POSITION, categoryPosition)
                    putParcelableArrayList(ARG_CHUNKED_GIFTS, chunkedGifts)
                }
            }
        }
    }
}
