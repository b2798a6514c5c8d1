/*
 * Shows one discount code's details, using the extras read in onCreate before super.onCreate runs.
 * bindView hides the content, then fetches the detail on the io scheduler and handles it on the
 * main thread. A result makes the content visible through setDetail. An error with errorCode 404
 * gets a not-found dialog, and any other error gets the shared error dialog. If there is no code,
 * or the campaign id is missing or zero, no request is made and a dialog leaves the screen. The
 * shared loading fragment is shown on subscribe and dismissed on either outcome.
 */
package com.melnevex.garvato.flow.discountcode.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.androidnetworking.error.ANError
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityDiscountCodeDetailBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeDetailModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.DiscountCodeStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import unnamed.MultiClickListener

class DiscountCodeDetailActivity : GarvatoActivityV2() {

    companion object {
        /**
         * This matches the default passed to getIntExtra for "service_id", so a missing extra
         * reads as 0 and leaves canUseCode false.
         */
        const val DEFAULT_VALUE = 0
    }

    private var serviceId: Int? = null
    private var discountCode: String? = null
    private var campaignId: Int? = null
    /**
     * Holds -1 when the extra is absent; setDetail compares it against
     * DiscountCodeStatus.VALID.value.
     */
    private var codeStatus: Int? = null
    /**
     * Set true only when the service id extra is present and nonzero; it gates the use-code button
     * in setDetail.
     */
    private var canUseCode = false

