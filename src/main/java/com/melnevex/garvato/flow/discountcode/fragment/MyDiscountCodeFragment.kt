/*
 * Lists the user's discount codes through MyDiscountCodeViewModel. The view model's discountCodes
 * and insertDiscountCode streams feed the observers set in attachObserver, while bindView drives
 * paging, pull-to-refresh and the add button. serviceId, read from the arguments in onCreate,
 * decides whether a row's use button returns the code to the caller. The argument code is used
 * once by addCodeImmediately. The verification and code-detail screens answer through two
 * launchers, both handled by DiscountCodeCallback with different kinds.
 */
package com.melnevex.garvato.flow.discountcode.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentMyDiscountCodeBinding
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.discountcode.activity.DiscountCodeDetailActivity
import com.melnevex.garvato.flow.discountcode.adapter.mydiscount.MyDiscountCodesAdapter
import com.melnevex.garvato.flow.discountcode.viewmodel.MyDiscountCodeViewModel
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionClickListener
import unnamed.DiscountCodeCallback
import unnamed.DiscountCodesObserver
import unnamed.DiscountCodeResultObserver

/**
 * The user's discount codes: banners, then codes page by page, and a field to add a code. Opened
 * with a service id (to pick a code for that service) it returns the chosen code as
 * "DISCOUNT_CODE"; opened with a code, it adds that code once the list has loaded.
 */
class MyDiscountCodeFragment : GarvatoFragmentV2(), MyDiscountCodesAdapter.Listener {

    /**
     * Bound to the fragment's view, so it is usable only while that view exists.
     */
    val binding by viewBinding(FragmentMyDiscountCodeBinding::bind)
    val viewModel: MyDiscountCodeViewModel by viewModel()
    /**
     * Created with the fragment rather than the view, so its rows outlive a view rebuild and
     * refreshList must clear them.
     */
    val discountAdapter = MyDiscountCodesAdapter(this)
    val loadingView: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

    private var serviceId: Int? = null
    /**
     * Cleared by addCodeImmediately on first use.
     */
    private var code: String? = null

    /** True when a caller opened the screen for a service, to get a code back. */
    val returnsResult: Boolean
        get() = serviceId != null

    /** The phone-verification screen's answer (DiscountCodeCallback kind 0). */
    lateinit var discountCodeLauncher: ActivityResultLauncher<Intent>
    private lateinit var codeDetailLauncher: ActivityResultLauncher<Intent>

    override fun registerActivityResultLaunchers() {
        // Kinds 0 and 2 tell DiscountCodeCallback which screen answered; kind 1 is the refresh
        // listener set in bindView.
        discountCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DiscountCodeCallback(this, 0))
        codeDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DiscountCodeCallback(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing key and a stored 0 both give null, so 0 never counts as a service and
        // returnsResult stays false; a stored 15 gives 15.
        serviceId = arguments?.getInt(ARG_SERVICE_ID, 0)?.takeIf { arguments?.containsKey(ARG_SERVICE_ID) == true && it != 0 }
        code = arguments?.getString(ARG_CODE)
        // The arguments are read before super.onCreate, so both fields are already set while the
        // base class runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_discount_code, container, false)
    }

    override fun getToolBar(rootView: View?): Toolbar? = null

    override fun attachObserver() {
        observe(viewModel.discountCodes, DiscountCodesObserver(this))
        observe(viewModel.insertDiscountCode, DiscountCodeResultObserver(this))
    }

    override fun bindView() {
        // Set only when present; without a service id the view model keeps its own value.
        serviceId?.let { viewModel.serviceId = it }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = discountAdapter
        // Each bottom-edge load hands the listener's page number to setCurrentPage; reaching the
        // top does nothing.
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(currentPage: Int, totalItemsCount: Int, view: RecyclerView?) {
                viewModel.setCurrentPage(currentPage)
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
            }
        })
        // Kind 1 of DiscountCodeCallback answers pull-to-refresh.
        binding.swipeRefreshLayout.setOnRefreshListener(DiscountCodeCallback(this, 1))
        binding.addCodeButton.setOnClickListener(ActionClickListener(this, 2))

        // Banners are requested here, while code pages follow setCurrentPage and resetCurrentPage.
        viewModel.fetchDiscountBanners()
    }

    /** Starts the list again from its first page. */
    fun refreshList() {
        // The old rows are cleared before resetCurrentPage, so they don't mix with the first page
        // it asks for.
        discountAdapter.clearList()
        viewModel.resetCurrentPage()
    }

    /** The code this screen was opened with is added once, after the first load. */
    fun addCodeImmediately() {
        val codeToAdd = code ?: return
        // Nulling the field before the insert makes any later call return at once, even if this
        // insert fails.
        code = null
        // The field shows the code being added, as if the user had typed it.
        binding.edtDiscountCode.setText(codeToAdd)
        viewModel.insertDiscountCode(codeToAdd)
    }

    fun showErrorDialog() {
        GarvatoDialogController(requireContext()).showSimpleDialog(DialogDetailModel().apply {
            imageResource = R.drawable.ic_avatar_sad
            imageHeight = 450
            titleResource = R.string.something_went_wrong_press_try_again
            positiveText = getString(R.string.try_again)
            positiveButtonColor = R.color.blue_dialog
            positiveCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    // Try again asks for the current page once more rather than restarting the
                    // list.
                    viewModel.reloadCurrentPage()
                    dialog.dismiss()
                }
            }
            negativeText = getString(R.string.cancel)
        })
    }

    override fun onUseCodeClicked(item: DiscountCodeListResponse) {
        // Without a service id the use button does nothing here.
        if (!returnsResult) return
        val intent = Intent()
        intent.putExtra("DISCOUNT_CODE", item.code)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        // The result is set first, then the screen is left through the back path, so the caller
        // gets DISCOUNT_CODE with RESULT_OK.
        requireActivity().onBackPressed()
    }

    override fun onConditionClicked(campaignId: Int?, code: String?, status: Int?) {
        codeDetailLauncher.launch(Intent(requireContext(), DiscountCodeDetailActivity::class.java).apply {
            // Passes 0 for no service, the same value onCreate reads as no service.
            putExtra("service_id", serviceId ?: 0)
            putExtra("DISCOUNT_CAMPAIGN_ID", campaignId)
            putExtra("DISCOUNT_CODE", code)
            putExtra("DISCOUNT_CODE_STATUS", status)
        })
    }

    override fun onBannerClicked(item: DiscountCodeBannerResponse) {
    }

    companion object {
        private const val ARG_SERVICE_ID = "service_id"
        private const val ARG_CODE = "code"

        fun newInstance(serviceId: Int?, code: String?): MyDiscountCodeFragment {
            return MyDiscountCodeFragment().apply {
                arguments = Bundle().apply {
                    // Leaving the key out for a null serviceId is what onCreate reads as no
                    // service.
                    serviceId?.let { putInt(ARG_SERVICE_ID, it) }
                    putString(ARG_CODE, code)
                }
            }
        }
    }
}
