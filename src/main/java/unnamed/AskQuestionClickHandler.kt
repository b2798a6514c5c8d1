/*
 * Dispatches activity callbacks by index. invoke casts its argument according to the index: 0 and
 * 1 refresh the priority info, 2 fills a dialog model, and every other index passes a View to
 * handleClick. handleClick decides whether email verification gates the step and what showReward
 * becomes, then advances only when checkPrivateInfo passes. Wherever showReward is written, it is
 * set before checkPrivateInfo and onNextClicked run, so both see the new value.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

/** Callbacks bound by [AskQuestionActivity], selected by [index]. */
class AskQuestionClickHandler(
  val activity: AskQuestionActivity,
  val index: Int,
) : Function1<Any?, kotlin.Unit> {
    fun handleClick(view: View) {
        when (index) {
            4 -> {
                // Each click builds a fresh VerifyEmailController on the activity's disposable and
                // checks it against the coin-only ask-question feature type.
                if (VerifyEmailController(activity, activity.disposable).checkIsEmailVerify(FeatureVerifyEmailType.AskQuestionCoinOnly)) {
                    activity.showReward = true
                    if (activity.checkPrivateInfo()) {
                        activity.onNextClicked()
                    }
                }
            }
            // A verified email sets showReward, then advances if the private-info check passes;
            // nothing happens when verification fails.
            5 -> {
                if (VerifyEmailController(activity, activity.disposable).checkIsEmailVerify(FeatureVerifyEmailType.AskQuestionCoinOnly)) {
                    activity.showReward = true
                    if (activity.checkPrivateInfo()) {
                        activity.onNextClicked()
                    }
                }
            }
            // In confirm mode, index 3 also requires verification but clears showReward. Outside
            // confirm mode it skips verification and leaves showReward as it was.
            3 -> {
                if (activity.inConfirmMode) {
                    if (VerifyEmailController(activity, activity.disposable).checkIsEmailVerify(FeatureVerifyEmailType.AskQuestionCoinOnly)) {
                        activity.showReward = false
                        if (activity.checkPrivateInfo()) {
                            activity.onNextClicked()
                        }
                    }
                } else if (activity.checkPrivateInfo()) {
                    activity.onNextClicked()
                }
            }
            else -> {
                // Reached by indexes other than 3, 4 and 5, for example 6: showReward is cleared
                // and no verification runs before the private-info check.
                activity.showReward = false
                if (activity.checkPrivateInfo()) {
                    activity.onNextClicked()
                }
            }
        }
    }

    /**
     * The type of value is fixed by index: a Result for 0, a Boolean for 1, a SimpleDialogModel
     * for 2 and a View otherwise. Any other type makes the cast throw ClassCastException.
     */
    override fun invoke(value: Any?): kotlin.Unit {
        when (index) {
            /** Refreshes the priority info once the question settings load successfully. */
            0 -> {
                val result = value as Result<*>
                // A non-success result leaves the priority info untouched.
                if (result is ResultSuccess<*>) {
                    val questionSettings = result.item as QuestionSettings
                    activity.updatePriorityInfo()
                }
            }
            /** Refreshes the priority info on each Boolean update. */
            1 -> {
                val isChecked = (value as Boolean)
                activity.updatePriorityInfo()
            }
            /** Configures the "priority question" info dialog. */
            2 -> {
                // The fields are written into the passed model in place, and the block returns
                // only Unit.
                val options = value as SimpleDialogModel
                options.imageResId = R.drawable.phon_priority_qa_avatar
                options.title = activity.getString(R.string.priority_question_info_dialog_title)
                options.message = activity.getString(R.string.priority_question_info_dialog_message)
                options.positiveTitle = activity.getString(R.string.got_it)
            }
            // Index 3 and every unmatched index both go to handleClick, which tells 3, 4, 5 and
            // the rest apart again.
            3 -> handleClick(view = value as View)
            else -> handleClick(view = value as View)
        }
        return kotlin.Unit
    }
}
