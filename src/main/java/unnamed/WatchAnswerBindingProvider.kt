/*
 * Returns one of the WatchAnswerActivity views by index, reading from the main, audio answer or
 * header binding; indexes 0 to 8 map to specific views and any other value, negative included,
 * gives watchVideoAnswer.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity

class WatchAnswerBindingProvider(private val index: Int, private val activity: WatchAnswerActivity) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.binding.answerAttachImage
            1 -> activity.audioAnswerBinding.incAudioController
            2 -> activity.binding.chatReviewQuestion
            3 -> activity.binding.headerQuestionView
            4 -> activity.headerBinding.headerUserAskView
            5 -> activity.binding.questionComment
            6 -> activity.binding.questionReport
            7 -> activity.binding.watchAudioAnswer
            8 -> activity.binding.watchTextAnswer
            else -> activity.binding.watchVideoAnswer
        }
    }
}
