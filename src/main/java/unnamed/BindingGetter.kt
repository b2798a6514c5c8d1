package unnamed

import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity

// Lazily resolves one of the activity's nested view bindings, selected by index.
class BindingGetter(
    val activity: AnswerQuestionActivity,
    val index: Int,
) : Function0<Any> {

    /**
     * Indexes 0 to 10 each select a fixed binding, and any other index falls through to
     * incWatchVideoAnswer. Nothing is read until invoke runs, so the bindings it touches must
     * exist by then.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.activityAnswerQuestionBinding.incAnswerAttachImage
            1 -> activity.activityAnswerQuestionBinding.incAnswerAudioQuestion
            2 -> activity.activityAnswerQuestionBinding.incAnswerVideoQuestion
            3 -> activity.watchAudioAnswerBinding.incAudioController
            4 -> activity.activityAnswerQuestionBinding.incAudioRecordPreview
            5 -> activity.activityAnswerQuestionBinding.incBottomButton
            6 -> activity.activityAnswerQuestionBinding.headerQuestionView
            7 -> activity.activityAnswerQuestionBinding.headerQuestionView.headerUserAskView
            8 -> activity.answerAudioQuestionBinding.recordAudioView
            9 -> activity.activityAnswerQuestionBinding.incVideoRecordPreview
            10 -> activity.audioRecordPreviewBinding.incWatchAudioAnswer
            else -> activity.videoRecordPreviewBinding.incWatchVideoAnswer
        }
    }
}