    /**
     * Inflated on first access, which getLayout triggers. NONE skips locking, because the binding
     * is only read from activity callbacks and Rx results observed on the main thread.
     */
    private val binding: ActivityDiscountCodeDetailBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDiscountCodeDetailBinding.inflate(layoutInflater) }
    /**
     * A single instance is reused for show and dismiss across the request's lifecycle.
     */
    private val loading = LottieFullScreenLoading.newInstance(false)

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar

    override fun attachObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // For example, with no "service_id" extra serviceId becomes 0, canUseCode stays false,
            // and the use-code button is never shown.
            serviceId = intent.getIntExtra("service_id", 0)
            discountCode = intent.getStringExtra("DISCOUNT_CODE")
            campaignId = intent.getIntExtra("DISCOUNT_CAMPAIGN_ID", 0)
            codeStatus = intent.getIntExtra("DISCOUNT_CODE_STATUS", -1)
        }
        serviceId?.let {
            if (it != DEFAULT_VALUE) canUseCode = true
        }
        // The fields above are filled before the base class's onCreate, so they are in place
        // before any setup it runs.
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        with(binding) {
            // Dark status-bar icons are needed because the bar is set to white on the next line.
            val insetsController = WindowInsetsControllerCompat(window, root)
            insetsController.isAppearanceLightStatusBars = true
            window.statusBarColor = ContextCompat.getColor(this@DiscountCodeDetailActivity, R.color.white)
            toolbar.setNavigationIcon(R.drawable.ic_back_gray)
            txtTitleToolbar.text = this@DiscountCodeDetailActivity.getString(R.string.discount_code_detail)
        }
    }

    override fun bindView() {
        // The content stays hidden until setDetail succeeds, so error and fallback paths never
        // show empty fields.
        binding.rootLayout.visibility = View.GONE
        discountCode?.let { code ->
            // A missing or zero campaign id cannot be looked up
            campaignId?.takeIf { it != 0 }?.let {
                GarvaToApplication.getInstance().getAppContext().getUserContext().getDiscountCodeDetail(it, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<DiscountCodeDetailModel> {
                            override fun onComplete() {}

                            override fun onSubscribe(d: Disposable) {
                                // Added to the inherited disposable container so this subscription
                                // can be disposed along with the others it holds.
                                disposable.add(d)
                                loading.show(supportFragmentManager, "discount code detail")
                            }

                            override fun onNext(discountCodeDetailModel: DiscountCodeDetailModel) {
                                loading.dismiss()
                                setDetail(discountCodeDetailModel)
                            }

                            override fun onError(e: Throwable) {
                                loading.dismiss()
                                if (e is ANError) {
                                    val data = ErrorHelper.getErrorResult(e)?.data
                                    // This checks errorCode from the parsed error body, not the
                                    // HTTP status. Any other code, or a body that fails to parse,
                                    // goes to the generic dialog.
                                    if (data != null && data.errorCode == 404) {
                                        val dialogController = GarvatoDialogController(this@DiscountCodeDetailActivity)
                                        val dialogModel = DialogDetailModel().apply {
                                            dialogType = GarvatoDialogType.ERROR
                                            titleResource = R.string.discount_code_detail_not_found
                                            positiveText = resources.getString(R.string.ok)
                                            positiveButtonColor = R.color.blue_dialog
                                            positiveCallback = object : DialogCallback {
                                                override fun onClick(dialog: Dialog) {
                                                    dialog.dismiss()
                                                }
                                            }
                                            // Leaving the dialog through its dismiss path also
                                            // closes this screen. The positive button only closes
                                            // the dialog.
                                            dismissCallback = object : DialogCallback {
                                                override fun onClick(dialog: Dialog) {
                                                    dialog.dismiss()
                                                    this@DiscountCodeDetailActivity.onBackPressed()
                                                }
                                            }

                                            errorCode = data.errorCodeString
                                        }
                                        dialogController.showSimpleDialog(dialogModel)
                                    } else {
                                        DialogHelper.showErrorDialog(this@DiscountCodeDetailActivity, e, null)
                                    }
                                } else {
                                    DialogHelper.showErrorDialog(this@DiscountCodeDetailActivity, e, null)
                                }
                            }
                        })
                // The return skips the fallback dialog below. It is reached only when both a code
                // and a nonzero campaign id exist.
                return
            }
        }
        // This fallback is reached when discountCode is null, or campaignId is null or 0.
        val dialogController = GarvatoDialogController(this)
        val dialogModel = DialogDetailModel().apply {
            imageResource = R.drawable.ic_avatar_sad
            titleResource = R.string.something_went_wrong
            positiveText = getString(R.string.ok)
            positiveCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    this@DiscountCodeDetailActivity.onBackPressed()
                }
            }
        }
        dialogController.showSimpleDialog(dialogModel)
    }

    private fun setDetail(model: DiscountCodeDetailModel) {
        with(binding) {
            rootLayout.visibility = View.VISIBLE
            txtDiscountName.text = model.name
            txtCode.text = getResources().getString(R.string.code) + " " + model.code
            // Both dates are needed; if either is missing, the whole field shows no_data.
            // Otherwise it shows two lines, start then end, each formatted as "dd/MM/yyyy HH:mm".
            val date = if (model.effectiveDate != null && model.endDate != null) {
                getString(R.string.use_code_start) + " " + DateTimeHelper.getDateInFormat(model.effectiveDate!!, "dd/MM/yyyy HH:mm") +
                        "\n" + getString(R.string.use_code_end) + " " + DateTimeHelper.getDateInFormat(model.endDate!!, "dd/MM/yyyy HH:mm")
            } else {
                getString(R.string.no_data)
            }
            txtDiscountTime.text = date
            txtDiscountCondition.text = model.condition ?: getString(R.string.no_data)
            // The button is only ever made visible here, never hidden. With no nonzero service id,
            // or a status other than VALID, it keeps the layout's own visibility.
            if (canUseCode && codeStatus != null && codeStatus == DiscountCodeStatus.VALID.value) {
                binding.txtUseCode.visibility = View.VISIBLE
            }

            // Hands the code back to the screen that asked for one (MultiClickListener kind 15).
            txtUseCode.setOnClickListener(MultiClickListener(15, model, this@DiscountCodeDetailActivity))
        }
    }
}
