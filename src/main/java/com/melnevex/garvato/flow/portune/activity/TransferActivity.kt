/*
 * Shows one transfer record, found by a reference id taken from the launching intent, and lets the
 * user photograph and upload a payment slip for it. bindView loads the record once and again on
 * every pull-to-refresh; onNext fills the shared fields and then branches on the state. A pending
 * record with time left runs a per-second countdown, a pending record past its expiry goes to
 * showExpiredState, and a completed one shows the slip image with a green badge. Only one
 * countdown lives at a time: it is cancelled before a new one starts and in onDestroy. Uploads run
 * through UploadMediaSubscriber into UploadImageListener, which reports progress and then posts
 * the file URL as the transfer's slip.
 */
package com.melnevex.garvato.flow.portune.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.databinding.ActivityTransferBinding
import com.melnevex.garvato.flow.portune.model.TransferLogModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.TransferState
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.Response
import unnamed.TransferActivityClickListener
import unnamed.TransferClickListener

class TransferActivity : GarvatoActivityV2() {
    override fun attachObserver() {
    }

    /**
     * Inflated on first access with no locking, so the binding should only be touched from the
     * main thread; the binding property below delegates to this instance.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityTransferBinding.inflate(layoutInflater) }
    /**
     * Set only when initQRCode gets a photo path back; reading it before a photo is taken throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cachedValue: String

    /**
     * Stays empty when the intent carries no id, and the empty string is then what getUserTransfer
     * is asked for.
     */
    private var referenceId: String = ""
    val bankNumber = "0123456789"
    val loadingDialog10 = LottieFullScreenLoading.newInstance(false)
    /**
     * initQRCode depends on this picker being registered in onCreate.
     */
    val photoPickerCompat = PhotoPickerCompat(1)
    var dialog: MaterialDialog? = null
    /**
     * Holds the countdown of the most recently loaded pending transfer so that a refresh or
     * onDestroy can stop it.
     */
    private var countDownTimer: RxCountDownTimer? = null
    /**
     * The first load starts right away; each swipe repeats the same request, so every refresh
     * re-runs onNext in full.
     */
    override fun bindView() {
        binding.swipeRefresh.setOnRefreshListener {
            requestTransferModel()
        }
        requestTransferModel()
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun getLayout(): View {
        return binding.root
    }
    val binding by bindingLazy

    /**
     * The lookup runs on the IO scheduler and its callbacks run on the main thread, so they can
     * write to the views directly.
     */
    fun requestTransferModel() {
        GarvaToApplication.instance.appContext.userContext
            .getUserTransfer(referenceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TransferLogModel> {
                override fun onError(e: Throwable) {
                    // The refresh spinner is cleared on both error and completion, so a failed
                    // reload does not leave it spinning.
                    binding.swipeRefresh.isRefreshing = false
                    DialogHelper.showErrorDialog(this@TransferActivity, e, null)
                }

                override fun onComplete() {
                    binding.swipeRefresh.isRefreshing = false
                }

                override fun onSubscribe(d: Disposable) {
                    // Added to the activity's disposable container, like the slip upload
                    // subscription further down.
                    disposable.add(d)
                }

                // The bank number, amount, reference and photo are filled for every state; only
                // the status panels depend on the branch below.
                override fun onNext(transferLogModel: TransferLogModel) {
                    binding.txtBankNumber.text = getString(R.string.melnevex_bank_number)
                    binding.txtTransferCount.text = transferLogModel.settlePrice.toString()
                    binding.txtReferenceNumber.text = transferLogModel.referenceId
                    ImageLoaderHelper.loadWithCenterCrop(
                        this@TransferActivity,
                        binding.imgPhoto,
                        transferLogModel.silpImageUrl
                    )
                    // A refresh replaces the countdown of the transfer loaded before.
                    countDownTimer?.cancel()
                    when (transferLogModel.state) {
                        TransferState.Pending.value -> {
                            // Milliseconds left until expiry; for example, an expiry at 10:30
                            // checked at 10:20 gives 600000, which becomes a 600-second countdown.
                            val expiredMillisecond =
                                DateTimeHelper.getLocalTime(transferLogModel.expiredDate)
                                    .toDate().time - Calendar.getInstance().time.time

                            // Only a negative gap counts as expired here; exactly zero still
                            // starts a countdown of zero seconds.
                            if (expiredMillisecond < 0) {
                                showExpiredState(transferLogModel)
                            } else {
                                binding.transferLayout.visibility = View.VISIBLE
                                countDownTimer = object :
                                    RxCountDownTimer(
                                        TimeUnit.MILLISECONDS.toSeconds(
                                            expiredMillisecond
                                        ), TimeUnit.SECONDS
                                    ) {
                                    // The displayed value is tickValue minus one, so a tickValue
                                    // of 1 shows zero time and switches the screen to the expired
                                    // view.
                                    override fun onTick(tickValue: Long) {
                                        var text =
                                            resources.getString(R.string.in_time) + " " + DateTimeHelper.calculateSpendMinTime(
                                                tickValue.toInt() - 1
                                            ) + " " + resources.getString(R.string.min)
                                        binding.txtCountDownTime.text = text

                                        if (tickValue.toInt() - 1 == 0) {
                                            showExpiredState(transferLogModel)
                                        }
                                    }

                                    // Expiry is handled inside onTick, so nothing is left to do
                                    // when the timer ends.
                                    override fun onFinish() {

                                    }
                                }
                                countDownTimer?.start()
                            }
                        }
                        // A state matching neither branch only gets the shared fields and click
                        // listeners, with both status layouts left as they were.
                        TransferState.Completed.value -> {
                            ImageLoaderHelper.loadWithCenterCrop(
                                this@TransferActivity,
                                binding.imgSlip,
                                transferLogModel.silpImageUrl
                            )

                            val text = getString(R.string.transfer_count)
                            binding.txtTransferTitle.text = text
                            binding.txtTransferStatus.text = getString(R.string.complete)
                            binding.txtTransferDate.text =
                                DateTimeHelper.getDateInFormat(
                                    transferLogModel.createdDate,
                                    "dd MMM yyyy HH:mm"
                                )
                            binding.txtTransferReference.text =
                                getString(R.string.reference_number) + " : " + transferLogModel.referenceId
                            binding.txtTransferCoinAmount.text =
                                getString(R.string.purchased_coin) + " " + transferLogModel.coin + " " + getString(
                                    R.string.coin
                                )

                            binding.txtTransferStatus.background =
                                ContextCompat.getDrawable(
                                    this@TransferActivity,
                                    R.drawable.bg_green_line_rounded_corners_5dp
                                )

                            binding.transferStatusLayout.visibility = View.VISIBLE
                            binding.transferLayout.visibility = View.GONE
                        }
                    }

                    // Every load installs new listeners, so a refresh rebinds the buttons to the
                    // latest model and the previous listeners are dropped.
                    binding.btnCopy.setOnClickListener(TransferActivityClickListener(this@TransferActivity, 0))
                    binding.btnSelectPhoto.setOnClickListener(TransferActivityClickListener(this@TransferActivity, 1))
                    binding.btnUploadTransferBill.setOnClickListener(
                        TransferClickListener(
                            this@TransferActivity,
                            transferLogModel
                        )
                    )
                    binding.slipLayout.setOnClickListener(
                        TransferClickListener(
                            transferLogModel,
                            this@TransferActivity
                        )
                    )

                }
            })
    }

    /**
     * Fills the same status fields as the completed branch, but uses a grey badge, shows no slip
     * image and also hides slipLayout. It is reached both when a pending record is already past
     * its expiry and when a running countdown reaches zero.
     */
    private fun showExpiredState(transferLogModel: TransferLogModel) {
        binding.txtTransferTitle.text = getString(R.string.transfer_count)
        binding.txtTransferStatus.text = getString(R.string.expire)
        binding.txtTransferDate.text =
            DateTimeHelper.getDateInFormat(transferLogModel.createdDate, "dd MMM yyyy HH:mm")
        binding.txtTransferReference.text =
            getString(R.string.reference_number) + " : " + transferLogModel.referenceId
        binding.txtTransferCoinAmount.text =
            getString(R.string.purchased_coin) + " " + transferLogModel.coin + " " + getString(R.string.coin)
        binding.txtTransferStatus.background =
            ContextCompat.getDrawable(this, R.drawable.bg_darker_gray_rounded_corners_5dp)
        binding.transferStatusLayout.visibility = View.VISIBLE
        binding.transferLayout.visibility = View.GONE
        binding.slipLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate runs, so anything the base class starts from there already
        // sees the id.
        referenceId = intent.getStringExtra("key_transfer_reference_id") ?: ""
        super.onCreate(savedInstanceState)
        photoPickerCompat.registerActivity(this)
    }

    override fun onDestroy() {
        // Stops the timer so that onTick cannot write to views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Takes the slip photo with the camera (TransferPermissionClickListener, once storage and
     * camera are allowed); its file is what the upload button sends.
     */
    fun initQRCode() {
        // Only the first returned URI is used; if there is no URI or its path is null, cachedValue
        // and the preview stay unchanged.
        photoPickerCompat.takePhoto { uris ->
            uris.firstOrNull()?.path?.let {
                cachedValue = it
                ImageLoaderHelper.loadWithCenterCrop(this, binding.imgPhoto, it)
            }
        }
    }

    // Shown when the camera or storage permission is refused.
    fun initDialog(): MaterialDialog = MaterialDialog(this)
        .title(R.string.access_deny)
        .message(text = getString(R.string.cannot_access_1) + getString(R.string.permission_storage_and_camera) + getString(R.string.cannot_access_2))
        .positiveButton(R.string.permission_setting) {
            // Opens this app's own details page in system settings, where the refused permissions
            // can be granted.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }

    fun showPermissionOpenCamera() {
        // Points the user to the settings dialog with the external storage permission text.
        DialogHelper.showSettingsDialog(this, getString(R.string.permission_external_storage), null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Throws a NullPointerException if the base class passes no action bar.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.transfer_log)
    }


    /**
     * This forwards each uploaded FileModel to the listener, and an upload error to its
     * onUploadFail, which closes the loading dialogs and opens an error dialog on the activity.
     */
    class UploadMediaSubscriber(
        private val listener: UploadImageListener,
        private val activity: TransferActivity
    ) :
        DisposableSubscriber<FileModel>() {
        /**
         * Nothing runs here; the result and the failure are fully handled by onNext and onError.
         */
        override fun onComplete() {

        }

        override fun onNext(fileModel: FileModel) {
            listener.onUploadFinish(fileModel)
        }

        override fun onError(e: Throwable) {
            listener.onUploadFail(e)
        }

    }

    /**
     * Covers two network steps: the file upload, whose progress appears on the loading dialog
     * passed in, and then the request that attaches the resulting file URL to this model's
     * reference id.
     */
    class UploadImageListener(
        private val loading: LottieFullScreenLoading,
        private val activity: TransferActivity,
        private val model: TransferLogModel
    ) : UploadFileListener {
        override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
            // Whole-number percent, with the multiplication done before the division; for example,
            // 512 of 2048 bytes gives 25.
            val progress = (bytesUploaded * 100 / totalBytes).toInt()
            loading.updateProgress(progress, "")

            if (progress >= 100) {
                // Closes only the progress dialog; loadingDialog10 stays open until the slip
                // request answers.
                loading.dismissAllowingStateLoss()
            }
        }

        override fun onUploadFinish(fileModel: FileModel) {
            // Without a fileUrl, no slip request is sent.
            fileModel.fileUrl?.let {
                GarvaToApplication.instance
                    .appContext.userContext
                    .uploadTransferSlip(model.referenceId, it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response> {
                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(activity, e, null)
                            // The error dialog is shown before loadingDialog10 closes, matching
                            // the success path.
                            activity.loadingDialog10.dismissAllowingStateLoss()
                        }

                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {
                            // Added to the activity's container so that it is tracked together
                            // with the screen's own load.
                            activity.disposable.add(d)
                        }

                        override fun onNext(t: Response) {
                            // A success dialog appears when the server responds; the record on
                            // screen is not reloaded here.
                            DialogHelper.showSuccessDialog(activity, activity.getString(R.string.save_success), null)
                            activity.loadingDialog10.dismissAllowingStateLoss()
                        }
                    })
            }
        }

        override fun onUploadFail(t: Throwable) {
            // An upload failure is logged, both loading dialogs close and an error dialog is shown.
            AdLog.e("Upload", "Fail = " + t.message)
            loading.dismissAllowingStateLoss()
            activity.loadingDialog10.dismissAllowingStateLoss()
            DialogHelper.showErrorDialog(activity, t, null)
        }
    }

    companion object {
        const val initialStatus = 0
    }

}
