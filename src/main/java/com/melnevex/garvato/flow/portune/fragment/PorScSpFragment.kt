/*
 * Shows a three-column grid of products from getProductsScSp and, when one is tapped, posts its
 * purchase code and price through userContext, then opens the returned URL outside the app. Both
 * requests run on the io scheduler and deliver on the main thread. There the nested observers
 * update the adapter, the hosting activity through PortuneListener, and the full-screen loading
 * dialog. Each subscription is added to the inherited disposable container, and the product list
 * is requested again on every onStart.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.FragmentPortuneProductListBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.adapter.CoinProductAdapter
import com.melnevex.garvato.flow.portune.model.GatewayProductModel
import com.melnevex.garvato.flow.portune.model.GatewayPurchaseClick
import com.melnevex.garvato.flow.portune.model.PortuneVendorModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.PortuneType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PorScSpFragment : GarvatoFragmentV2(), CoinProductAdapter.CoinProductListener {

    private var listener: PortuneListener? = null
    private var adapter: CoinProductAdapter? = null
    private val binding by viewBinding(FragmentPortuneProductListBinding::bind)
    /**
     * Created once per fragment instance and reused for every purchase request: shown when a
     * request subscribes and dismissed on its result or error.
     */
    val lottieFullScreenLoading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun bindView() {
        adapter = CoinProductAdapter(this)
        // Three columns, so seven products lay out as rows of 3, 3 and 1.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
    }

    override fun attachObserver() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails when the host activity does not implement PortuneListener, and the
            // exception is rethrown with a clearer message, so a wrong host fails at attach time
            // rather than on first use.
            listener = activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_portune_product_list, container, false)
    }

    /**
     * Only GatewayProductModel items start a purchase, and other click payloads are ignored. A
     * null purchase code is sent as an empty string, and the price is handed to the observer so it
     * can be reported after the response.
     */
    override fun onProductClick(tortuneModel: Any) {
        if (tortuneModel is GatewayProductModel) {
            GarvaToApplication.instance.appContext
                .userContext
                .postScSpPurchaseCode(tortuneModel.purchaseCode ?: "", tortuneModel.price.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PurchaseObserver(this, tortuneModel.price))
        }
    }

    override fun onStart() {
        super.onStart()
        // Requests the product list each time the fragment becomes started, not only on first
        // creation.
        refreshApi()
    }

    fun refreshApi() {
        GarvaToApplication.instance.appContext
            .userContext
            .getProductsScSp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductsObserver(this))
    }

    /**
     * Drives one purchase request: it shows the loading dialog while the request runs, then turns
     * the response into a gateway click report and, when the response is successful, a view
     * intent.
     */
    private class PurchaseObserver(private val fragment: PorScSpFragment,
                                   private val price: Int?) : Observer<PortuneVendorModel> {
        override fun onSubscribe(d: Disposable) {
            fragment.lottieFullScreenLoading.show(fragment.childFragmentManager, "lottie")
            fragment.lottieFullScreenLoading.setContent(fragment.getString(R.string.txt_wait_a_sec))
            // Added to the inherited disposable container so this request is held with the
            // fragment's other subscriptions.
            fragment.disposable.add(d)
        }

        override fun onNext(t: PortuneVendorModel) {
            fragment.lottieFullScreenLoading.dismiss()

            val purchaseClick = GatewayPurchaseClick()
            purchaseClick.gatewayName = PortuneType.SCSP.toString()
            // A missing price is reported as 0, while a price of 50 is reported as 50.
            purchaseClick.price = price ?: 0
            // The click is reported for every response, whether or not isSuccess is set.
            fragment.listener?.onGatewayPurchaseClick(purchaseClick)
            // Only a successful response opens its url with ACTION_VIEW; otherwise nothing else
            // happens after the dialog closes.
            if (t.isSuccess) {
                val url = t.url
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                fragment.startActivity(i)
            }
        }

        override fun onError(e: Throwable) {
            fragment.lottieFullScreenLoading.dismiss()
            // The context is asserted non-null, so this expects the fragment to still be attached
            // when the error arrives.
            DialogHelper.showErrorDialog(fragment.context!!, e, null)
        }

        override fun onComplete() {
        }

    }

    /**
     * Ties the product request to the host's refreshing indicator: it is turned on at subscribe
     * and off on result or error, and errors show nothing else.
     */
    private class ProductsObserver(private val fragment: PorScSpFragment) : Observer<List<GatewayProductModel>> {
        override fun onSubscribe(d: Disposable) {
            fragment.listener?.onShowRefreshing(true)
            fragment.disposable.add(d)
        }

        override fun onNext(t: List<GatewayProductModel>) {
            fragment.listener?.onShowRefreshing(false)
            // Hands the whole received list to the adapter.
            fragment.adapter?.addProductList(t)
        }

        override fun onError(e: Throwable) {
            fragment.listener?.onShowRefreshing(false)
        }

        override fun onComplete() {
        }
    }

    companion object {
        fun newInstance(): PorScSpFragment {
            val args = Bundle()

            val fragment = PorScSpFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
