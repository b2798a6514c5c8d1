/*
 * Runs one operation chosen by taskId on an untyped target and argument, for use wherever a
 * Callable is accepted, such as an executor. Each branch casts target and argument to the types it
 * needs, so a mismatched pairing throws ClassCastException from call(), which an executor reports
 * through its Future. Image branches store a Bitmap as a PNG through FileHelper, notify the system
 * gallery using a context taken from argument, and return the file. The other branches hand
 * argument to a provider on a UserContext and return its result.
 */
package unnamed

import android.graphics.Bitmap
import android.location.GpsStatus
import android.location.LocationManager

import com.melnevex.garvato.flow.home.model.FeedBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesBodyModel
import com.melnevex.garvato.flow.live.data.model.request.CreateLiveRequest
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.report.BaseReportBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.TellerSort

import java.io.File
import java.util.concurrent.Callable

class ProviderCallTask2(private val taskId: Int, private val target: Any, private val argument: Any?) :
    Callable<Any?> {
    /**
     * Values matched exactly against taskId; the constants are private, so the creator passes the
     * raw number.
     */
    companion object {
        private val TASK_ADD_GPS_STATUS_LISTENER = 0
        private val TASK_COMPUTE_LOCKED_VALUE = 1
        private val TASK_START_MESSAGING_SERVICE = 2
        private val TASK_SET_CONFIG_SETTINGS = 3
        private val TASK_WRITE_CONFIG_CACHE = 4
        private val TASK_STORE_REPORT_DIALOG_IMAGE = 5
        private val TASK_STORE_REPORT_IMAGE = 6
        private val TASK_STORE_SHARE_IMAGE = 7
        private val TASK_ADD_USER_CONTACT = 8
        private val TASK_GET_ALL_LIVE = 9
        private val TASK_POST_DEVICE_DETAIL = 10
        private val TASK_ADD_USER_ID_CARD = 11
        private val TASK_ADD_USER_BANK_ACCOUNT = 12
        private val TASK_POST_FEED = 13
        private val TASK_POST_SERVICES = 14
        private val TASK_POST_BROADCAST = 15
    }

    override fun call(): Any? {
        when (taskId) {
            // Returns the boolean from addGpsStatusListener boxed as the result; without fine
            // location permission, the call throws SecurityException.
            TASK_ADD_GPS_STATUS_LISTENER -> return (target as LocationManager).addGpsStatusListener(
                argument as GpsStatus.Listener
            )
            TASK_STORE_REPORT_DIALOG_IMAGE -> {
                val file: File? = FileHelper
                    .storePngImage(target as Bitmap)
                FileHelper.notifySystemGallery((argument as BaseReportBottomSheetDialog).requireContext(), file)
                // file is nullable; it is passed to the gallery notice and returned unchanged, so
                // callers must handle null.
                return file
            }
            TASK_STORE_REPORT_IMAGE -> {
                val file1: File? = FileHelper
                    .storePngImage(target as Bitmap)
                FileHelper.notifySystemGallery((argument as ReportHelper).mContext, file1)
                return file1
            }
            TASK_STORE_SHARE_IMAGE -> {
                val file2: File? = FileHelper
                    .storePngImage(target as Bitmap)
                FileHelper
                    .notifySystemGallery(
                        (argument as ShareHelper).activity!!.application,
                        file2
                    )
                return file2
            }
            // Provider results are returned as Any?, so the caller must cast them back to the
            // provider's return type.
            TASK_ADD_USER_CONTACT -> return (target as UserContext).mUserProvider
                .addUserContact(argument as UserContactModel)
            TASK_GET_ALL_LIVE -> return (target as UserContext).mLiveProvider
                .getAllLive(argument as TellerSort)
            TASK_POST_DEVICE_DETAIL -> return (target as UserContext).mUserProvider
                .postDeviceDetail(argument as DeviceDetailBody)
            TASK_ADD_USER_ID_CARD -> return (target as UserContext).mUserProvider
                .addUserIdCard(argument as UserIdCardModel)
            TASK_ADD_USER_BANK_ACCOUNT -> return (target as UserContext).mUserProvider
                .addUserBankAccount(argument as UserBankAccountModel)
            TASK_POST_FEED -> return (target as UserContext).mFeedProvider
                .postFeed(argument as FeedBodyModel)
            TASK_POST_SERVICES -> return (target as UserContext).mServicesProvider
                .postServices(argument as ServicesBodyModel)
            TASK_POST_BROADCAST -> return (target as UserContext).mLiveProvider
                .postBroadcastToServer(argument as CreateLiveRequest)
            else -> {
                // Any unmatched id ends here; the cast to ArrayList<Int> is unchecked, so wrong
                // element types show up only when the provider reads them.
                @Suppress("UNCHECKED_CAST")
                return (target as UserContext).mLiveProvider
                    .deleteLivePlaybacks(argument as ArrayList<Int>)
            }
        }
        return null
    }

}
