/*
 * Lists AIS products in a three-column grid. Tapping a product stores it and starts
 * TortunePhoneNumberActivity for a result, passing the product as the "ais" extra. When that
 * activity returns RESULT_OK for this request, the stored product's price is logged as a THB
 * purchase to GaAnalytic and AppsFlyer. The host is then told to refresh the coin balance and
 * report a claim success, and the stored product is cleared. The list is fetched from bindView,
 * and the refreshing state is reported through PortuneListener.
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
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.GaAnalytic
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentAisTortuneBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.activity.TortunePhoneNumberActivity
import com.melnevex.garvato.flow.portune.adapter.CoinProductAdapter
import com.melnevex.garvato.flow.portune.model.AisTortuneModel
import com.melnevex.garvato.services.model.enums.PortuneType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AisFragment : GarvatoFragmentV2() {


    private var listener: PortuneListener? = null
    private var adapter: CoinProductAdapter? = null
    /**
     * Holds the product from the last click until a successful result consumes it.
     */
    private var tortuneModel: AisTortuneModel? = null

    private val binding by viewBinding(FragmentAisTortuneBinding::bind)
    /**
     * Distinguishes the phone-number activity's result in onActivityResult.
     */
    private var requestCode: Int = 102

    companion object {
        fun newInstance(): AisFragment {

            val args = Bundle()
            val fragment = AisFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getToolBar(view: View?): Toolbar? = null

    override fun bindView() {
        val layoutManager = GridLayoutManager(context, 3)

        // Without an attached activity the adapter, grid and fetch are all skipped, and the
        // adapter stays null.
        activity?.let {
            adapter = CoinProductAdapter(object : CoinProductAdapter.CoinProductListener{
                override fun onProductClick(tortuneModel: Any) {
                    // Clicks on anything other than an AisTortuneModel are ignored.
                    if (tortuneModel is AisTortuneModel) {
                        this@AisFragment.tortuneModel = tortuneModel
                        val intent = Intent(this@AisFragment.context , TortunePhoneNumberActivity::class.java )
                        intent.putExtra("ais", tortuneModel)
                        startActivityForResult(intent, requestCode)
                    }
                }
            })

            binding.recyclerViewAis.layoutManager = layoutManager
            binding.recyclerViewAis.adapter = adapter
            refreshApi()
        }
    }

    override fun attachObserver() {
    }

    /**
     * Results with another request code, or any result other than RESULT_OK, leave the stored
     * product untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            // The price is widened to Double, so 50 becomes 50.0; a missing product or price logs
            // 0.0.
            val value = tortuneModel?.price?.toDouble() ?: 0.toDouble()
            GaAnalytic.tagEventEcommercePurchase(PortuneType.AIS.toString(), value, "THB")


            // The AppsFlyer event needs a Context, so it is skipped when detached, while the
            // GaAnalytic event above is still sent.
            activity?.let {
                val eventValues = HashMap<String, Any>()
                eventValues["purchase_name"] = "ais"
                eventValues[AFInAppEventParameterName.REVENUE] = value
                eventValues[AFInAppEventParameterName.CURRENCY] = "THB"

                AppsFlyerLib.getInstance().trackEvent(it,"af_purchase",eventValues)

            }

            listener?.onRefreshCoinBalance()
            listener?.onClaimCoinSuccess()
            // Clearing stops a later result from logging the same purchase again.
            tortuneModel = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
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
        return inflater.inflate(R.layout.fragment_ais_tortune, container, false)
    }

    fun refreshApi() {
        GarvaToApplication.getInstance().appContext.userContext.productsAisTortune
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<AisTortuneModel>> {
                    // The Disposable is registered first, so the request can be cancelled through
                    // the shared container.
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        listener?.onShowRefreshing(true)
                    }

                    override fun onNext(aisModelList: List<AisTortuneModel>) {
                        listener?.onShowRefreshing(false)
                        adapter?.addProductList(aisModelList)
                    }

                    // Errors only hide the refreshing indicator; the grid keeps its previous
                    // contents.
                    override fun onError(e: Throwable) {
                        listener?.onShowRefreshing(false)
                    }

                    override fun onComplete() {

                    }
                })
    }
}
