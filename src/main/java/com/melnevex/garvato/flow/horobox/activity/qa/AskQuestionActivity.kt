/*
 * Lets the user write a question for a service, attach images and pay for it, in two stages on one
 * screen: an editing stage and a read-only confirm stage that setConfirmMode switches between. The
 * service model from the intent fills the header and sets the prices. The first onNextClicked only
 * enters the confirm stage. The next one checks payment, then re-checks a flash sale, redeems a
 * free ticket or goes straight to image upload, and the upload or sendQuestion2 ends in
 * sendQuestionSuccess. setDiscountService, resetDiscount and setConfirmMode share the discount
 * fields and the view model's priority state, and each rebuilds the coin label from them.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.custom.view.DiscountCodeView
import com.melnevex.garvato.databinding.ActivityAskQuestionBinding
import com.melnevex.garvato.databinding.BottomBtnViewBinding
import com.melnevex.garvato.databinding.HeaderUserAskViewBinding
import com.melnevex.garvato.databinding.QuestionPaymentLayoutBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.horobox.model.qa.DiscountServiceModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.ErrorModel
import com.melnevex.garvato.services.model.enums.GenderType
import com.melnevex.garvato.services.model.enums.RelationshipType
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AskQuestionCheckListener
import unnamed.AskQuestionClickHandler

/**
 * The back and up actions leave the confirm stage before they close the screen, so the user can
 * return from confirming to editing.
 */
class AskQuestionActivity : GarvatoActivityV2() {

    /**
     * The header and payment bindings below are bound to this same root view, so all three
     * bindings reach views in one layout.
     */
    val binding: ActivityAskQuestionBinding by ActivityViewBindingDelegate(ActivityAskQuestionBinding::class)
    val viewModel: AskQuestionViewModel by viewModel()
    private val headerBinding by lazy { HeaderUserAskViewBinding.bind(binding.root) }
    val paymentBinding by lazy { QuestionPaymentLayoutBinding.bind(binding.root) }
    val bottomButtonBinding by lazy { binding.incBottomButton }

    /**
     * Read from the "user_service_model" extra in onCreate. When it is null, bindView skips the
     * header, checkCanUploadImage does nothing and every price falls back to 0.
     */
    var service: ServicesModel? = null
    /**
     * Read from the "reference" extra, with an empty string when the extra is absent, and passed
     * to every tracker call.
     */
    var reference: String = ""

    /**
     * When true, setConfirmMode never offers the point and coin choice and hides the pay-by-point
     * button.
     */
    var pointDisabled: Boolean = false
    /**
     * Switches what onNextClicked, the back actions and checkPrivateInfo do. Only setConfirmMode
     * writes it.
     */
    var inConfirmMode: Boolean = false
    /**
     * Set by the payment buttons just before onNextClicked. It is then passed to sendQuestion and
     * to the success screen: true for the point buttons, false for pay by coin.
     */
    var showReward: Boolean = false

    /**
     * Set when a code comes back from the discount screen. resetDiscount sets it to an empty
     * string rather than null.
     */
    var discountCode: String? = null
    var discountService: DiscountServiceModel? = null
    val resultIntent = Intent()
    /**
     * This runs at construction and fills the base class's loading dialog before any lifecycle
     * method.
     */
    init { loadingDialog = LottieFullScreenLoading.newInstance(false) }
    /**
     * The same value starts the discount screen in bindView and is matched in onActivityResult.
     */
    val discountRequestCode = 1

    // image picker
    private var attachedImagesAdapter: AttachedImagesHorizontalAdapter? = null
    val attachedImages = arrayListOf<Media>()
    /**
     * Stays empty until an upload adds addresses to it. sendQuestion2 sends whatever it holds at
     * that moment.
     */
    val sendAttachments = arrayListOf<String>()
    private lateinit var photoPicker: PhotoPickerCompat

    var countDownTimer: RxCountDownTimer? = null
    /**
     * A positive count routes a confirmed question through redeemTicket. In the zero-price confirm
     * stage it also shows the free-question button instead of the pay buttons.
     */
    var freeCount: Int = 0

    var dialogBuilder: DialogBuilder.Builder? = null

    override fun getLayout(): LinearLayout = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar.toolbar

