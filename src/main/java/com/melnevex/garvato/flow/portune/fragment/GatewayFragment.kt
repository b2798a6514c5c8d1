/*
 * Shows the payment gateways a user can pick from and forwards the pick to the hosting activity.
 * Each onStart resets paymentMap to the single store entry for the build flavor, then starts a
 * remote config fetch. GetPortuneSettingAllObserver later adds gateways whose settings match the
 * country code and passes paymentMap to showGateways. showGateways then either selects the store
 * entry on its own, when it is the only entry, or fills a grid whose column count depends on how
 * many entries there are. The map, countryCode and both listeners are public fields shared with
 * the observers in this package.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentGatewayBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.adapter.PortuneAdapter
import com.melnevex.garvato.flow.portune.model.PortuneInfo
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import unnamed.RemoteConfigFetchListener

class GatewayFragment : GarvatoFragmentV2() {

    companion object {
        /**
         * Stores the feature under "portune_feature", the same key that onCreate reads back into
         * featureName.
         */
        fun newInstance(feature: String): GatewayFragment {
            val args = Bundle()
            args.putString("portune_feature", feature)
            val fragment = GatewayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both listeners are set from the hosting activity in onAttach, and the observers use
     * portuneListener to show or hide the refreshing indicator.
     */
    var gatewayListener: GatewayFragmentListener? = null
    var portuneListener: PortuneListener? = null
    private var portuneAdapter: PortuneAdapter? = null
    var featureName: String? = null

    private val binding by viewBinding(FragmentGatewayBinding::bind)

    val playstoreKey = "playstore"
    val truemoneyKey = "truemoney"
    val truemoveKey = "truemove"
    val payplusKey = "payplus"
    val twoC2pKey = "2c2p"
    val airpayKey = "airpay"
    val gbprimeKey = "gbprime"
    val aisKey = "ais"
    val huaweiKey = "huawei"

    /**
     * Stays empty until GetGeoIpObserver sets it, so checkStringContain returns false for every
     * gateway before then.
     */
    var countryCode = ""

    /**
     * Keyed by the gateway keys above, so each key holds at most one entry and a gateway seen
     * again replaces its earlier entry.
     */
    val paymentMap = HashMap<String, PortuneInfo>()

    interface GatewayFragmentListener {
        fun onGatewayItemClick(portuneInfo: PortuneInfo, isOnlyPlayStore: Boolean)
    }

    override fun bindView() {
        addDefaultPaymentInfo()
    }

    /**
     * Clearing first means every refresh starts from exactly one entry. That entry sits under
     * huaweiKey on the Huawei flavor and under playstoreKey otherwise, which showGateways relies
     * on when the map has one entry.
     */
    fun addDefaultPaymentInfo() {
        paymentMap.clear()
        if (EnvConfig.isHuaweiFlavor()) {
            paymentMap[huaweiKey] =
                PortuneInfo(
                    R.drawable.ic_app_gallery,
                    resources.getString(R.string.app_gallery),
                    null
                )
        } else {
            paymentMap[playstoreKey] =
                PortuneInfo(R.drawable.ic_playstore, resources.getString(R.string.playstore), null)
        }
    }

    override fun attachObserver() {

    }

    /**
     * A null activity leaves both listeners null, but an activity that lacks either interface
     * fails here with a ClassCastException that names the missing interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            gatewayListener = activity as GatewayFragmentListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement GatewayFragmentListener")
        }
        try {
            portuneListener = activity as PortuneListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement PortuneListener")
        }
    }

    /**
     * featureName stays null when the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        featureName = arguments?.getString("portune_feature")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gateway, container, false)
    }

    override fun onStart() {
        super.onStart()
        refreshApi()
    }

    /**
     * A minimum fetch interval of 0 lets every call fetch from the server instead of reusing a
     * cached value. Defaults come from R.xml.remote_config, and the result goes to
     * RemoteConfigFetchListener.
     */
    fun refreshApi() {
        addDefaultPaymentInfo()
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(mFirebaseRemoteConfig, this))
    }

    fun showGateways(data: HashMap<String, PortuneInfo>) {

        if (activity != null) {

            // With the debug flag on, the seven other gateways are added to paymentMap whatever
            // the country or settings are. When data is paymentMap, as the observer passes it,
            // they also reach the grid and count toward data.size.
            if (SharedPrefUtils.getDebugPaymentGateway(activity!!)) {
                paymentMap[truemoneyKey] = PortuneInfo(
                    R.drawable.ic_truemortune,
                    resources.getString(R.string.truemortune),
                    null
                )
                paymentMap[truemoveKey] = PortuneInfo(
                    R.drawable.ic_truemove,
                    resources.getString(R.string.truemove_tortune),
                    null
                )
                paymentMap[aisKey] = PortuneInfo(
                    R.drawable.ic_ais_tortune,
                    resources.getString(R.string.ais),
                    null
                )
                paymentMap[payplusKey] =
                    PortuneInfo(R.drawable.ic_kbank, resources.getString(R.string.kbank), null)
                paymentMap[airpayKey] = PortuneInfo(
                    R.drawable.ic_shopeepor_logo,
                    resources.getString(R.string.shopeepor),
                    null
                )
                paymentMap[twoC2pKey] = PortuneInfo(
                    R.drawable.ic_scsp,
                    resources.getString(R.string.credit_card),
                    null
                )
                paymentMap[gbprimeKey] = PortuneInfo(
                    R.drawable.ic_qr_code,
                    resources.getString(R.string.qr_code),
                    null
                )

            }

            val defaultColumn = 2
            // One entry means only the store default is left, so the title is hidden and that
            // entry goes straight to the listener with isOnlyPlayStore true. The entry must sit
            // under the flavor's key, or the !! throws.
            if (data.size == 1) {
                binding.txtTitleGateway.visibility = View.GONE

                gatewayListener?.onGatewayItemClick(
                    data[if (EnvConfig.isHuaweiFlavor()) huaweiKey else playstoreKey]!!,
                    true
                )

            } else {
                binding.txtTitleGateway.visibility = View.VISIBLE
                // More than five entries use three columns and anything else uses two, so 6
                // entries give 3 columns and 5 give 2.
                val column = if (data.size > 5) 3 else defaultColumn
                val gridLayoutManager = GridLayoutManager(activity, column)
                binding.recyclerViewGateway.layoutManager = gridLayoutManager

                portuneAdapter = PortuneAdapter(column)
                binding.recyclerViewGateway.adapter = portuneAdapter

                // Clicks from the adapter are relayed to the fragment's gatewayListener as it
                // stands at click time, with the adapter's own isOnlyPlayStore value.
                portuneAdapter?.gatewayListener = object : GatewayFragmentListener {
                    override fun onGatewayItemClick(
                        portuneInfo: PortuneInfo,
                        isOnlyPlayStore: Boolean
                    ) {
                        gatewayListener?.onGatewayItemClick(portuneInfo, isOnlyPlayStore)
                    }
                }
                portuneAdapter?.clearPortuneInfoList()
                // HashMap values have no defined order, so the grid order does not follow the
                // order of the keys above.
                portuneAdapter?.addPortuneInfoList(data.values)
            }
        }
    }

    // Matches only when the gateway is listed and the user's country code is TH.
    internal fun checkStringContain(str: String?, mSearch: String): Boolean {
        val isContain = str?.lowercase(Locale.ENGLISH)?.contains((mSearch).lowercase(Locale.ENGLISH))
        return if (isContain == true && countryCode.uppercase(Locale.ENGLISH) == "TH") true else false
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, because
     * GetPortuneSettingAllObserver updates views through showGateways.
     */
    internal fun getPortuneSettingAll(countryCodeSearch: String, feature: String?) {
        GarvaToApplication.getInstance().getAppContext().getUserContext()
            .getProductSettingAll(countryCodeSearch, feature)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetPortuneSettingAllObserver(this))
    }
}
