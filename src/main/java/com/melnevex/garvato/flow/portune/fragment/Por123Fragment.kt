/*
 * Shows a three-column grid of gateway products and starts a purchase when one is tapped. Each
 * onStart reloads the list from the user context's products123 stream, with the work on the IO
 * scheduler and the callbacks on the main thread. The hosting activity, cast to PortuneListener in
 * onAttach, is told when refreshing starts and stops. A tap posts the product's purchase code and
 * price and covers the screen with a Lottie loading dialog until the reply arrives. It then
 * reports the click to the activity and, on success, hands the returned URL to an ACTION_VIEW
 * intent. Every subscription is added to the inherited disposable container.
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

class Por123Fragment : GarvatoFragmentV2(), CoinProductAdapter.CoinProductListener {

    private val binding by viewBinding(FragmentPortuneProductListBinding::bind)
    /**
     * One loading dialog is built with the fragment and reused for every purchase, so show and
     * dismiss always act on this same instance.
     */
    private val loading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

    /**
     * Set in onAttach and null while there is no host activity; every call on it is null-safe.
     */
    private var listener: PortuneListener? = null
    private var adapter: CoinProductAdapter? = null

    companion object {
        /**
         * Attaches an empty arguments bundle; nothing in this fragment reads arguments.
         */
        fun newInstance(): Por123Fragment {
            val args = Bundle()
            val fragment = Por123Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_portune_product_list, container, false)
    }

    override fun bindView() {
        // Kept in a field so refreshApi can push results into it; the adapter receives this
        // fragment as its CoinProductListener.
        val coinProductAdapter = CoinProductAdapter(this)
        adapter = coinProductAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = coinProductAdapter
    }

    /**
     * Exposes the shared loading dialog to code outside the fragment.
     */
    fun getLottieFullScreenLoading(): LottieFullScreenLoading {
        return loading
    }

    override fun attachObserver() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Casting a null activity yields null, while an activity that does not implement
            // PortuneListener makes the cast fail and the attach rethrows with a clearer message.
            listener = activity as PortuneListener?
        } catch (castException: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the fragment requests the product list again.
        refreshApi()
    }

    fun refreshApi() {
        GarvaToApplication.instance.appContext
            .userContext
            .products123
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<GatewayProductModel>> {
                override fun onSubscribe(disposable: Disposable) {
                    listener?.onShowRefreshing(true)
                    // The qualified this is needed because the parameter named disposable shadows
                    // the fragment's container.
                    this@Por123Fragment.disposable.add(disposable)
                }

                // An error only hides the refresh indicator; the adapter is left untouched.
                override fun onError(t: Throwable) {
                    listener?.onShowRefreshing(false)
                }

                override fun onComplete() {

                }

                override fun onNext(t: List<GatewayProductModel>) {
                    listener?.onShowRefreshing(false)
                    // Each emitted list goes to the adapter after the indicator is hidden, an
                    // empty list included.
                    adapter?.addProductList(t)
                }
            })
    }

    /**
     * Clicks on items of any other type are ignored.
     */
    override fun onProductClick(tortuneModel: Any) {
        if (tortuneModel is GatewayProductModel) {
            val productId = tortuneModel.purchaseCode
            val productPrice = tortuneModel.price

            // A null purchase code is sent as an empty string, and the price is sent as its text
            // form.
            GarvaToApplication.getUserContext()
                .post123PurchaseCode(productId.orEmpty(), productPrice.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PortuneVendorModel> {
                    override fun onSubscribe(d: Disposable) {
                        // The dialog appears as soon as the request is subscribed and stays up
                        // until onNext or onError dismisses it.
                        loading.show(childFragmentManager, "lottie")
                        loading.setContent(getString(R.string.txt_wait_a_sec))
                        disposable.add(d)
                    }

                    override fun onError(e: Throwable) {
                        loading.dismiss()
                        // The error dialog is built from the fragment's context, which is non-null
                        // only while the fragment is attached.
                        DialogHelper.showErrorDialog(context!!, e, null)
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: PortuneVendorModel) {
                        loading.dismiss()

                        // The click is reported to the activity whether or not the vendor reply
                        // succeeded. The gateway name is fixed to OVER_THE_CONTER, and a null
                        // price becomes 0.
                        val clickModel = GatewayPurchaseClick().apply {
                            gatewayName = PortuneType.OVER_THE_CONTER.toString()
                            price = productPrice ?: 0
                        }
                        listener?.onGatewayPurchaseClick(clickModel)

                        // Only a successful reply opens its URL, through an ACTION_VIEW intent
                        // handled outside this app.
                        if (t.isSuccess) {
                            val url = t.url
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }
                    }
                })
        }
    }
}
