/*
 * Sells coin packages through one of three payment paths, picked by which Parcelable extra the
 * launching Intent carries: AIS or TrueMove carrier billing, or a gateway product. For the carrier
 * paths, tapping the button requests an OTP for the typed phone number, a dialog then collects the
 * code, and a claim call with the request's transaction id credits the coins. The gateway path
 * needs no phone number; it posts the purchase code and opens the returned URL in a browser. Every
 * request is an Rx call run on the io scheduler whose observer registers its Disposable with the
 * activity and shows a full-screen loading animation until a result or error arrives.
 */
package com.melnevex.garvato.flow.portune.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityTortunePhoneNumberBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.SubmitEditTextCallback
import com.melnevex.garvato.flow.portune.model.AisOtpClaimModel
import com.melnevex.garvato.flow.portune.model.AisOtpRequestModel
import com.melnevex.garvato.flow.portune.model.AisTortuneModel
import com.melnevex.garvato.flow.portune.model.GatewayProductModel
import com.melnevex.garvato.flow.portune.model.PortuneVendorModel
import com.melnevex.garvato.flow.portune.model.TrueMoveOtpClaimModel
import com.melnevex.garvato.flow.portune.model.TrueMoveOtpRequestModel
import com.melnevex.garvato.flow.portune.model.TrueTortuneModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TortunePhoneNumberActivity : GarvatoActivityV2() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * At most one of these three models drives the screen; bindView checks them in the order AIS,
     * TrueMove, gateway, so if several extras were present only the first non-null one is used.
     */
    private var aisTortune: AisTortuneModel? = null
    private var trueTortune: TrueTortuneModel? = null
    private var gatewayProduct: GatewayProductModel? = null
    /**
     * Inflated on first access without synchronization (LazyThreadSafetyMode.NONE), which relies
     * on the binding being touched only from the main thread.
     */
    private val binding: ActivityTortunePhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTortunePhoneNumberBinding.inflate(layoutInflater) }
    /**
     * Shared loading instance used by TrueOtpClaimObserver and PostGbPrimePurchaseObserver, while
     * the other observers receive a fresh instance created per click.
     */
    val lottieLoading = LottieFullScreenLoading.newInstance(false)

    @SuppressLint("SetTextI18n")
    override fun bindView() {
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Works on the raw character count, so the hint's sample 0812385678 (10 characters)
            // enables the button, and typing an 11th character or deleting one disables it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The add-coin button is only enabled once exactly ten digits are entered
                if (s != null && s.length == 10) {
                    binding.txtAddCoin.isEnabled = true
                    binding.txtAddCoin.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)
                } else {
                    binding.txtAddCoin.isEnabled = false
                    binding.txtAddCoin.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
                }
            }
        })

        // Each branch sets the icon, price, coin amount and bonus label for its model and installs
        // its own click handler; if none of the three models is present, no click handler is set.
        if (aisTortune != null) {
            ImageLoaderHelper.load(this, binding.imgTopUpIcon, R.drawable.ic_ais_tortune)
            binding.txtPrice.text = "${getString(R.string.amount)} ${aisTortune?.price} ${getString(R.string.baht)}"
            binding.txtCoinAmount.text = "${aisTortune?.coin} ${getString(R.string.coin)}"
            binding.txtCoinBonus.text = "(${aisTortune?.text} ${getString(R.string.coin)})"
            // The bonus label is formatted first and then hidden when the model's text is null or
            // blank, so an empty bonus never shows as "( coin)".
            if (aisTortune?.text.isNullOrBlank()) binding.txtCoinBonus.visibility = View.GONE

            binding.edtPhoneNumber.hint = "Ex:0812385678"
            // A new loading dialog is created per tap and passed to the observer, which shows it
            // on subscribe; a null shortCode is sent as an empty string.
            binding.txtAddCoin.setOnClickListener {
                val lottie = LottieFullScreenLoading.newInstance(false)
                GarvaToApplication.instance.appContext.userContext.postAisOtpRequest(binding.edtPhoneNumber.text.toString(), aisTortune?.shortCode.orEmpty())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AisOtpRequestObserver(this, lottie))
            }
        } else if (trueTortune != null) {
            ImageLoaderHelper.load(this, binding.imgTopUpIcon, R.drawable.ic_truemove)
            binding.txtPrice.text = "${getString(R.string.amount)} ${trueTortune?.price} ${getString(R.string.baht)}"
            binding.txtCoinAmount.text = "${trueTortune?.coin} ${getString(R.string.coin)}"
            binding.txtCoinBonus.text = "(${trueTortune?.text} ${getString(R.string.coin)})"
            if (trueTortune?.text.isNullOrBlank()) binding.txtCoinBonus.visibility = View.GONE

            binding.edtPhoneNumber.hint = "Ex:0812385678"
            // Same flow as the AIS branch but against the TrueMove endpoint, with
            // TrueOtpRequestObserver handling the result.
            binding.txtAddCoin.setOnClickListener {
                val lottie = LottieFullScreenLoading.newInstance(false)
                GarvaToApplication.instance.appContext.userContext.postTrueMoveOptRequest(binding.edtPhoneNumber.text.toString(), trueTortune?.shortCode.orEmpty())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TrueOtpRequestObserver(this, lottie))
            }
        } else if (gatewayProduct != null) {
            // No phone number is needed for the gateway path, so the input is hidden and the
            // button is enabled immediately instead of waiting for the ten-character rule in the
            // TextWatcher.
            binding.phoneNumberInputLayout.visibility = View.GONE
            binding.txtVat.visibility = View.GONE
            binding.txtAddCoin.isEnabled = true
            binding.txtAddCoin.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)

            ImageLoaderHelper.load(this, binding.imgTopUpIcon, R.drawable.ic_qr_code)
            // Replaces the icon's layout params with a fixed 70 by 70 dp square.
            binding.imgTopUpIcon.layoutParams = LinearLayout.LayoutParams(UIHelper.dpToPx(70), UIHelper.dpToPx(70))
            binding.txtPrice.text = "${getString(R.string.amount)} ${gatewayProduct?.price} ${getString(R.string.baht)}"
            binding.txtCoinAmount.text = "${gatewayProduct?.coin} ${getString(R.string.coin)}"
            binding.txtCoinBonus.text = "(${gatewayProduct?.text} ${getString(R.string.coin)})"
            if (gatewayProduct?.text.isNullOrBlank()) binding.txtCoinBonus.visibility = View.GONE

            binding.txtAddCoin.setOnClickListener {
                // A null purchaseCode is sent as an empty string; the last two arguments are
                // always passed as empty strings here.
                GarvaToApplication.instance.appContext.userContext.postGbPrimePurchaseCode(gatewayProduct?.purchaseCode ?: "", gatewayProduct?.price.toString(), "", "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PostGbPrimePurchaseObserver(this))
            }

        }
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read under the keys "ais", "true" and "qr_code" before super.onCreate is
        // called, so the fields are already set when bindView reads them.
        aisTortune = intent.getParcelableExtra("ais")
        trueTortune = intent.getParcelableExtra("true")
        gatewayProduct = intent.getParcelableExtra("qr_code")
        super.onCreate(savedInstanceState)
    }

    override fun attachObserver() {

    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is written to the custom title view in the binding rather than through
        // the ActionBar.
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.add_coin)
    }

    /**
     * Handles the AIS OTP request: shows loading on subscribe, dismisses it on error or result,
     * and on a result opens the OTP entry dialog that starts the claim step.
     */
    private class AisOtpRequestObserver(private val activity: TortunePhoneNumberActivity, private val loading: LottieFullScreenLoading) : Observer<AisOtpRequestModel> {
        override fun onError(e: Throwable) {
            loading.dismiss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            // Registering the subscription with the activity's disposable container ties it to the
            // activity, and the loading dialog appears before any result can arrive.
            activity.disposable.add(d)
            loading.show(activity.supportFragmentManager, "lottie")
        }

        override fun onNext(result: AisOtpRequestModel) {
            loading.dismiss()
            GarvatoDialogController(activity).showDialogAddCoinWithPhoneNumber(object : SubmitEditTextCallback {
                override fun onClick(dialog: Dialog, text: String) {
                    // The transaction id from the request response is what links the OTP the user
                    // typed to this particular request on the claim call.
                    val transactionId = result.transactionId
                    val lottie = LottieFullScreenLoading.newInstance(false)
                    GarvaToApplication.instance.appContext.userContext.postAisOtpClaim(
                            transactionId,
                            text)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AisOtpClaimObserver(activity, lottie))
                }
            })
        }
    }

    /**
     * Mirrors AisOtpRequestObserver for TrueMove, except the claim step creates no loading dialog
     * of its own because TrueOtpClaimObserver uses the activity's shared one.
     */
    private class TrueOtpRequestObserver(private val activity: TortunePhoneNumberActivity, private val loading: LottieFullScreenLoading) : Observer<TrueMoveOtpRequestModel> {
        override fun onError(e: Throwable) {
            loading.dismiss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            loading.show(activity.supportFragmentManager, "lottie")
        }

        override fun onNext(result: TrueMoveOtpRequestModel) {
            loading.dismiss()
            GarvatoDialogController(activity).showDialogAddCoinWithPhoneNumber(object : SubmitEditTextCallback {
                override fun onClick(dialog: Dialog, text: String) {
                    val transactionId = result.transactionId
                    GarvaToApplication.instance.appContext.userContext.postTrueMoveOtpClaim(
                            transactionId,
                            text)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(TrueOtpClaimObserver(activity))
                }
            })
        }
    }

    /**
     * Completes the AIS flow; only a successful result shows a dialog, while an error dismisses
     * loading and shows the error dialog.
     */
    private class AisOtpClaimObserver(private val activity: TortunePhoneNumberActivity, private val loading: LottieFullScreenLoading) : Observer<AisOtpClaimModel> {
        override fun onError(e: Throwable) {
            loading.dismiss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            loading.show(activity.supportFragmentManager, "lottie")
        }

        override fun onNext(result: AisOtpClaimModel) {
            loading.dismiss()
            if (result.isSuccess) {
                GarvatoDialogController(activity).showSimpleDialog(DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.SUCCESS
                    titleResource = R.string.add_coin
                    // The server message is preferred and the localized success text is used only
                    // when the message is null.
                    contentString = result.message ?: activity.getString(R.string.add_coin_success)
                    positiveText = activity.getString(R.string.confirm)
                    positiveCallback = object : DialogCallback {
                        override fun onClick(dialog: Dialog) {
                            // RESULT_OK is set before finish so the calling screen receives it
                            // once this activity closes.
                            activity.setResult(Activity.RESULT_OK)
                            dialog.dismiss()
                            activity.finish()
                        }
                    }
                })
            }
        }
    }

    /**
     * Completes the TrueMove flow using activity.lottieLoading for its loading state instead of a
     * per-request instance.
     */
    private class TrueOtpClaimObserver(private val activity: TortunePhoneNumberActivity) : Observer<TrueMoveOtpClaimModel> {
        override fun onError(e: Throwable) {
            activity.lottieLoading.dismiss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            activity.lottieLoading.show(activity.supportFragmentManager, "lottie")
        }

        override fun onNext(result: TrueMoveOtpClaimModel) {
            activity.lottieLoading.dismiss()
            if (result.isSuccess) {
                GarvatoDialogController(activity).showSimpleDialog(DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.SUCCESS
                    titleResource = R.string.add_coin
                    contentString = result.message ?: activity.getString(R.string.add_coin_success)
                    positiveText = activity.getString(R.string.confirm)
                    positiveCallback = object : DialogCallback {
                        override fun onClick(dialog: Dialog) {
                            activity.setResult(Activity.RESULT_OK)
                            dialog.dismiss()
                            activity.finish()
                        }
                    }
                })
            } else {
             // Unlike the AIS claim, a non-success result here tells the user the OTP was
             // incorrect.
             DialogHelper.showErrorDialog(activity, activity.getString(R.string.true_otp_incorrect), null)
            }
        }
    }

    /**
     * Handles the gateway purchase response; on success it hands the payment URL to whatever app
     * handles ACTION_VIEW and then leaves this screen.
     */
    private class PostGbPrimePurchaseObserver(private val activity: TortunePhoneNumberActivity) : Observer<PortuneVendorModel> {
        override fun onError(e: Throwable) {
            activity.lottieLoading.dismiss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            activity.lottieLoading.show(activity.supportFragmentManager, "lottie")
        }

        override fun onNext(portuneVendorModel: PortuneVendorModel) {
            activity.lottieLoading.dismiss()
            // A result that is not successful only dismisses the loading dialog; nothing else is
            // shown.
            if (portuneVendorModel.isSuccess) {
                val url = portuneVendorModel.url
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(browserIntent)
                // Backs out right after launching the browser, so returning from the browser does
                // not land on this screen again.
                activity.onBackPressed()
            }
        }


    }

}