    /**
     * The extras and the config flag are read before super.onCreate, so they are already set when
     * bindView reads service and pointDisabled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            service = intent.getParcelableExtra("user_service_model")
            reference = intent.getStringExtra("reference") ?: ""
        }
        pointDisabled = SharedPrefUtils.getConfigDisablePoint(this)

        // bindView hands photoPicker to the image adapter, and reading a lateinit property before
        // it is assigned throws, so the picker must be created before that happens.
        photoPicker = PhotoPickerCompat(5).also { photoPicker ->
            photoPicker.registerActivity(this)
        }

        super.onCreate(savedInstanceState)
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Passing false means the listener always receives isFirstLoad && inConfirmMode as false
        // on this first call.
        loadTicketBalance(isFirstLoad = false)

    }

    /**
     * Sets up the editing stage: the bottom "next" button starts disabled and payment views
     * hidden, and all buttons are wired to onNextClicked. With a service it fills the header, hint
     * and price, then starts loading the question settings that the priority section depends on.
     */
    override fun bindView() {

        bottomButtonBinding.bottomBtnView.setBackgroundResource(R.color.main_app_color)
        bottomButtonBinding.bottomBtnView.visibility = View.VISIBLE
        paymentBinding.payButtonView.visibility = View.GONE
        paymentBinding.payByPointCoinView.visibility = View.GONE

        bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE
        bottomButtonBinding.imgBottomViewTitle.setImageResource(R.drawable.ic_coin)

        // The button stays disabled until editTextCounterListener reports that the text length is
        // within limits.
        enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)

        // make sure the EditText has at least 7 lines
        val editText = binding.rootAnswerText
        editText.setMinLines(7)

        // enable the next button only while the text length is valid
        editText.setEditTextCounterListener(editTextCounterListener)


        // The bottom button serves both stages. onNextClicked reads inConfirmMode to decide
        // whether to enter confirmation or to pay.
        bottomButtonBinding.bottomBtnView.setSafeOnClickListener(1000) { onNextClicked() }

        paymentBinding.groupTicketCount.setOnClickListener { onNextClicked() }
        // Paying with points or a ticket asks for a verified e-mail where the settings say so.
        paymentBinding.groupPointCount.setOnClickListener(AskQuestionClickHandler(this, 4)::handleClick)
        paymentBinding.btnPayByTicket.setOnClickListener(AskQuestionClickHandler(this, 3)::handleClick)
        paymentBinding.btnPayByPoint.setSafeOnClickListener {
            showReward = true
            onNextClicked()
        }
        paymentBinding.btnPayByPointWithCoin.setSafeOnClickListener {
            showReward = true
            onNextClicked()
        }
        paymentBinding.btnPayByCoin.setSafeOnClickListener {
            showReward = false
            onNextClicked()
        }

        // Retrying passes true, which reaches the listener as true only while the confirm stage is
        // showing.
        paymentBinding.btnRetryGetTicket.setOnClickListener { loadTicketBalance(isFirstLoad = true) }
        // The result comes back to onActivityResult under discountRequestCode, which then asks the
        // server to check the code.
        paymentBinding.btnShowDiscount.setOnClickListener { startActivityForResult(MyDiscountCodeActivity.newIntent(this, service?.id, null, null, null), discountRequestCode) }
        paymentBinding.discountCodeView.setView(object : DiscountCodeView.DiscountCodeListener {
            override fun onCheckDiscountCodeClick(code: String) {
            }

            override fun onRemoveDiscountCode() {
                // Removing a code hides the discount row and brings back the undiscounted price
                // label.
                paymentBinding.groupDiscount.visibility = View.GONE
                resetDiscount()
            }
        })

        // The checkbox starts from the view model's state, so the view and the view model's
        // priority flag agree before any change.
        paymentBinding.cbPriority.isChecked = viewModel.isPriorityQuestion
        // The priority choice is kept in the view model and the coin price shown with its surcharge.
        paymentBinding.cbPriority.setOnCheckedChangeListener(AskQuestionCheckListener(this, 0))

        // Show priority question details
        paymentBinding.imvPriorityNoticeIcon.setOnClickListener {
            val dialogDetailModel = DialogDetailModel()
            dialogDetailModel.titleString = paymentBinding.txtPriorityTitle.text.toString()
            dialogDetailModel.positiveText = getString(R.string.i_get_it)
            GarvatoDialogController(this).showSimpleDialog(dialogDetailModel)
        }

