/*
 * Shows a three-column grid of coin products and records a purchase when one is bought. Products
 * come from a stream in the app's user context. Tapping a product remembers it and opens the phone
 * number screen, passing the product along. When that screen returns OK, the fragment reports the
 * remembered price to GaAnalytic and AppsFlyer in THB. It then tells the host activity to refresh
 * the coin balance and show the claim as successful. The host activity must implement
 * PortuneListener, and it also receives the show and hide calls for the refresh indicator.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.GaAnalytic
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentTrueTortuneBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.activity.TortunePhoneNumberActivity
import com.melnevex.garvato.flow.portune.adapter.CoinProductAdapter
import com.melnevex.garvato.flow.portune.model.TrueTortuneModel
import com.melnevex.garvato.services.model.enums.PortuneType

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TrueTortuneFragment : GarvatoFragmentV2() {
    var listener: PortuneListener? = null
    private var adapter: CoinProductAdapter? = null
    private val binding: FragmentTrueTortuneBinding by viewBinding(FragmentTrueTortuneBinding::bind)
    /**
     * Ties the startActivityForResult call in the click handler to the check in onActivityResult.
     */
    private var activityRequestCode = 102
    /**
     * Holds the tapped product between the click and the activity result, so the purchase can be
     * logged with its price; cleared once the result is handled.
     */
    private var selectedModel: TrueTortuneModel? = null

    override fun attachObserver() {

    }

    override fun getToolBar(view: View?): Toolbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity gives a null listener; an activity that does not implement
        // PortuneListener fails here with a clearer message.
        listener = try {
            activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_true_tortune, container, false)
    }

    companion object {
        fun newInstance(): TrueTortuneFragment {
            val fragment = TrueTortuneFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindView() {
        val layoutManager = GridLayoutManager(context, 3)

        // Without an activity no adapter is made and nothing is loaded, so later onNext calls find
        // a null adapter and do nothing.
        if (activity != null) {
            adapter = CoinProductAdapter(object : CoinProductAdapter.CoinProductListener {
                override fun onProductClick(tortuneModel: Any) {
                    if (tortuneModel is TrueTortuneModel) {
                        selectedModel = tortuneModel
                        val intent = Intent(context, TortunePhoneNumberActivity::class.java)
                        // TortunePhoneNumberActivity reads the product under the key "true".
                        intent.putExtra("true", (tortuneModel as Parcelable))
                        startActivityForResult(intent, activityRequestCode)
                    }
                }
            })

            binding.recyclerViewTrue.layoutManager = layoutManager
            binding.recyclerViewTrue.adapter = adapter
            refreshApi()
        }
    }

    /**
     * Each call starts a new subscription, fetching on the io scheduler and delivering on the main
     * thread.
     */
    fun refreshApi() {
        GarvaToApplication.instance.appContext.userContext.productsTrueTortune
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestTrueTortuneObserver(this))
    }

    private class RequestTrueTortuneObserver(private val fragment: TrueTortuneFragment) : Observer<List<TrueTortuneModel>> {
        override fun onSubscribe(d: Disposable) {
            // Keeps the subscription in the base fragment's disposable container.
            fragment.disposable.add(d)
            // The indicator shown here is hidden again by onNext or onError.
            fragment.listener?.onShowRefreshing(true)
        }

        override fun onNext(trueModelList: List<TrueTortuneModel>) {
            fragment.listener?.onShowRefreshing(false)
            fragment.adapter?.addProductList(trueModelList)
        }

        /**
         * Errors only hide the indicator; the grid keeps whatever it already shows.
         */
        override fun onError(e: Throwable) {
            fragment.listener?.onShowRefreshing(false)
        }

        override fun onComplete() {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            // A product with price 50 is reported as 50.0. If no product is remembered, 0.0 is
            // reported.
            val price = (selectedModel?.price ?: 0).toDouble()
            GaAnalytic.tagEventEcommercePurchase(PortuneType.TRUE.toString(), price, "THB")

            // AppsFlyer needs the activity as context, so the event is skipped when the fragment
            // is detached.
            activity?.let {
                val eventValueMap = HashMap<String, Any>()
                eventValueMap["purchase_name"] = "truemove"
                eventValueMap["af_revenue"] = price
                eventValueMap["af_currency"] = "THB"
                AppsFlyerLib.getInstance().trackEvent(
                        it,
                        AFInAppEventType.PURCHASE,
                        eventValueMap
                )
            }

            listener?.onRefreshCoinBalance()
            listener?.onClaimCoinSuccess()
            // Prevents a later OK result from logging this product again.
            selectedModel = null
        }
    }

}
