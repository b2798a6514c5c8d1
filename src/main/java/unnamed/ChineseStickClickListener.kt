/*
 * Handles a click on the fortune-stick result screen, choosing the action by the kind fixed at
 * construction. Kind 0 returns a retry result to the caller and closes the activity. Kind 1 builds
 * a share link for the stick currently shown. Any other kind asks the activity for the stick's
 * meaning. Sharing stores a new ShareHelper on the activity and passes the activity's disposable
 * to the link request.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickBackType
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickResultActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ShareStickResult
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.services.model.enums.ShareType

class ChineseStickClickListener(
    private val activity: ChineseStickResultActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val intent = Intent().apply { putExtra("fortune_stick_back_type", ChineseStickBackType.RETRY) }
                activity.setResult(Activity.RESULT_OK, intent)
                // Posts AppWatchMessage 8 with no payload after the result is set and before the
                // activity finishes.
                AppWatcher.getInstance().setState(AppWatchMessage(8, null))
                activity.finish()
            }

            1 -> {
                val fortuneStickModel = activity.fortuneStickModel
                // Sharing does nothing at all when no stick model is loaded or no active user
                // exists.
                if (fortuneStickModel != null) {
                    val user = GarvaToApplication.getActiveUser().user
                    if (user != null) {
                        val userId = user.userId
                        val id = fortuneStickModel.id.toString()
                        // The helper is kept on the activity so it outlives this call, and
                        // ShareStickResult receives the helper itself through this.
                        activity.shareHelper = ShareHelper(activity, ShareType.CHINESE_STICK).apply {
                            getShareLink(
                                activity.disposable,
                                OgShareType.CHINESE_STICK,
                                userId,
                                id,
                                ShareStickResult(this, activity, fortuneStickModel)
                            )
                        }
                    }
                }
            }

            else -> activity.requestMeaning()
        }
    }
}