        if (service != null) {
            headerBinding.txtTimeNormal.visibility = View.INVISIBLE
            headerBinding.txtTime.visibility = View.INVISIBLE

            // The option to share personal details only appears for services that require user
            // info.
            binding.groupAllowSendPersonalInfo.visibility = if (service?.isRequireUserInfo == true) View.VISIBLE else View.GONE
            binding.groupSeeSecretProfile.setOnClickListener { binding.switchAllow.toggle() }
            ImageLoaderHelper.loadWithCircleCrop(this, headerBinding.imgYourProfile, service?.user?.profileImageUrl,
                    R.drawable.no_user_image)
            headerBinding.txtAskingName.text = String.format("%s", " " + service?.user?.nickname)
            headerBinding.txtKeywordName.text = service?.title

            // The hint joins two string resources around the provider's nickname, then adds the
            // service's own answer hint on a new line.
            binding.rootAnswerText.setHint(
                String.format("%s",
                    resources.getString(R.string.hint_teller_want_1) + service?.user?.nickname +
                            resources.getString(R.string.hint_teller_want_2) + "\n" + service?.answerHint))

            headerBinding.verifiedBadgeView.setView(service?.user?.verification)

            // A missing type falls back to 0 for both the icon and the label.
            headerBinding.imgQuestionType.setImageResource(ConvertHelper.getResAnswerType(service?.type ?: 0))
            headerBinding.imgQuestionType.setColorFilter(ContextCompat.getColor(this, android.R.color.darker_gray),
                    PorterDuff.Mode.SRC_IN)
            headerBinding.txtQuestionType.text = ConvertHelper.toStringAnswerType(service?.type ?: 0)

            // The price view gets the coin price, the point price and the flash sale price, which
            // may be null. The point config flag is set first.
            binding.headerUserAskView.garvatoPriceView.setConfigDisablePoint(pointDisabled).setPrice(
                service?.price ?: 0, service?.pointPrice ?: 0, service?.flashSale?.flashSalePrice
            )
            Trackers.gaTracker?.trackQuestionInputEvent(service, reference);
        }

