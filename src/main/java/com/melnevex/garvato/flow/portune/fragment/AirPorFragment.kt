/*
 * Shows AirPor gateway products in a three-column grid. Tapping a product posts its purchase code
 * and price, reports the click to the host activity, and opens the returned URL when the vendor
 * response succeeds. The product list is fetched again each time the fragment starts, and the
 * loading state is pushed to the host through PortuneListener. Both requests run on the io
 * scheduler and deliver on the main thread, and their Disposables go into the inherited disposable
 * container. The fragment itself is the adapter's click listener.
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

class AirPorFragment : GarvatoFragmentV2(), CoinProductAdapter.CoinProductListener {

    /**
     * Set in onAttach from the host activity; every call goes through ?. so nothing is sent while
     * it is null.
     */
    private var listener: PortuneListener? = null
    private var adapter: CoinProductAdapter? = null

    /**
     * Binds to the view inflated in onCreateView, so that layout must be
     * fragment_portune_product_list.
     */
    private val binding by viewBinding(FragmentPortuneProductListBinding::bind)
    /**
     * Created once per fragment instance and reused for every product click.
     */
    private val loading = LottieFullScreenLoading.newInstance(false)

    companion object {
        fun newInstance(): AirPorFragment {
            val args = Bundle()
            val fragment = AirPorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getToolBar(view: View?): Toolbar? = null

    /**
     * refreshApi writes through adapter?., so a list that arrives while the adapter is still null
     * is dropped.
     */
    override fun bindView() {
        adapter = CoinProductAdapter(this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
    }

    override fun attachObserver() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement PortuneListener makes the cast fail, and the error is
            // rethrown with a readable message; a null activity leaves the listener null.
            listener = activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_portune_product_list, container, false)
    }

    override fun onProductClick(tortuneModel: Any) {
        if (tortuneModel is GatewayProductModel) {

            val productCode = tortuneModel.purchaseCode
            val price = tortuneModel.price

            // A null purchase code is sent as an empty string.
            GarvaToApplication.getUserContext()
                    .postAirPorPurchaseCode(productCode ?: "", price.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            object : Observer<PortuneVendorModel> {
                                override fun onSubscribe(d: Disposable) {
                                    // The dialog appears at subscription, before the request
                                    // emits, and is dismissed in either onNext or onError.
                                    loading.show(childFragmentManager, "lottie")
                                    loading.setContent(getString(R.string.txt_wait_a_sec))
                                    disposable.add(d)
                                }

                                override fun onNext(portuneVenderModel: PortuneVendorModel) {
                                    loading.dismiss()

                                    // The click is reported to the host whatever isSuccess is,
                                    // with a null price reported as 0.
                                    val model = GatewayPurchaseClick()
                                    model.gatewayName = PortuneType.AIRPOR.toString()
                                    model.price = price ?: 0

                                    listener?.onGatewayPurchaseClick(model)

                                    // The URL is opened with an ACTION_VIEW intent only for a
                                    // successful vendor response.
                                    if (portuneVenderModel.isSuccess) {
                                        val url = portuneVenderModel.url
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(url)
                                        startActivity(intent)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    loading.dismiss()
                                    DialogHelper.showErrorDialog(this@AirPorFragment.context!!, e, null)

                                }

                                override fun onComplete() {}
                            }
                    )
        }
    }

    /**
     * Refetching here reloads the list every time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        refreshApi()
    }

    fun refreshApi() {
        GarvaToApplication.getInstance().appContext.userContext.productsAirPor
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<GatewayProductModel>> {
                    // A failed fetch only clears the refreshing indicator; no message is shown.
                    override fun onError(e: Throwable) {
                        listener?.onShowRefreshing(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                        listener?.onShowRefreshing(true)
                        disposable.add(d)
                    }

                    // Each emitted list clears the indicator and is handed to the adapter.
                    override fun onNext(productsAirPorModelList: List<GatewayProductModel>) {
                        listener?.onShowRefreshing(false)
                        adapter?.addProductList(productsAirPorModelList)
                    }

                    override fun onComplete() {

                    }
                })
    }
}
