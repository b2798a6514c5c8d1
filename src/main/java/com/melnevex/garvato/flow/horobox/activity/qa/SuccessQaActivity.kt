/*
 * Shows the confirmation screen after a question is sent. newIntent packs the service, question,
 * price and priority details into extras, and onCreate reads them back before the base setup.
 * bindView then builds the recipient message, the refund note and both profile images. The only
 * action on the screen is the finish button, which closes it.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.databinding.ActivitySuccessQuestionBinding
import com.melnevex.garvato.dialog.NotificationRequireController
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.NotificationRequireType

import kotlin.LazyThreadSafetyMode

import unnamed.AppUtils2

class SuccessQaActivity : GarvatoActivityV2() {

    private var service: ServicesModel? = null
    private var question: QuestionModel? = null
    /**
     * Discounted price; -1 means none was given, and the question's revenue is used instead.
     */
    private var price: Int? = -1
    private var isUsePoint = false
    private var isPriority = false
    private var priorityPrice = 0

    private val binding: ActivitySuccessQuestionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySuccessQuestionBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Every parameter has a default, so callers pass only what applies. The priority fields
         * matter only for coin payments in bindView.
         */
        fun newIntent(
            context: Context,
            service: ServicesModel? = null,
            question: QuestionModel? = null,
            discountedPrice: Int? = null,
            usePoint: Boolean = false,
            isPriority: Boolean = false,
            priorityPrice: Int = 0
        ): Intent =
            Intent(context, SuccessQaActivity::class.java).apply {
                putExtra("user_service_model", service)
                putExtra("question_model", question)
                // A null discount is stored as -1 because an Int extra cannot hold null.
                putExtra("price", discountedPrice ?: -1)
                putExtra("use_point", usePoint)
                putExtra("is_priority_question", isPriority)
                putExtra("priority_question_price", priorityPrice)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        service = intent?.getParcelableExtra("user_service_model")
        question = intent?.getParcelableExtra("question_model")
        price = intent?.getIntExtra("price", -1)
        isUsePoint = intent?.getBooleanExtra("use_point", false) ?: false
        isPriority = intent?.getBooleanExtra("is_priority_question", false) ?: false
        priorityPrice = intent?.getIntExtra("priority_question_price", 0) ?: 0
        super.onCreate(savedInstanceState)
        NotificationRequireController().checkNotificationSetting(this, NotificationRequireType.SERVICE)
    }

    override fun getLayout(): RelativeLayout = binding.root

    override fun bindView() {
        setDarkStatusBar(R.color.blue)
        AppUtils2.setWatchState(View.GONE, null, AppWatcher.getInstance())

        val user = service
        if (user != null) {
            // Wrapped in "%s", so the text passes through unchanged: the start string, the
            // nickname and the end string, joined with spaces.
            binding.txtSendQuestionTo.text = String.format(
                "%s",
                resources.getString(R.string.start_success_question)
                        + " ${user.user?.nickname}" + " ${
                    resources.getString(
                        R.string.end_success_question
                    )
                }"
            )
            // Point payments cite the question's revenue; coin payments show the charged amount
            // plus the priority fee. The note below is hidden whenever price is 0, and otherwise
            // shown for point payments or a non-zero service price. For example, price -1 with a
            // service price of 50 shows it.
            binding.txtRefund.text =
                if (isUsePoint) getString(
                    R.string.success_qa_refund_point_message,
                    user.user?.nickname,
                    question?.expiredDuration,
                    question?.revenue
                ) else {
                    // Coin amount: the discount if one was given, otherwise the revenue, plus
                    // priorityPrice for priority questions. For example, price -1, revenue 30 and
                    // priorityPrice 10 give 40, while price 20 gives 30.
                    val priceQuestion = if (isPriority) priorityPrice else 0
                    getString(
                        R.string.success_qa_refund_coin_message,
                        user.user?.nickname,
                        question?.expiredDuration,
                        (if (price != -1) price ?: 0 else question?.revenue ?: 0) + priceQuestion
                    )
                }

            // hide the refund message for a free question
            binding.txtRefund?.visibility =
                if ((isUsePoint || user.price != 0) && price != 0) View.VISIBLE else View.GONE

            user.run {
                // The first image is the signed-in user from GarvaToApplication, and the second is
                // the user on the service model.
                ImageLoaderHelper.loadWithCircleCrop(
                    this@SuccessQaActivity,
                    binding.imgUserAskProfile,
                    GarvaToApplication.activeUser.user?.profileImageUrl,
                    R.drawable.no_user_image
                )

                ImageLoaderHelper.loadWithCircleCrop(
                    this@SuccessQaActivity,
                    binding.imgTellerAnswerProfile,
                    this.user?.profileImageUrl,
                    R.drawable.no_user_image
                )
            }
        }
        // Finish just closes the activity and sets no result.
        binding.txtFinish.setOnClickListener {
            this.finish()
        }
    }

    override fun attachObserver() {
    }

    /**
     * This screen has no toolbar; the base class receives null.
     */
    override fun getToolBar(): Toolbar? {
        return null
    }
}