        attachedImagesAdapter = AttachedImagesHorizontalAdapter(this, attachedImages, false)
        attachedImagesAdapter?.setEnableDeleteIcon()
        attachedImagesAdapter?.setAttachedImagesListener(object : AttachedImagesHorizontalAdapter.AttachedImagesListener {
            override fun onImagesUpdate(imagesCount: Int, maxImages: Int) {
                updateImageCountText(imagesCount, maxImages)
            }

            override fun onImageAttachedFilePath(filePath: String?, position: Int) {}

            override fun onImageAttachedDeleted(filePath: String, position: Int) {}
        })
        attachedImagesAdapter?.setPhotoPicker(photoPicker)
        val linearLayoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false)
        binding.attachedRecyclerView.layoutManager = linearLayoutManager
        binding.attachedRecyclerView.adapter = attachedImagesAdapter

        // Shows the starting count, for example 0 of the adapter's maximum. A null adapter falls
        // back to 0 for the maximum.
        updateImageCountText(attachedImages.size, attachedImagesAdapter?.maxImages ?: 0)

        // Only turning the switch on triggers the profile check. If the profile is incomplete, the
        // warning dialog's confirm turns the switch back off.
        binding.switchAllow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkPrivateInfo()
            }
        }

        // The result arrives through loadQuestionSettingsResultLiveData, which attachObserver
        // watches.
        viewModel.loadQuestionSettings(this)
    }

    /**
     * Both observers end in updatePriorityInfo. The second ignores the value it receives because
     * updatePriorityInfo reads isPriorityQaAvailableLiveData itself.
     */
    override fun attachObserver() {
        observe(viewModel.loadQuestionSettingsResultLiveData) { result ->
            if (result is ResultSuccess) {
                updatePriorityInfo()
            }
        };

        observe(viewModel.isPriorityQaAvailableLiveData) { shouldShowPriorityQaInfo ->
            updatePriorityInfo()
        }
    }

    /**
     * Reports from the text counter drive the next button: too long or empty text disables it, and
     * text within limits enables it.
     */
    private val editTextCounterListener = object : EditTextCounter.EditTextCounterListener {
        override fun onOverLimitText(text: Editable) {
            enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)
        }

        override fun onEmptyText(text: Editable) {
            enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)
        }

        override fun onTextInLength(text: Editable) {
            enableAnyView(bottomButtonBinding.bottomBtnView, true, 0)
        }

        override fun onTouchOutsideEditText(view: View) {
            UIHelper.hideSoftKeyboard(this@AskQuestionActivity, view)
        }

        override fun onTextChange(text: CharSequence) {
        }
    }

    /**
     * getMyMemoryState fills the process info. Any importance other than IMPORTANCE_FOREGROUND,
     * including merely visible, counts as background here.
     */
    fun checkAppIsInBackground(): Boolean {
        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        return processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Starts the send path. With at least one image it uploads first; with none it calls
     * sendQuestion2 at once. Nothing happens when service is null.
     */
    fun checkCanUploadImage(images: ArrayList<Media>) {
        if (service != null) {
            if (images.size > 0) {
                val uploadImageListener = UploadImageListener(this)
                val userContext = GarvaToApplication.instance.appContext.userContext
                val files = ArrayList<File>()
                for (media in images) {
                    // Each attachment is uploaded from the file path held in its thumbnailUrl.
                    files.add(File(media.thumbnailUrl))
                }
                // This uploads the local files named by thumbnailUrl. UploadImagesDisposable adds
                // the uploaded addresses to sendAttachments and sends the question when done.
                val disposable = userContext.uploadImages(this, files, uploadImageListener)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(UploadImagesDisposable(this))
                // the local value hides the base class property of the same name
                super.disposable.add(disposable)
            } else {
                sendQuestion2()
            }
        }
    }

    /**
     * Returns true when the share switch is off. With the switch on, it returns true only if first
     * name, relationship, gender, date of birth and location (latitude, longitude and location
     * text) are all filled, or while in the confirm stage. Otherwise it shows a warning and
     * returns false. It also returns false without a dialog when the user has no private model.
     */
    fun checkPrivateInfo(): Boolean {
        if (binding.switchAllow.isChecked) {
            val userPrivateModel = GarvaToApplication.activeUser.userPrivateModel
            if (userPrivateModel != null) {
                val dateOfBirth = userPrivateModel.dateOfBirth
                val firstname = userPrivateModel.firstname
                val gender = userPrivateModel.gender
                val relationship = userPrivateModel.relationship
                val latitude = userPrivateModel.latitude
                val longitude = userPrivateModel.longitude
                val location = userPrivateModel.location
                val isLocationEmpty = TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(location)
                // A null birth date and the helper's default date both count as missing.
                val isDateOfBirthEmpty = dateOfBirth == null || DateTimeHelper.checkIsDefaultDateTime(dateOfBirth)
                val isFirstnameEmpty = TextUtils.isEmpty(firstname)
                // The enum values NotSpecific and Unknown count as not filled.
                val isRelationshipEmpty = relationship == RelationshipType.NotSpecific.value
                val isGenderEmpty = gender == GenderType.Unknown.value
                if ((!isFirstnameEmpty && !isRelationshipEmpty && !isGenderEmpty && !isDateOfBirthEmpty && !isLocationEmpty) || inConfirmMode) {
                    return true
                }
                val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                dialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
                dialog.setTitleText(resources.getString(R.string.alert_title_private_profile))
                dialog.setContentText(resources.getString(R.string.alert_content_private_profile))
                dialog.setConfirmText(resources.getString(R.string.confirm_private_profile_text))
                dialog.setCancelText(resources.getString(R.string.cancel))
                // Confirming the warning turns the switch off. The return value is already false,
                // so onNextClicked stops and the user must press again.
                dialog.setConfirmClickListener {
                    binding.switchAllow.isChecked = false
                    dialog.dismissWithAnimation()
                }
                dialog.show()
            }
            return false
        }
        return true
    }

    /**
     * Shows the discount view's failure state using the current discountCode and the error's
     * message and code string, then restores the full price. Because resetDiscount runs last,
     * discountCode ends up as an empty string.
     */
    fun displayErrorVerifyNumberPhone(error: ErrorModel?) {
        paymentBinding.discountCodeView.setUseCodeFail(discountCode ?: "", "${error?.message} ${error?.errorCodeString}")
        resetDiscount()
    }

    /**
     * Refreshes the ticket balance, then dismisses the progress dialog. Success and error both
     * lead to sendQuestionSuccess, and both only go on while the app is in the foreground.
     */
    fun getNewTicketBalance(question: QuestionModel, pDialog: SweetAlertDialog) {
        disposable.add(GarvaToApplication.instance.appContext.userContext.getTicketBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pDialog.dismissWithAnimation()
                if (!checkAppIsInBackground()) {
                    sendQuestionSuccess(question)
                }
            }, {
                pDialog.dismissWithAnimation()
                if (!checkAppIsInBackground()) {
                    sendQuestionSuccess(question)
                }
            }))
    }

    /** Collects a ticket whose time has come (the countdown, the balance on opening); AskQuestionRedeemObserver shows it. */
    fun collectTicket() {
        GarvaToApplication.instance.appContext.userContext.redeemTicket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AskQuestionRedeemObserver(this))
    }

    /**
     * Redeems a free ticket for this question. Success moves on to upload and send; an error shows
     * its message in the sad-avatar dialog.
     */
    fun redeemTicket() {
        GarvaToApplication.instance.appContext.userContext.redeemTicket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                checkCanUploadImage(attachedImages)
            }, { error ->
                GarvatoDialogController(this).showSimpleDialog(getDialogDetailModel(error.message))
            })
    }

    /**
     * Fetches the service again just before payment to check that its flash sale still exists. A
     * missing flash sale or any error shows the expiry dialog, whose dismissal closes the screen.
     * The progress dialog appears only when the subscription starts, which needs a non-null
     * service id.
     */
    fun requestServiceFlashSaleDetail() {
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        if (service?.id != null) {
            // firstOrError turns the stream into a Single, so only its first item is used and an
            // empty stream is reported as an error.
            GarvaToApplication.instance.appContext.userContext.getServicesById(service?.id ?: 0).firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ServicesModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        pDialog.show()
                    }

                    override fun onSuccess(servicesModel: ServicesModel) {
                        pDialog.dismissWithAnimation()
                        if (servicesModel.flashSale == null) {
                            showDialogErrorForFlashSaleExpire()
                        } else {
                            checkCanUploadImage(attachedImages)
                        }
                    }

                    override fun onError(e: Throwable) {
                        pDialog.dismissWithAnimation()
                        showDialogErrorForFlashSaleExpire()
                    }
                })
        }
    }

    /**
     * Logs success, opens the success screen with the discount price, the reward flag and the
     * priority state and price, then returns RESULT_OK with the nickname, the service id and the
     * service model before finishing.
     */
    fun sendQuestionSuccess(question: QuestionModel) {
        Trackers.gaTracker?.trackQuestionSuccessEvent(service, reference, discountCode)
        Trackers.gaTracker?.trackQuestionSentSuccessEvent(service, reference, discountCode)
        if (service?.flashSale != null) {
            Trackers.flashSaleTracker?.trackQuestionFlashSaleSuccessEvent(service, discountCode)
        }
        startActivity(
            SuccessQaActivity.newIntent(
                this,
                service,
                question,
                discountService?.newPrice,
                showReward,
                viewModel.isPriorityQuestion,
                viewModel.questionSettings?.priorityPrice?.toInt() ?: 0
            )
        )
        resultIntent.putExtra("user_nickname", question.questionUserInfoModel?.nickname)
        resultIntent.putExtra("BUY_SERVICE_SUCCESS", service?.id)
        resultIntent.putExtra("user_service_model", service)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Rebuilds the coin label for the confirmed discount, or removes the discount entirely when
     * isApplied is false. A null service also counts as having a point price, because null is not
     * equal to 0.
     */
    fun setDiscountService(isApplied: Boolean) {
        // without a point price the coin button carries the confirm label
        val hasPointPrice = service?.pointPrice != 0
        if (!isApplied) {
            paymentBinding.groupDiscount.visibility = View.GONE
            resetDiscount()
        } else {
            // The discounted price plus the priority surcharge when priority is chosen. For
            // example, a new price of 80 with a surcharge of 20 shows 100 coins. If the discount
            // or its price is null, displayPrice is null and isFree is false.
            val displayPrice = discountService?.newPrice?.let { newPrice ->
                newPrice + if (viewModel.isPriorityQuestion) viewModel.questionSettings?.priorityPrice?.toInt() ?: 0 else 0
            }
            // isFree looks at the price after the priority surcharge is added.
            val isFree = displayPrice == 0
            paymentBinding.txtBtnCoinPrice.text = if (!isFree) {
                if (hasPointPrice) {
                    String.format("%d %s", displayPrice, getString(R.string.coin))
                } else {
                    String.format("%s %d %s", getString(R.string.confirm_buy_service), displayPrice, getString(R.string.coin))
                }
            } else {
                if (hasPointPrice) {
                    getString(R.string.common_free_label)
                } else {
                    String.format("%s %s", getString(R.string.confirm_buy_service), getString(R.string.common_free_label))
                }
            }
        }
    }

    /**
     * The dialog has no close button, and dismissing it finishes the activity, so an expired flash
     * sale always ends this screen.
     */
    fun showDialogErrorForFlashSaleExpire() {
        val dialogDetailModel = getDialogDetailModel(getString(R.string.flash_sale_is_over_transection_not_done))
        val controller = GarvatoDialogController(this)
        dialogDetailModel.dismissCallback = object : DialogCallback { override fun onClick(dialog: Dialog) { finish() } }
        dialogDetailModel.showCloseButton = false
        controller.showSimpleDialog(dialogDetailModel)
    }

    fun trackQuestionSendFailure(e: Throwable) {
        Trackers.gaTracker?.trackQuestionSendFailureEventWithError(service, reference, e)
    }

    /**
     * The label is followed by the count and the maximum. For example, 2 images with a maximum of
     * 5 end in "(2/5)".
     */
    private fun updateImageCountText(imagesCount: Int, maxImages: Int) {
        binding.txtAttachedImages.text = String.format(Locale.getDefault(), "%s (%d/%d)",
            resources.getText(R.string.service_picture), imagesCount, maxImages)
    }

    /**
     * Does nothing without a logged-in user. Inside run, this is the user, so the activity is
     * passed to the listener with an explicit label. A teller id of 0 is used because no
     * particular provider is being paid yet.
     */
    fun loadTicketBalance(isFirstLoad: Boolean) {
        GarvaToApplication.activeUser.user?.run {
            GarvaToApplication.instance.appContext.userContext
                .checkAvailablePayment(this, 0, disposable, AskQuestionCoinCheckingListener(this@AskQuestionActivity, isFirstLoad && inConfirmMode))
        }
    }

    /**
     * The false branch restores the editing layout: "next" button, editable text, image strip with
     * delete icons. The true branch builds the confirm layout, picks the payment buttons from the
     * prices, shows a read-only preview and asks the view model whether priority is allowed.
     */
    fun setConfirmMode(inConfirmMode: Boolean) {
        if (!inConfirmMode) {
            this.inConfirmMode = false

            binding.toolbar.txtTitleToolbar.text = resources.getString(R.string.service)
            bottomButtonBinding.bottomBtnView.visibility = View.VISIBLE
            paymentBinding.payButtonView.visibility = View.GONE
            paymentBinding.payByPointCoinView.visibility = View.GONE

            binding.txtPreviewQuestion.visibility = View.GONE
            binding.txtAttachedImages.visibility = View.VISIBLE
            binding.txtAttachedImagesExplain.visibility = View.VISIBLE
            binding.attachedRecyclerView.visibility = View.VISIBLE
            binding.rootAnswerText.visibility = View.VISIBLE

            bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE
            bottomButtonBinding.txtBottomViewTitle.text = resources.getString(R.string.next)
            binding.groupAllowSendPersonalInfo.visibility =
                if (service?.isRequireUserInfo == true) View.VISIBLE else View.GONE

            attachedImagesAdapter?.setPreviewState(this.inConfirmMode)
            attachedImagesAdapter?.setEnableDeleteIcon()
            Trackers.gaTracker?.trackQuestionInputEvent(service, reference);
        } else {
            this.inConfirmMode = true
            binding.toolbar.txtTitleToolbar.text = resources.getString(R.string.confirm_buy_service)

            // A confirmed discount price wins over the service's current price. The priority
            // surcharge is added only when priority is chosen and settings exist. For example, a
            // current price of 100 and a surcharge of 20 give 120.
            var displayPrice = discountService?.newPrice ?: service?.getCurrentServicePrice()

            val priorityPrice = if (viewModel.isPriorityQuestion && (viewModel.questionSettings != null)) viewModel.questionSettings?.priorityPrice?.toInt() ?: 0 else 0
            displayPrice = displayPrice?.toInt()?.let { it + priorityPrice }

            // Elvis binds tighter than >, so each test reads as (price ?: 0) > 0. Both prices must
            // be positive, points must be enabled and there must be no flash sale before the user
            // is offered a choice of points or coins.
            if ((service?.getCurrentServicePrice() ?: 0 > 0) &&
                (service?.pointPrice ?: 0 > 0) &&
                !pointDisabled &&
                service?.flashSale == null) {
                bottomButtonBinding.bottomBtnView.visibility = View.GONE
                paymentBinding.payButtonView.visibility = View.GONE
                paymentBinding.payByPointCoinView.visibility = View.VISIBLE

                bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE

                paymentBinding.btnPayByPointWithCoin.visibility = View.VISIBLE
                paymentBinding.txtPointOrCoint.visibility = View.VISIBLE
                paymentBinding.txtBtnPointPriceWithCoin.text = "${service?.pointPrice} ${getString(R.string.point)}"
                String.format("%d %s", displayPrice, getString(R.string.coin)).also {
                    paymentBinding.txtBtnCoinPrice.text = it
                }
            } else if (service?.getCurrentServicePrice() ?: 0 > 0) {
                bottomButtonBinding.bottomBtnView.visibility = View.GONE
                paymentBinding.payButtonView.visibility = View.GONE
                paymentBinding.payByPointCoinView.visibility = View.VISIBLE

                bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE

                paymentBinding.btnPayByPointWithCoin.visibility = View.GONE
                paymentBinding.txtPointOrCoint.visibility = View.GONE
                paymentBinding.txtPaymentTitle.visibility = View.INVISIBLE
                paymentBinding.txtBtnCoinPrice.text = String.format("%s %d %s", getString(R.string.confirm_buy_service),
                    displayPrice,
                    getString(R.string.coin))

                if (viewModel.loadQuestionSettingsResultLiveData.value is ResultSuccess) {
                    updatePriorityInfo()
                }
            } else {
                bottomButtonBinding.bottomBtnView.visibility = View.GONE
                paymentBinding.payButtonView.visibility = View.VISIBLE
                paymentBinding.payByPointCoinView.visibility = View.GONE
                if (pointDisabled) {
                    paymentBinding.btnPayByPoint.visibility = View.GONE
                    paymentBinding.txtOr.visibility = View.GONE
                } else {
                    paymentBinding.btnPayByPoint.visibility = View.VISIBLE
                    paymentBinding.txtOr.visibility = View.VISIBLE
                }
                if (freeCount > 0) {
                    bottomButtonBinding.bottomBtnView.visibility = View.VISIBLE
                    paymentBinding.payButtonView.visibility = View.GONE
                    bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE
                    bottomButtonBinding.txtBottomViewTitle.text = getString(R.string.free_horoscope_now)
                }
            }

            // Set in every branch, even when the point button is hidden.
            paymentBinding.txtBtnPointPrice.text = "${service?.pointPrice} ${getString(R.string.point)}"

            binding.txtPreviewQuestion.visibility = View.VISIBLE
            binding.txtPreviewQuestion.text = binding.rootAnswerText.getText()
            binding.rootAnswerText.visibility = View.GONE
            binding.txtAttachedImagesExplain.visibility = View.GONE
            binding.groupAllowSendPersonalInfo.visibility = View.GONE

            // In the preview, the image heading and strip only appear when there are attachments.
            binding.txtAttachedImages.visibility = if (attachedImages.size > 0) View.VISIBLE else View.GONE
            binding.attachedRecyclerView.visibility = if (attachedImages.size > 0) View.VISIBLE else View.GONE

            // disable delete photo when in confirm mode
            attachedImagesAdapter?.setPreviewState(this.inConfirmMode)
            attachedImagesAdapter?.setDisableDeleteIcon()

            Trackers.gaTracker?.trackQuestionReviewEvent(service, discountCode, reference);
            // The outcome arrives through isPriorityQaAvailableLiveData and leads to
            // updatePriorityInfo.
            viewModel.checkPriorityCompatibility(service?.id ?: 0)
        }
    }

    /**
     * Restores the undiscounted coin label: the current service price plus any chosen priority
     * surcharge. It then clears discountService and sets discountCode to an empty string, so later
     * sends and tracking carry an empty code.
     */
    fun resetDiscount() {
        // without a point price the coin button carries the confirm label
        val hasPointPrice = service?.pointPrice != 0
        val displayPrice = service?.let {
            it.getCurrentServicePrice() + if (viewModel.isPriorityQuestion) viewModel.questionSettings?.priorityPrice?.toInt() ?: 0 else 0
        }
        paymentBinding.txtBtnCoinPrice.text = if (hasPointPrice) {
            String.format("%d %s", displayPrice, getString(R.string.coin))
        } else {
            String.format("%s %d %s", getString(R.string.confirm_buy_service), displayPrice, getString(R.string.coin))
        }
        discountService = null
        discountCode = ""
    }

    /**
     * In the confirm stage, checks payment availability with the service provider's user id. After
     * the profile check, the order is fixed: a flash sale is re-checked first, then a free ticket
     * is redeemed, and otherwise images are uploaded. Outside the confirm stage it only switches
     * to confirmation.
     */
    fun onNextClicked() {
        if (inConfirmMode) {
            Trackers.gaTracker?.trackQuestionConfirmPurchaseClickEvent(service, discountCode, reference)
            val tellerId = service?.user?.userId ?: 0
            val user = GarvaToApplication.activeUser.user
            GarvaToApplication.instance.appContext.userContext
                .checkAvailablePayment(user, tellerId, disposable, object : CoinCheckingListener {
                  // A blacklisted payment or an error stops the send and shows a dialog.
                  override fun onBlacklistPayment() = DialogHelper.showDialogUnavailablePayment(this@AskQuestionActivity)
                  override fun onError(e: Throwable) = DialogHelper.showErrorDialog(this@AskQuestionActivity, e, null)
                  override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
                    if (checkPrivateInfo()) {
                        when {
                            service?.flashSale != null -> requestServiceFlashSaleDetail()
                            freeCount > 0 -> redeemTicket()
                            else -> checkCanUploadImage(attachedImages)
                        }
                    }
                  }
                })
        } else {
            setConfirmMode(true)
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
        binding.toolbar.txtTitleToolbar.text = resources.getString(R.string.service)
        setLightStatusBar(R.color.white)
    }

    /**
     * Sends the question text, the uploaded attachment addresses, the share flag, the discount
     * code and the flash sale id (0 when there is none). The reward and priority flags go in as
     * separate arguments. The progress dialog is set up here but handed, not shown, to
     * AskQuestionSendObserver.
     */
    fun sendQuestion2() {
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
        pDialog.titleText = resources.getString(R.string.txt_wait_a_sec)
        pDialog.setCancelable(false)

        val question = SendQuestionBodyModel(
            service?.id ?: 0,
            "",
            binding.rootAnswerText.getText(),
            false,
            sendAttachments,
            binding.switchAllow.isChecked,
            discountCode,
            service?.flashSale?.id ?: 0
        )

        // send question
        GarvaToApplication.instance.appContext.userContext
            .sendQuestion(question, showReward, viewModel.isPriorityQuestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AskQuestionSendObserver(this, pDialog))

    }

    /**
     * Builds the shared error dialog. A null message falls back to the generic
     * something-went-wrong text.
     */
    fun getDialogDetailModel(error: String?): DialogDetailModel {
        val dialogDetailModel = DialogDetailModel()
        dialogDetailModel.imageResource = R.drawable.ic_avatar_sad
        dialogDetailModel.imageHeight = 450
        dialogDetailModel.titleString = getString(R.string.sorry)
        dialogDetailModel.titleColor = R.color.black
        dialogDetailModel.contentString = error ?: resources.getString(R.string.something_went_wrong)
        dialogDetailModel.positiveButtonColor = R.color.blue_dialog
        dialogDetailModel.positiveText = getString(R.string.i_get_it)
        return dialogDetailModel
    }

    /**
     * Only results from the discount screen with RESULT_OK and a non-null code are handled. The
     * code is then checked for this service and flash sale before it is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == discountRequestCode && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("DISCOUNT_CODE")
            if (code != null) {
                disposable.add(GarvaToApplication.instance.appContext.userContext
                    .getDiscountDetail(service?.id ?: 0, code, service?.flashSale?.id ?: 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ discount ->
                        discountService = discount
                        discountCode = code
                        paymentBinding.groupDiscount.visibility = View.VISIBLE
                        setDiscountService(true)
                    }, {
                        // The code is stored before the error display so the failure view can show
                        // it. resetDiscount then clears it.
                        discountCode = code
                        displayErrorVerifyNumberPhone(null)
                    }))
            }
        }
    }

    override fun onBackPressed() {
        if (inConfirmMode) {
            setConfirmMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.question_history_menu, menu)
        return true
    }

    /**
     * The timer is created elsewhere. Cancelling it here keeps it from firing after the screen is
     * gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The history item is consumed (returns true) even when there is no service to open
        // history for.
        if (id == R.id.item_history) {
            if (service != null) {
                val userId = service?.user?.userId
                val questionHistoryIntent = Intent(this, QuestionHistoryActivity::class.java)
                questionHistoryIntent.putExtra("user_id", userId)
                startActivity(questionHistoryIntent)
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "service", null)
    }

    override fun onSupportNavigateUp(): Boolean {
        if (inConfirmMode) {
            setConfirmMode(false)
            return true
        } else {
            return super.onSupportNavigateUp()
        }
    }

    /**
     * Shows or hides the priority option. It is hidden at once when the service's base price (not
     * the flash sale price) is below the settings' minimum, or when the surcharge is not positive.
     * For example, a minimum of 50 and a price of 30 hide it. Otherwise it slides in or out to
     * match isPriorityQaAvailableLiveData. Nothing happens until settings are loaded.
     */
    fun updatePriorityInfo() {
        val questionSettings = viewModel.questionSettings ?: return
        val minimumPrice = questionSettings.priorityPriceMinimum
        val priorityPrice = questionSettings.priorityPrice

        val servicePrice = this.service?.price ?: 0
        if (servicePrice < minimumPrice || priorityPrice <= 0) {
            paymentBinding.priorityContainer.visibility = View.GONE
            return
        }

        paymentBinding.txtPriorityTitle.text =
            this.getString(R.string.priority_question_title, priorityPrice.toInt())
        paymentBinding.apply {
            val container = priorityContainer
            // Uses the measured height when there is one. Otherwise it measures with UNSPECIFIED
            // specs, so a container that has never been laid out still gets a height to slide by.
            val constraintHeight =
                container.measuredHeight.takeIf { it != 0 } ?: run {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(priorityContainer.width, View.MeasureSpec.UNSPECIFIED)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(priorityContainer.height, View.MeasureSpec.UNSPECIFIED)
                    container.measure(widthSpec, heightSpec)
                    container.measuredHeight
                }

            val isShowing = viewModel.isPriorityQaAvailableLiveData.value == true

            // Skips the animation when the container is already in the wanted state. apply is
            // inline, so these returns leave updatePriorityInfo.
            if (isShowing && container.visibility == View.VISIBLE) {
                return
            } else if (!isShowing && container.visibility != View.VISIBLE) {
                return
            }

            if (isShowing) {
                // The container starts one full height below its place, waits 500 ms, then slides
                // up over 250 ms. It becomes visible when the animation starts.
                container.translationY = constraintHeight.toFloat()
                container.animate().translationY(0f).setDuration(250).setStartDelay(500).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            container.visibility = View.VISIBLE
                        }
                    }
                ).start()
            } else {
                // Hiding the option unchecks the box first, so the priority choice and its
                // surcharge are dropped before the container slides down and goes GONE.
                paymentBinding.cbPriority.isChecked = false
                container.animate().translationY(constraintHeight.toFloat()).setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.visibility = View.GONE
                        }
                    }).start()
            }
        }
    }
}
