/*
 * Lists QR-code products in a three-column grid and, when one is tapped, reports the gateway click
 * to the host and opens TortunePhoneNumberActivity with that product for a result. The tapped
 * product is kept in selectedModel between the launch and onActivityResult. A RESULT_OK for the
 * stored request code then logs an ecommerce purchase, asks the host to refresh the coin balance
 * and signals a successful claim. The list is fetched on the io scheduler and delivered on the
 * main thread to QrCodeObserver, once from bindView and only when an activity is present.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.GaAnalytic
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentAisTortuneBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.activity.TortunePhoneNumberActivity
import com.melnevex.garvato.flow.portune.adapter.CoinProductAdapter
import com.melnevex.garvato.flow.portune.model.GatewayProductModel
import com.melnevex.garvato.flow.portune.model.GatewayPurchaseClick
import com.melnevex.garvato.services.model.enums.PortuneType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class QrCodeFragment : GarvatoFragmentV2() {

    private var listener: PortuneListener? = null
    private var adapter: CoinProductAdapter? = null
    /**
     * Set on tap before the result activity starts and cleared after a successful result;
     * onActivityResult reads its price in between.
     */
    private var selectedModel: GatewayProductModel? = null
    /**
     * Identifies results from the phone number activity launched here, and results with other
     * request codes are ignored.
     */
    private var activityRequestCode: Int = 102

    private val binding by viewBinding(FragmentAisTortuneBinding::bind)

    override fun bindView() {
        val linearLayoutManager = GridLayoutManager(context, 3)
        // Adapter setup and the first fetch happen only while the fragment has an activity;
        // without one the grid stays unbound and nothing is requested.
        activity?.let {
            adapter = CoinProductAdapter(object : CoinProductAdapter.CoinProductListener {
                override fun onProductClick(tortuneModel: Any) {
                    if (tortuneModel is GatewayProductModel) {
                        selectedModel = tortuneModel

                        val purchaseClick = GatewayPurchaseClick()
                        purchaseClick.gatewayName = PortuneType.QR_CODE.toString()
                        purchaseClick.price = tortuneModel.price
                        // The click is reported before the phone number activity opens, so it is
                        // recorded even if that activity later returns without RESULT_OK.
                        listener?.onGatewayPurchaseClick(purchaseClick)

                        val intent = Intent(context, TortunePhoneNumberActivity::class.java)
                        // The whole product is passed under the "qr_code" key for the launched
                        // activity to read.
                        intent.putExtra("qr_code", tortuneModel)
                        startActivityForResult(intent, activityRequestCode)
                    }
                }
            })

            binding.recyclerViewAis.layoutManager = linearLayoutManager
            binding.recyclerViewAis.adapter = adapter
            refreshApi()
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match. A cancelled result leaves selectedModel
        // set until the next tap replaces it.
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            // A missing selection or price is logged as 0.0, and a price of 100 is logged as 100.0
            // with currency THB.
            GaAnalytic.tagEventEcommercePurchase(PortuneType.QR_CODE.toString(), (selectedModel?.price
                ?: 0).toDouble(), "THB")
            listener?.onRefreshCoinBalance()
            listener?.onClaimCoinSuccess()
            // Cleared so a later matching result cannot reuse this product's price.
            selectedModel = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails with ClassCastException when the host does not implement PortuneListener,
            // which is rethrown with a clearer message.
            listener = activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ais_tortune, container, false)
    }

    override fun attachObserver() {
    }

    fun refreshApi() {
        GarvaToApplication.instance.appContext
            .userContext
            .getProductsQrCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QrCodeObserver(this))
    }

    /**
     * Adds its subscription to the inherited disposable container, then turns on the host's
     * refreshing indicator. A result or error turns it off, and errors show nothing else.
     */
    private class QrCodeObserver(private val fragment: QrCodeFragment) : Observer<List<GatewayProductModel>> {
        override fun onSubscribe(d: Disposable) {
            fragment.disposable.add(d)
            fragment.listener?.onShowRefreshing(true)
        }

        override fun onNext(t: List<GatewayProductModel>) {
            fragment.listener?.onShowRefreshing(false)
            // Hands the whole received list to the adapter. If the adapter was never created, the
            // safe call drops the list.
            fragment.adapter?.addProductList(t)
        }

        override fun onError(e: Throwable) {
            fragment.listener?.onShowRefreshing(false)
        }

        override fun onComplete() {
        }

    }

    companion object {
        fun newInstance(): QrCodeFragment {
            val args = Bundle()
            val fragment = QrCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
