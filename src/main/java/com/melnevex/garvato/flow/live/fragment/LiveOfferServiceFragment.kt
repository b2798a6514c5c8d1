/*
 * Loads one service by id and shows it in a dialog with its details, price, flash-sale tag and
 * media pager. The id goes from newInstance into the fragment arguments and is read back in
 * onCreate. init then fetches the service on an io thread and renders it on the main thread. Each
 * emitted model goes to the listener's onUpdateService before the views are filled, and the buy
 * button hands the model and dialog back to the listener.
 */
package com.melnevex.garvato.flow.live.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.databinding.FragmentLiveOfferBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import unnamed.newIntBundle

class LiveOfferServiceFragment : BaseDialogFragmentV2() {


    companion object {
        /**
         * The bundle carries the id under "service_id", the same key onCreate reads, so both must
         * change together.
         */
        fun newInstance(serviceId: Int): LiveOfferServiceFragment {
            val args = newIntBundle("service_id", serviceId)
            val fragment = LiveOfferServiceFragment()
            fragment.arguments = args
            return fragment
        }

    }

    interface LiveOfferServiceListener {
        fun onBuyClick(servicesModel: ServicesModel?, dialog: Dialog?)

        fun onUpdateService(serviceModel: ServicesModel)
    }

    /**
     * Stays null when the fragment has no arguments, and then init makes no request and the views
     * stay unfilled.
     */
    private var serviceId: Int? = null
    internal var listener: LiveOfferServiceListener? = null
    /**
     * Read again on every init call and passed to the price view in initData.
     */
    private var configDisablePoint = false


    override fun getScaleFactorWidth() = 0.9

    override fun getViewBinding(): View = binding.root

    override fun init() {
        configDisablePoint = SharedPrefUtils.getConfigDisablePoint(GarvaToApplication.instance.applicationContext)
        serviceId?.let {
            GarvaToApplication.instance.appContext.getUserContext()
                    .getServicesById(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ServicesModel> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {
                            // Adding the subscription to the shared container lets the base class
                            // dispose it; if getMDisposable returns null, nothing tracks it.
                            getMDisposable()?.add(d)
                        }

                        override fun onNext(servicesModel: ServicesModel) {
                            listener?.onUpdateService(servicesModel)
                            // The placeholder is hidden first, and initData shows it again when
                            // the media list is null or empty.
                            binding.imgServiceCoverPlaceholder.visibility = View.GONE
                            binding.ratingBarService.visibility = View.VISIBLE
                            initData(servicesModel)
                        }

                        override fun onError(e: Throwable) {
                            // The error dialog is shown only when the disposable container exists;
                            // otherwise the error is dropped.
                            getMDisposable()?.let {
                                GarvatoDialogController(requireContext())
                                        .showErrorDialogByErrorCode(e, it, null, null)
                            }
                        }
                    })
        }
    }

    private fun initData(model: ServicesModel) {
        binding.dialogTitle.text = model.user?.nickname
        binding.txtServiceName.text = model.title
        binding.txtServiceOwner.text = model.detail
        // A rating of zero or below skips formatting, so a rating of 0 with 3 ratings shows "0
        // (3)".
        binding.txtServiceRate.text = "${if (model.rating > 0) NumberFormatHelper.getDecimalFloat(1, model.rating) else "0"} (${model.ratingCount})"
        binding.ratingBarService.rating = model.rating

        // Set price view
        binding.garvatoPriceView.setConfigDisablePoint(configDisablePoint).reverseFlashSale().setPrice(model.price, model.pointPrice, model.flashSale?.flashSalePrice)


        // Tag visibility follows whether flashSale is present, and a percentDiscount of 20 shows
        // as "20%".
        if (model.flashSale != null) {
            binding.groupFlashSaleTag.visibility = View.VISIBLE
            binding.txtReducePercent.text = "${model.flashSale?.percentDiscount}%"
        } else {
            binding.groupFlashSaleTag.visibility = View.GONE
        }

        // Each emission rebinds this click listener, so a tap always sends the most recently
        // loaded model.
        binding.txtBuy.setOnClickListener {
            listener?.onBuyClick(model, dialog)
        }

        binding.imgClose.setOnClickListener { dismiss() }

        // The media callback is empty, so tapping an image or video does nothing here.
        val imageItemAdapter = QaServiceDetailPagerAdapter(context, model.serviceMediaModelList) { imageUrl, isVideo, _ -> }
        binding.viewPager.adapter = imageItemAdapter

        val pageIndicator = binding.pageIndicatorView
        pageIndicator.setViewPager(binding.viewPager)
        // A null media list gives the indicator a count of 0.
        pageIndicator.count = model.serviceMediaModelList?.size ?: 0
        pageIndicator.setSelection(0)

        if (model.serviceMediaModelList.isNullOrEmpty()) {
            binding.imgServiceCoverPlaceholder.visibility = View.VISIBLE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the id is set before the base class goes on; with
        // arguments present but the key missing, getInt yields 0 rather than null.
        serviceId = arguments?.getInt("service_id")
        super.onCreate(savedInstanceState)
    }


    fun setListener(mLiveOfferServiceListener: LiveOfferServiceListener) {
        listener = mLiveOfferServiceListener
    }

    /**
     * The lazy has no locking, so the first access must come from the main thread; it inflates
     * with the fragment's layoutInflater.
     */
    private val binding: FragmentLiveOfferBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLiveOfferBinding.inflate(layoutInflater)
    }
}
