/*
 * Maps an index to one of AnswerQuestionActivity's nested view bindings. The binding is read only
 * when invoke runs, not when the object is built. Indices 0 to 10 each pick a fixed binding, some
 * through an intermediate binding such as watchAudioAnswerBinding. Any other index, negative ones
 * included, falls through to videoRecordPreviewBinding.incWatchVideoAnswer.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity

// Lazily resolves one of the activity's nested view bindings, selected by index.
class BindingGetter(
    val activity: AnswerQuestionActivity,
    val index: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity.activityBinding.incAnswerAttachImage
            1 -> activity.activityBinding.incAnswerAudioQuestion
            2 -> activity.activityBinding.incAnswerVideoQuestion
            3 -> activity.watchAudioAnswerBinding.incAudioController
            4 -> activity.activityBinding.incAudioRecordPreview
            5 -> activity.activityBinding.incBottomButton
            6 -> activity.activityBinding.headerQuestionView
            // Two levels deep: the user-ask view is taken from inside the header binding that
            // index 6 returns.
            7 -> activity.activityBinding.headerQuestionView.headerUserAskView
            8 -> activity.answerAudioQuestionBinding.recordAudioView
            9 -> activity.activityBinding.incVideoRecordPreview
            10 -> activity.audioRecordPreviewBinding.incWatchAudioAnswer
            else -> activity.videoRecordPreviewBinding.incWatchVideoAnswer
        }
    }
}
