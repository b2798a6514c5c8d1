/*
 * Coin top-up screen. It hosts an in-app purchase child fragment picked by build flavor, shows the
 * coin balance, and shows a banner pager that auto-rotates every 10 seconds. Arguments are read in
 * onCreate before super. onViewCreated then handles a passed-in gateway result once, by showing a
 * result dialog and posting a per-gateway log and analytics event, and loads the banners and the
 * balance. The balance path suspends on CoinBalanceCheckingListener, then subscribes
 * CoinBalanceObserver; other Rx calls join the inherited disposable container. Child fragments
 * call back through PortuneListener to refresh the balance, toggle the refresh spinner, record a
 * purchase click or report a claimed coin.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.FragmentPortuneBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.attachToViewPager2
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.activity.CoinHistoryActivity
import com.melnevex.garvato.flow.portune.inapp.InAppPurchaseFragment
import com.melnevex.garvato.flow.portune.model.GatewayPurchaseClick
import com.melnevex.garvato.flow.portune.model.PortuneResponseModel
import com.melnevex.garvato.flow.portune.model.QrCodeSimulateConfirmModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.portune.model.UpdateAirporModel
import com.melnevex.garvato.flow.portune.model.UpdatePorplusModel
import com.melnevex.garvato.flow.portune.model.UpdateQrCodeModel
import com.melnevex.garvato.flow.portune.model.UpdateScSpModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.PortuneType
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BannerListAdapter

class PortuneFragment : GarvatoFragmentV2(), PortuneListener {

    /**
     * Public because CoinBalanceObserver writes to the balance views through it.
     */
    val binding: FragmentPortuneBinding by FragmentViewBindingDelegate(FragmentPortuneBinding::class)

    /**
     * Created on first use; shown only while a simulated QR confirm request is running.
     */
    private val loading by lazy { LottieFullScreenLoading() }

    /**
     * Together with the null savedInstanceState check, makes the result dialog and logging run
     * once per fragment instance, even when its view is rebuilt from the back stack.
     */
    private var isPaymentHandled = false

    /**
     * Read from arguments; when set, onViewCreated opens the matching child gateway fragment by
     * this name.
     */
    private var gatewayName: String? = null
    /**
     * Result passed back from a payment gateway; null means no result dialog is shown.
     */
    private var gatewayResponse: PortuneResponseModel? = null
    /**
     * Set true when the app bar reaches full collapse and the title is shown, false once the title
     * is hidden again. It starts true, so the first offset short of full collapse hides the title.
     */
    private var isAppBarExpanded = true
    /**
     * Only when true does onClaimCoinSuccess set RESULT_OK and close the screen.
     */
    private var isFromReferral: Boolean = false

    override fun getToolBar(view: View?): Toolbar {
        return binding.customToolbarCenterTitle.toolbar
    }

    /**
     * Attaches the gateway child fragment, the banner click handler, the pager and its indicator
     * to the current view binding.
     */
    override fun bindView() {
        binding.swipeContainerPortune.setOnRefreshListener {
            onRefreshBanners()
        }

        // The build flavor decides the store: the Huawei flavor uses App Gallery, every other
        // flavor uses Play Store.
        val paymentName = if (EnvConfig.isHuaweiFlavor()) {
            resources.getString(R.string.app_gallery)
        } else {
            resources.getString(R.string.playstore)
        }

        Log.d(TAG, "paymentName = $paymentName")
        openGatewayFragment(paymentName)

        // Taps on a banner with a null or blank link do nothing. Otherwise Scheme navigates to the
        // link, but only while the fragment still has a context.
        bannersPagerAdapter.onItemClickListener = object : BannerPagerAdapterOnItemClickListener {
            override fun onItemClick(banner: BannerModel) {
                val link = banner.linkUrl

                if (link.isNullOrBlank()) {
                    return
                }

                this@PortuneFragment.context?.let { Scheme().navigate(it, link) }
            }
        }
        binding.pagerBanners.adapter = bannersPagerAdapter
        // isScheduledRotation tells an automatic advance from a user swipe. The rotation runnable
        // sets it just before changing the page, so only user-driven page changes reach
        // startRotateBanners here.
        binding.pagerBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A manual swipe restarts the rotation timer
                if (!isScheduledRotation) {
                    startRotateBanners()
                }
                // Cleared after every page change, so the next change counts as manual unless the
                // runnable sets the flag again.
                isScheduledRotation = false
            }
        })
        binding.piBannersPageIndicator.attachToViewPager2(binding.pagerBanners)
        bannersPagerAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Pending rotations touch binding.pagerBanners, so they are removed before the view goes
        // away.
        stopRotateBanners()
        super.onDestroyView()
    }

    /**
     * Looks for the App Gallery child first, then the Play Store one. Banners always reload, while
     * the in-app list reloads only when that child is visible.
     */
    private fun onRefreshBanners() {
        val inApp =
                findInAppPurchaseFragmentByTag("app_gallery_fragment") ?: findInAppPurchaseFragmentByTag(
                        "play_store_fragment"
                )

        getBanners()
        if (inApp != null && inApp.isVisible) inApp.refreshApi()
    }

    /**
     * Returns null both when the tag is absent and when the tagged fragment is of another type.
     */
    private fun findInAppPurchaseFragmentByTag(nameTag: String): InAppPurchaseFragment? {
        val fragment = childFragmentManager.findFragmentByTag(nameTag)
        return if (fragment is InAppPurchaseFragment) fragment else null
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_portune, container, false)
    }

    /**
     * Load order on each view creation: the one-time payment result, the child gateway from
     * arguments, then banners and balance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored state means the dialog was already handled before recreation, so it is not
        // shown again.
        if (savedInstanceState == null && !isPaymentHandled) {
            paymentCallback()
            isPaymentHandled = true
        }
        gatewayName?.let { openGatewayFragment(it) }

        getBanners()
        getCoinBalance()

        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View?, windowInsets: WindowInsetsCompat ->

            // Push the toolbar below the status bar
            val statusBarSystemWindowInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The margin is recomputed on every inset dispatch. The insets are returned
            // unconsumed, so child views still receive them.
            val params = binding.customToolbarCenterTitle.root.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarSystemWindowInset.top
            binding.customToolbarCenterTitle.root.layoutParams = params

            windowInsets
        }

        binding.txtHistoryLabel.setOnClickListener { showCoinHistory() }
        binding.imvHistoryChevron.setOnClickListener { showCoinHistory() }

        // A sum of zero means full collapse. For example, with totalScrollRange 300 and
        // verticalOffset -300 the toolbar title becomes visible; any other offset hides it, but
        // only once per collapse.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (binding.appBar.totalScrollRange + verticalOffset == 0) {
                binding.customToolbarCenterTitle.txtTitleToolbar.visibility = View.VISIBLE
                isAppBarExpanded = true
            } else if (isAppBarExpanded) {

                binding.customToolbarCenterTitle.txtTitleToolbar.visibility = View.GONE
                isAppBarExpanded = false
            }
        })
    }

    /**
     * Arguments are parsed before super.onCreate, so the fields are already set while the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initArguments()
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)

        // The icon is a close icon when hosted in a DialogFragment and a back arrow otherwise,
        // matching what backOrDismiss does.
        val iconResId = if (parentFragment is DialogFragment) R.drawable.ic_action_close_white else R.drawable.ic_back_white

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(iconResId)
        }

        // The title starts hidden; the app bar offset listener shows it only when the bar is fully
        // collapsed.
        binding.customToolbarCenterTitle.txtTitleToolbar.visibility = View.GONE
        binding.customToolbarCenterTitle.txtTitleToolbar.text = resources.getString(R.string.add_coin_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.coin_menu, menu)
    }

    /**
     * The keys here must match those written by newInstance.
     */
    private fun initArguments() {
        gatewayName = arguments?.getString("portune_gateway")
        gatewayResponse = arguments?.getParcelable("gateway_response")
        // The elvis fallback covers null arguments; getBoolean itself already defaults to false.
        isFromReferral = arguments?.getBoolean("portune_referral", false) ?: false
    }

    /**
     * Maps the two localized store names to a child fragment and tag; any other name returns
     * without committing. The tags are the ones onRefreshBanners searches for, and the replace is
     * recorded on the child back stack.
     */
    private fun openGatewayFragment(paymentName: String) {

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val (fragment, tag) = if (paymentName == resources.getString(R.string.playstore)) {
            InAppPurchaseFragment.newGooglePlayInstance() to "play_store_fragment"
        } else if (paymentName == resources.getString(R.string.app_gallery)) {
            InAppPurchaseFragment.newAppGalleryInstance() to "app_gallery_fragment"
        } else {
            return
        }

        transaction.replace(binding.fragmentContainerPortune.id, fragment, tag)
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                backOrDismiss()
                true
            }
            R.id.item_history -> {
                showCoinHistory()
                true
            }
            else -> false
        }
    }

    /**
     * Inside a DialogFragment the home button dismisses the dialog; otherwise, including when
     * there is no parent fragment, it goes back through the activity.
     */
    private fun backOrDismiss() {
        val activity = requireActivity()
        val fragment: Fragment? = parentFragment
        when (fragment) {
            null -> activity.onBackPressed()
            is DialogFragment -> fragment.dismiss()
            else -> activity.onBackPressed()
        }
    }

    /**
     * Ignored unless the screen was opened for a referral. The activity result is set before
     * closing, so the caller receives RESULT_OK with an empty intent.
     */
    override fun onClaimCoinSuccess() {
        if (!isFromReferral) return

        val resultIntent = Intent()
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)

        // Typed as Any? so that the framework DialogFragment can be checked as well
        val fragment: Any? = parentFragment
        when (fragment) {
            null -> {
                requireActivity().finish()
            }
            is DialogFragment -> {
                fragment.dismiss()
            }
            is android.app.DialogFragment -> {
                fragment.dismiss()
            }
            else -> {
                // When embedded in an ordinary parent fragment, the fragment removes only itself.
                parentFragmentManager.beginTransaction()
                        .remove(this)
                        .commit()
            }
        }
    }

    override fun onRefreshCoinBalance() {
        getCoinBalance()
    }

    override fun onGatewayPurchaseClick(purchaseInfo: GatewayPurchaseClick) {
        // The stored memo is what paymentCallback later reads to decide on logging and to take the
        // price for analytics.
        SharedPrefUtils.savePurchaseClickMemo(requireContext(), purchaseInfo)
    }

    override fun onShowRefreshing(isShow: Boolean) {
        binding.swipeContainerPortune.isRefreshing = isShow
    }

    /**
     * Uses the fragment's lifecycle scope, not the view's, unlike getBanners. The coroutine
     * suspends until the checking listener resumes it; a null observable means a dialog was
     * already shown and nothing is subscribed.
     */
    private fun getCoinBalance() {
        lifecycleScope.dispatch {
            val coinBalanceObservable = suspendCancellableCoroutine<Observable<ResultCoinBalance>?> { continuation ->
                GarvaToApplication.instance.appContext.userContext
                        .checkCoinBalance(CoinBalanceCheckingListener(continuation, this@PortuneFragment))
            }

            // The request runs on the IO scheduler, and the observer updates the views on the main
            // thread.
            coinBalanceObservable
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(CoinBalanceObserver(this@PortuneFragment))
        }
    }

    /**
     * Clears and refills the same list instance the adapter was built with, so
     * notifyDataSetChanged sees the new items without a new adapter.
     */
    private fun getBanners() {
        viewLifecycleOwner.lifecycleScope.dispatch {
            val bannerList = GarvaToApplication.instance.appContext.userContext.getBanners()

            banners.clear()

            // First item is always dummy item
            val dummy = BannerModel().apply {
                id = -1
            }

            // The placeholder with id -1 always sits at index 0, ahead of the fetched banners.
            banners.add(dummy)
            banners.addAll(bannerList)

            bannersPagerAdapter.notifyDataSetChanged()
            // Re-attached after the data change so the indicator's page count matches the new
            // list.
            binding.piBannersPageIndicator.attachToViewPager2(binding.pagerBanners)

            // A size above 1 means at least one fetched banner besides the placeholder; otherwise
            // rotation stops.
            if (banners.size > 1) {
                startRotateBanners()
            } else {
                stopRotateBanners()
            }
        }
    }

    private fun showCoinHistory() {
        // Passes the balance text as currently displayed, so it is the formatted number or
        // whatever the view held before loading.
        val coinBalance = binding.txtCoinBalance.text
        val intent = Intent(requireActivity(), CoinHistoryActivity::class.java)
        intent.putExtra("coin_balance", coinBalance)
        startActivity(intent)
    }

    /**
     * Posts the invoice for the porplus gateway log. The response and any error are ignored, and
     * the subscription joins the fragment's container.
     */
    private fun updatePorplusLog(inv: String) {
        GarvaToApplication.instance.appContext.userContext
                .postUpdatePorPlusLog(inv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UpdatePorplusModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(response: UpdatePorplusModel) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same fire-and-forget pattern as updatePorplusLog, for the SCSP card log.
     */
    private fun updateScSpLog(inv: String) {
        GarvaToApplication.instance.appContext.userContext.postUpdateScSpLog(inv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UpdateScSpModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(response: UpdateScSpModel) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same fire-and-forget pattern, for the AIRPOR log.
     */
    private fun updateAirPorLog(inv: String) {
        GarvaToApplication.instance.appContext.userContext.postUpdateAirporLog(inv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UpdateAirporModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(response: UpdateAirporModel) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same fire-and-forget pattern, for the QR code log.
     */
    private fun updateQrCodeLog(inv: String) {
        GarvaToApplication.instance.appContext.userContext.postUpdateQrCodeLog(inv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UpdateQrCodeModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(t: UpdateQrCodeModel) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun paymentCallback() {

        // Without a gateway result there is nothing to show or log.
        if (gatewayResponse == null) return

        val builder = DialogBuilder.Builder(requireContext(), GarvatoDialogType.DEFAULT)
        // A missing result becomes "fail", which falls into the unsuccessful branch below.
        val result = if (gatewayResponse?.result != null) gatewayResponse?.result!! else "fail"
        val status = gatewayResponse?.status

        // A non-blank status takes precedence over result: "P" means pending, "S" means success,
        // and any other status shows failure with that status as the error code. For example,
        // result "success" with status "E" shows failure with code "E". The logging block below
        // still checks result only.
        if (status.isNullOrBlank()) {
            when (result) {
                "success" -> builder.actionImage(R.drawable.ic_status_green_correct)
                        .titleResource(R.string.top_up_success)
                "wait" -> builder.actionImage(R.drawable.ic_clock_darker_gray)
                        .titleResource(R.string.wait_to_top_up)
                else -> builder.actionImage(R.drawable.ic_status_red_wrong)
                        .titleResource(R.string.top_up_unsuccess)
            }
        } else {
            val errorCode = gatewayResponse?.status
            when (gatewayResponse?.status) {
                "P" -> builder.actionImage(R.drawable.ic_clock_darker_gray)
                        .titleResource(R.string.wait_to_top_up)
                "S" -> builder.actionImage(R.drawable.ic_status_green_correct)
                        .titleResource(R.string.top_up_success)
                else -> builder.actionImage(R.drawable.ic_status_red_wrong)
                        .titleResource(R.string.top_up_unsuccess)
                        .errorCode(if (errorCode == null) "" else errorCode)
            }
        }

        // Without a memo from onGatewayPurchaseClick, no gateway log or analytics event is sent.
        val purchaseClick = SharedPrefUtils.getPurchaseClickMemo(requireContext())

        if (purchaseClick != null && result == "success") {

            // The payment method is compared with localized string resources. The shopeepor string
            // maps to the AIRPOR log and type, kbank maps to the porplus log with KPLUS, and
            // scsp_card maps to SCSP; a missing invoice is logged as "Unknown".
            if (gatewayResponse?.portuneMethod == getString(R.string.shopeepor)) {
                val inv = if (gatewayResponse?.inv == null) "Unknown" else gatewayResponse?.inv!!
                updateAirPorLog(inv)
                trackAnalytic(PortuneType.AIRPOR.toString(), purchaseClick.price)
            } else if (gatewayResponse?.portuneMethod == getString(R.string.kbank)) {
                val inv = if (gatewayResponse?.inv == null) "Unknown" else gatewayResponse?.inv!!
                updatePorplusLog(inv)
                trackAnalytic(PortuneType.KPLUS.toString(), purchaseClick.price)
            } else if (gatewayResponse?.portuneMethod == getString(R.string.scsp_card)) {
                val inv = if (gatewayResponse?.inv == null) "Unknown" else gatewayResponse?.inv!!
                updateScSpLog(inv)
                trackAnalytic(PortuneType.SCSP.toString(), purchaseClick.price)
            }
        }

        // This QR branch does not check result, so it also logs and tracks pending or failed QR
        // payments; here a missing invoice becomes an empty string.
        if (purchaseClick != null && gatewayResponse?.portuneMethod == getString(R.string.qr_code)) {
            val inv = if (gatewayResponse?.inv == null) "" else gatewayResponse?.inv!!
            updateQrCodeLog(inv)
            trackAnalytic(PortuneType.QR_CODE.toString(), purchaseClick.price)

            // Testers on dev and staging can confirm the QR code payment by hand
            val env = GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.ALL)
            if (env == DevEnvironment.DEV || env == DevEnvironment.STAGING) {
                binding.testerLayout.visibility = View.VISIBLE
                // The string template prints "null" when the invoice is missing.
                binding.txtTesterInvoice.text = "inv : ${gatewayResponse?.inv}"
                binding.txtTesterRedeem.setOnClickListener(onSimulateConfirmListener)
            }
        }

        // Every path that gets past the null check builds this dialog, with the invoice and method
        // appended as they are. The OK button only dismisses it.
        builder
                .contentRed(getString(R.string.invoice_number) + " : " + gatewayResponse?.inv)
                .content(getString(R.string.portune_method) + " : " + gatewayResponse?.portuneMethod)
                .positiveText(getString(R.string.ok))
                .positiveButtonColor(R.color.main_app_color)
                .positiveButtonCallback(object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .buildDialog()
    }

    /**
     * The integer price is sent as a double in THB; when the tracker is null no event is sent.
     */
    private fun trackAnalytic(gatewayName: String, price: Int) {
        val tracker = Trackers.gaTracker
        tracker?.trackEcommercePurchaseEvent(gatewayName, price.toDouble(), "THB")
    }

    private val onSimulateConfirmListener = View.OnClickListener {
        // An empty invoice number is sent when the gateway response or its invoice is null.
        val qrcodeInvNumber = gatewayResponse?.inv ?: ""
        simulateQrCodeConfirm(qrcodeInvNumber)
    }

    /**
     * Dev/staging-only request asking the backend to confirm a QR payment. The loading overlay
     * covers it from subscribe until the response or error. A response of either outcome refetches
     * the balance, and both dialog buttons hide the tester panel.
     */
    private fun simulateQrCodeConfirm(invNumber: String) {
        GarvaToApplication.instance.appContext.userContext.postSimulateConfirmQrCodePortune(invNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<QrCodeSimulateConfirmModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        loading.show(childFragmentManager, "simulateQrCodeConfirm")
                    }

                    override fun onNext(response: QrCodeSimulateConfirmModel) {
                        loading.dismiss()

                        getCoinBalance()

                        GarvatoDialogController(requireContext()).showSimpleDialog(
                                DialogDetailModel().apply {
                                    // Null data counts as failure, because only an explicit true
                                    // selects the success image and title.
                                    if (response.data?.isSuccess == true) {
                                        imageResource = R.drawable.ic_success
                                        titleResource = R.string.top_up_success
                                    } else {
                                        imageResource = R.drawable.ic_error
                                        titleResource = R.string.top_up_unsuccess
                                    }

                                    contentString = response.data?.message
                                    positiveText = getString(R.string.ok)
                                    positiveCallback = object : DialogCallback {
                                        override fun onClick(dialog: Dialog) {
                                            binding.testerLayout.visibility = View.GONE
                                            dialog.dismiss()
                                        }
                                    }
                                    closeCallback = object : DialogCallback {
                                        override fun onClick(dialog: Dialog) {
                                            binding.testerLayout.visibility = View.GONE
                                            dialog.dismiss()
                                        }
                                    }
                                }
                        )
                    }

                    override fun onError(e: Throwable) {
                        loading.dismiss()

                        // The error goes to the controller together with the fragment's disposable
                        // container.
                        GarvatoDialogController(requireContext()).showErrorDialogByErrorCode(e, disposable, null, null)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Starts with the id -1 placeholder so the pager has a page before banners load; getBanners
     * keeps it at index 0.
     */
    val banners: MutableList<BannerModel> = mutableListOf(BannerModel().apply { id = -1 })

    val bannersPagerAdapter by
    lazy {
        // Lazy, and given the same list instance, so in-place edits to banners reach the adapter.
        BannerListAdapter(banners)
    }

    /**
     * Main-looper handler, so rotation runs on the UI thread. Clearing it with a null token drops
     * every pending rotation.
     */
    private val rotateBannersHandler = Handler(Looper.getMainLooper())

    private var isScheduledRotation = false

    /**
     * Cancels any pending rotation first, so at most one chain is scheduled; with one or fewer
     * pages it only stops. The runnable reschedules itself every 10000 ms.
     */
    fun startRotateBanners() {
        val rotateBanners = object : Runnable {
            override fun run() {
                // Set before changing the page, so the onPageSelected this triggers does not treat
                // it as a manual swipe.
                isScheduledRotation = true
                // mod wraps back to the first page. For example, with 3 banners, index 2 advances
                // to 3.mod(3) = 0.
                binding.pagerBanners.currentItem = (binding.pagerBanners.currentItem + 1).mod(banners.size)
                rotateBannersHandler.postDelayed(this, 10000L)
            }
        }

        stopRotateBanners()
        if (banners.size <= 1)
            return

        rotateBannersHandler.postDelayed(rotateBanners, 10000L)
    }

    fun stopRotateBanners() {
        rotateBannersHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val TAG = "PortuneFragment"

        /**
         * Every parameter is optional. The keys written here are read back by initArguments before
         * super.onCreate.
         */
        fun newInstance(
                gatewayName: String? = null,
                gatewayResponse: PortuneResponseModel? = null,
                featureName: String? = null,
                isFromReferral: Boolean = false
        ): PortuneFragment {
            val fragment = PortuneFragment()
            val args = Bundle()
            args.putString("portune_gateway", gatewayName)
            args.putParcelable("gateway_response", gatewayResponse)
            args.putString("portune_feature", featureName)
            args.putBoolean("portune_referral", isFromReferral)
            fragment.arguments = args
            return fragment
        }
    }
}
