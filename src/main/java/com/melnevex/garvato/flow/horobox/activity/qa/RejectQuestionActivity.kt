/*
 * Dialog-style screen that loads one question by id, fills a header with its asker, type, time
 * left and price, and lets the user send a reject reason. onCreate reads the extras and starts the
 * load, and setQuestionInfo fills the header once the result arrives on the main thread. The text
 * counter callbacks keep overLimit current, and rejectQuestion reads that flag and the loaded
 * question before posting the reject. A progress dialog and then a success dialog follow, and the
 * success dialog sets the activity result and finishes. Both subscriptions are added to the
 * disposable container held by the base class.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.databinding.HeaderUserAskViewBinding
import com.melnevex.garvato.databinding.RejectQuestionDialogBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServicePriceDisplayModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class RejectQuestionActivity : GarvatoActivityV2() {


    val binding: Lazy<RejectQuestionDialogBinding> = lazy(LazyThreadSafetyMode.NONE) {
        RejectQuestionDialogBinding.inflate(layoutInflater)
    }
    /**
     * Binds to the header view already included in the main layout, so the main binding is
     * inflated first.
     */
    private val headerBinding: Lazy<HeaderUserAskViewBinding> = lazy {
        HeaderUserAskViewBinding.bind(binding.value.headerUserAskView.root)
    }
    override fun bindView() {
        binding.value.txtRejectQuestion.setSafeOnClickListener {
            rejectQuestion()
        }
        // The counter widget reports length changes through this listener; overLimit is true only
        // after the last callback reported text over the limit.
        binding.value.edtRejectQuestion.apply {
            setMinLines(7)
            setHint(resources.getString(R.string.reject_reason))
            setHintColor(android.R.color.darker_gray)

            setEditTextCounterListener(object : EditTextCounter.EditTextCounterListener {
                override fun onTextChange(text: CharSequence) {}

                override fun onEmptyText(text: Editable) {
                    overLimit = false
                }

                override fun onTextInLength(text: Editable) {
                    overLimit = false
                }

                override fun onOverLimitText(text: Editable) {
                    overLimit = true
                }

                override fun onTouchOutsideEditText(v: View) {
                }
            })

            binding.value.imgClose.setOnClickListener {
                finish()
            }
        }
    }

    override fun getLayout(): View {
        return binding.value.root
    }

    /**
     * Read by rejectQuestion to block sending while the reason is too long.
     */
    private var overLimit: Boolean = false
    var question: QuestionModel? = null
    var questionId = 0
    var rejectQuestionId = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before the content is set, so this runs before
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (intent != null) {
            questionId = intent.getIntExtra("question_id", 0)
            // Missing extras give 0 for the question id and -1 for the reject id.
            rejectQuestionId = intent.getIntExtra(REJECT_QUESTION_ID, -1)

            // The load starts before super.onCreate, but its result is delivered on the main
            // thread later, so setQuestionInfo runs after the layout exists.
            GarvaToApplication.getInstance().appContext.userContext.getQuestionById(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<QuestionModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(t: QuestionModel) {
                        question = t
                        setQuestionInfo(t)
                    }

                    override fun onError(e: Throwable) {
                        // A failed load leaves question null, so rejectQuestion will not send
                        // anything.
                        DialogHelper.showErrorDialog(this@RejectQuestionActivity, e, null)
                    }

                    override fun onComplete() {

                    }

                })
        }
        // Read here so setQuestionInfo can pass it to the price view.
        disablePoint = SharedPrefUtils.getConfigDisablePoint(this)
        super.onCreate(savedInstanceState)
        // Taps outside the dialog-style window do not close it.
        setFinishOnTouchOutside(false)
    }

    private fun setQuestionInfo(questionModel: QuestionModel) {
        val context: Context = this

        // Price fields come from this nullable service model, so each price may be null when it is
        // missing.
        val question = questionModel.questionServiceModel

        headerBinding.value.imgQuestionType.setImageResource(ConvertHelper.getResAnswerType(questionModel.type))
        headerBinding.value.imgQuestionType.setColorFilter(
            ContextCompat.getColor(
                context,
                android.R.color.darker_gray
            ), PorterDuff.Mode.SRC_IN
        )
        headerBinding.value.txtQuestionType.text = ConvertHelper.toStringAnswerType(questionModel.type)

        // Only txtTimeNormal shows the time left; txtTime is hidden but still gets the same color.
        headerBinding.value.txtTimeNormal.visibility = View.VISIBLE
        headerBinding.value.txtTime.visibility = View.GONE

        val timeLeft = DateTimeHelper.calculateTimeLeft(context, questionModel.expiredDate.orEmpty())
        headerBinding.value.txtTimeNormal.text = timeLeft
        headerBinding.value.txtTimeNormal.setTextColor(ContextCompat.getColor(context, R.color.orange_color))
        headerBinding.value.txtTime.setTextColor(ContextCompat.getColor(context, R.color.orange_color))

        val revenue = questionModel.revenue
        val revenueType = questionModel.revenueType
        val flashSalePrice: Int? = question?.flashSale?.flashSalePrice
        val servicePrice: Int? = question?.price
        val servicePoint: Int? = question?.pointPrice
        val garvatoServicePriceModel =
            GarvatoServicePriceDisplayModel(servicePrice, servicePoint, flashSalePrice, revenue, revenueType)

        binding.value.headerUserAskView.garvatoPriceView
            .setConfigDisablePoint(disablePoint)
            .setPriceByType(garvatoServicePriceModel)

        ImageLoaderHelper.loadWithCircleCrop(
            context,
            headerBinding.value.imgYourProfile, questionModel.questionUserInfoModel?.profileImageUrl,
            R.drawable.no_user_image
        )

        headerBinding.value.txtAskingName.text = questionModel.questionUserInfoModel?.nickname
        headerBinding.value.txtKeywordName.text = questionModel.questionServiceModel?.title
        headerBinding.value.verifiedBadgeView.setView(questionModel.questionUserInfoModel?.verification)

        // The reject button's background is changed only after a question has loaded.
        binding.value.txtRejectQuestion.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_10dp)
    }

    private var disablePoint: Boolean = false

    fun rejectQuestion() {
        // A null text from the counter widget is sent as an empty reason.
        val reason = binding.value.edtRejectQuestion.getText() ?: ""

        // An over-limit reason only shows an error dialog and sends no request.
        if (overLimit) {
            SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(resources.getString(R.string.something_went_wrong_title))
                .setContentText(resources.getString(R.string.text_over_limit))
                .show()
        } else {
            // question must already be loaded. If it is still null, nothing is tracked or sent.
            val loadedQuestion = question ?: return
            Trackers.getGaTracker()?.trackQuestionRejectClickEvent(loadedQuestion)
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            GarvaToApplication.getInstance().appContext.userContext
                .rejectQuestion(loadedQuestion.id, reason.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    // The progress dialog is shown on subscribe and dismissed in onError or
                    // onNext.
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)

                        pDialog.progressHelper.barColor = ContextCompat.getColor(this@RejectQuestionActivity, R.color.green_loading_progress_color)
                        pDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        pDialog.setCancelable(false)
                        pDialog.show()
                    }

                    override fun onError(e: Throwable) {
                        pDialog.dismiss()
                        DialogHelper.showErrorDialog(this@RejectQuestionActivity, e, null)
                    }

                    override fun onNext(t: Response) {
                        pDialog.dismiss()

                        val rejectQuestionSuccessDialog = SweetAlertDialog(this@RejectQuestionActivity, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(resources.getString(R.string.title_reject_question_success))
                            .setContentText(resources.getString(R.string.content_reject_question_success))
                            .setConfirmClickListener {
                                // The question id is put under both the question_id key and the
                                // REJECT_QUESTION_ID key for the caller.
                                val intent = Intent()
                                    .putExtra("question_id", question!!.id)
                                    .putExtra(REJECT_QUESTION_ID, question!!.id)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                        // Dismissing the success dialog without confirming still finishes, but
                        // with a different result code.
                        rejectQuestionSuccessDialog.setOnCancelListener {
                            setResult(RESPONSE_FROM_USER_REJECT)
                            finish()
                        }

                        rejectQuestionSuccessDialog.show()
                    }

                    override fun onComplete() {}
                })
        }
    }

    override fun attachObserver() {
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    companion object {
        const val REJECT_QUESTION_ID = "REJECT_QUESTION_ID"
        // Result code for a reject the user closed without confirming (the reply screen that
        // named it is not in the tree; nothing reads the value).
        const val RESPONSE_FROM_USER_REJECT = Activity.RESULT_FIRST_USER
    }
}
