/*
 * Converts the media list to files with the activity's converter, then compresses those images
 * through FileHelper's suspending call, passing the activity first.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.helper.FileHelper

suspend fun AnswerQuestionActivity.compressMediaSuspend(mediaList: ArrayList<Media>) =
    FileHelper.compressImageWithSuspend(
        this,
        convertMediaToFile(mediaList)
    )
