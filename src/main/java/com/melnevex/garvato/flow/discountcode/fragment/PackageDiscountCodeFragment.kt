/*
 * Shows discount packages as a paged, swipe-to-refresh list and reports load failures with a retry
 * dialog. bindView starts the first fetch and wires pull-to-refresh to resetCurrentPage and bottom
 * scrolling to setCurrentPage. attachObserver listens to discountPackages, stops the spinner, and
 * either passes the packages to the adapter or shows the dialog. Taps on an item are tracked and
 * then handed to the host activity, which must be a MyDiscountCodeActivity.
 */
package com.melnevex.garvato.flow.discountcode.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentPackageDiscountCodeBinding
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.discountcode.adapter.packages.PackageDiscountAdapter
import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountCodeViewModel
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.getItemOrNull

import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageDiscountCodeFragment : GarvatoFragmentV2(), PackageDiscountAdapter.Listener {
    companion object {
        fun newInstance(): PackageDiscountCodeFragment {
            return PackageDiscountCodeFragment()
        }
    }

    /**
     * Binds to the view inflated in onCreateView rather than inflating a layout of its own.
     */
    val binding by viewBinding(FragmentPackageDiscountCodeBinding::bind)

    val viewModel: PackageDiscountCodeViewModel by viewModel()

    /**
     * Assigned only in bindView, but the observer calls updateData on it, so bindView must run
     * before the first result arrives.
     */
    lateinit var adapter: PackageDiscountAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_package_discount_code, container, false)
    }

    override fun getToolBar(contentView: View?): Toolbar? {
        return null
    }

    override fun attachObserver() {
        observe(viewModel.discountPackages) { result ->
            val packages = result.getItemOrNull()
            // The spinner is cleared on both outcomes, so a failed refresh does not leave it
            // spinning.
            binding.swipeRefreshLayout.isRefreshing = false
            // A missing item, whatever its cause, counts as a failure; the adapter then keeps the
            // list it already shows.
            if (packages == null) {
                showErrorDialog()
            } else {
                adapter.updateData(packages)
            }
        }
    }

    override fun bindView() {
        viewModel.fetchPackages()

        // A refresh only resets the view model's page, and the spinner stops only when
        // discountPackages next emits.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.resetCurrentPage() }

        adapter = PackageDiscountAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Loads the next page when the list is scrolled to the bottom
        val endlessRecyclerOnScrollListener =
            object : EndlessRecyclerOnScrollListener(layoutManager, false) {
                override fun onLoadMoreBottom(
                    currentPage: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    // The listener's page number is handed to the view model; no fetch is called
                    // here directly.
                    viewModel.setCurrentPage(currentPage)
                }

                // Reaching the top of the list loads nothing.
                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
                }
            }
        // The listener must share this layout manager so that its scroll-position checks read this
        // list.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        binding.recyclerView.adapter = adapter
    }

    /**
     * A new dialog is built for each failure; Try again re-runs fetchPackages and dismisses it,
     * and Cancel has no callback set.
     */
    private fun showErrorDialog() {
        val controller = GarvatoDialogController(requireContext())
        val model = DialogDetailModel().apply {
            imageResource = R.drawable.ic_avatar_sad
            imageHeight = 450
            titleResource = R.string.something_went_wrong_press_try_again
            positiveText = getString(R.string.try_again)
            positiveButtonColor = R.color.blue_dialog
            positiveCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    viewModel.fetchPackages()
                    dialog.dismiss()
                }
            }
            negativeText = getString(R.string.cancel)
        }
        controller.showSimpleDialog(model)
    }

    /**
     * Tracking is skipped when myCodeTracker is null; id, price and title are passed as toString
     * results. The cast throws if another activity hosts this fragment.
     */
    override fun onItemClicked(item: DiscountPackageResponse) {
        Trackers.myCodeTracker?.trackCodePackageClickEvent(
            item.id.toString(),
            item.packagePrice.toString(),
            item.title.toString()
        )
        (requireActivity() as MyDiscountCodeActivity).openPackageDetailLauncher(
            item.id.toString()
        )
    }
}
