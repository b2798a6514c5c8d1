/*
 * Dispatches MainActivity callbacks by caseId: cases 0 and 1 handle Result values for the referral
 * menu flag and the referral code dialog, case 2 checks app update info, case 3 registers SignalR
 * live and video call callbacks, case 4 fills a resume-live dialog model, case 5 shows that dialog
 * for an unfinished live, and any other id requests a chat room for a caller. Each case casts the
 * input to the type it expects, so pairing a caseId with the wrong value throws
 * ClassCastException. Case 5 passes a case-4 instance to showSimpleDialog alongside two
 * LiveEndDialogHandler instances.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.melnevex.garvato.R
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class MainActivityCallbacks2(private val activity: MainActivity, private val caseId: Int) : (Any?) -> Unit {
   /**
    * Only caseIds 0 and 1 reach here from invoke; 0 acts on success alone and ignores failed and
    * loading results, while any other id also forwards failures and loading to the default
    * callbacks.
    */
   fun handleResult(result: Result<*>) {
      when (caseId) {
         0 -> {
            if (result is ResultSuccess) {
               val item = result.item as ReferralMenuConfigResponse?
               if (item != null) {
                  val enableReferralCodeMenu = item.enableReferralCodeMenu
                  // A null flag leaves the adapter's current referral menu setting unchanged.
                  if (enableReferralCodeMenu != null) {
                     activity.drawerListAdapter?.setEnableReferralMenu(enableReferralCodeMenu)
                  }
               }
            }
         }
         else -> {
            val onFailed = DefaultFailedCallback.INSTANCE
            val onLoading = DefaultLoadingCallback.INSTANCE
            if (result is ResultSuccess) {
               // A null item still opens the dialog, with a null image URL and a null message.
               val item = result.item as ReferralDialogDetailResponse?
               val data = ReferralDialogDetailData(item?.dialogImageUrl, item?.dialogMessage)
               activity.openInputReferralCodeDialog(data)
            } else if (result is ResultFailed) {
               onFailed?.invoke(result.failed)
            } else if (result is ResultLoading) {
               onLoading?.invoke()
            }
         }
      }
   }

   override fun invoke(p1: Any?) {
      when (caseId) {
         0 -> handleResult(p1 as Result<*>)
         1 -> handleResult(p1 as Result<*>)
         2 -> {
            // 11 is the "downloaded" install status
            if ((p1 as AppUpdateInfo).installStatus() == 11) {
               activity.showUpdateDownloadedSnackbar()
            }
         }
         3 -> {
            val data = p1 as CenterHubData
            activity.registerSignalRLiveCallback(data)
            activity.registerSignalRVideoCallCallback(data)
         }
         4 -> {
            val model = p1 as SimpleDialogModel
            model.imageResId = R.drawable.ic_avatar_sad
            model.title = activity.getString(R.string.resume_live_content)
            model.positiveTitle = activity.getString(R.string.resume_live_continue)
            model.negativeTitle = activity.getString(R.string.end_current_live)
            model.showCloseButton = true
         }
         5 -> {
            val currentLive = p1 as LiveModel?
            if (currentLive != null && !activity.stillInLive && !activity.isFinishing && !activity.isDestroyed) {
               activity.showSimpleDialog(
                  MainActivityCallbacks2(activity, 4),
                  LiveEndDialogHandler(activity, currentLive, 0),
                  LiveEndDialogHandler(activity, currentLive, 1)
               )
            }
         }
         else -> {
            // A null caller info does nothing.
            val info = p1 as CallerInfo?
            if (info != null) {
               activity.requestCreateChatRoom(info)
            }
         }
      }
   }
}
