/*
 * A Runnable for the answer-question screen with two behaviours: mode 0 saves the answer draft,
 * and any other mode decides whether the question header shows its view-more control, based on the
 * question text's line count and the number of attached images.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity

class QuestionViewUpdater(private val activity: AnswerQuestionActivity,private val mode:Int) : Runnable {

    override fun run() {
        when (mode){
            0->{
                activity.saveAnswerDraft()
            }
            else->{
                val lineCount =
                    activity.headerQuestionBinding.txtQuestion.lineCount
                // A TextView reports 0 lines before it has been laid out, so in that case nothing
                // is changed.
                if (lineCount > 0) {
                    val imageCount =
                        activity.attachedImages.size
                    activity.headerQuestionBinding.groupViewMoreQuestion.visibility =
                        if (lineCount < 2 && imageCount <= 0) View.GONE else View.VISIBLE
                    // Examples: 1 line with 2 images expands the header and hides view-more; 1
                    // line with no images only hides it; 2 or more lines show it.
                    if (lineCount < 2 && imageCount > 0) {
                        activity.headerQuestionBinding.groupExpandableLayout.expand(true)
                        activity.headerQuestionBinding.groupViewMoreQuestion.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

}
