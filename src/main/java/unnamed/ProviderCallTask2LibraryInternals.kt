// Copies of Facebook SDK (LockOnGetVariable), Firebase Messaging (ServiceStarter) and Firebase Remote Config (settings, ConfigCacheClient) internals from ProviderCallTask2 (tasks 1-4), kept out of the build.

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.GpsStatus
import android.location.LocationManager
import com.facebook.internal.LockOnGetVariable
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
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

/**
 * Runs one library call chosen by the task's kind, casting target and argument to the types that
 * kind expects, so a mismatched pair throws ClassCastException. Any other kind yields Unit.
 */
fun ProviderCallTask2.callLibraryTask(): Any? = when (kind) {
        // The Callable's result is assigned to a, and the branch's value is Unit. If call throws,
        // a is not assigned and the exception propagates after the finally block.
        TASK_COMPUTE_LOCKED_VALUE -> {
            @Suppress("UNCHECKED_CAST")
            val variable = target as LockOnGetVariable<Any?>
            try {
                variable.a = (argument as Callable<*>).call()
            } finally {
                // Because this is in finally, b's countDown runs whether or not call succeeded. It
                // is skipped when b is null.
                val latch = variable.b
                latch?.countDown()
            }
        }
        // Returns the result of startMessagingService, with target as the Context and argument as
        // the Intent.
        TASK_START_MESSAGING_SERVICE -> return ServiceStarter.a().startMessagingService(
            target as Context,
            argument as Intent
        )
        // The value of setConfigSettings becomes the result of this branch.
        TASK_SET_CONFIG_SETTINGS -> (target as FirebaseRemoteConfig).i.setConfigSettings(
            argument as FirebaseRemoteConfigSettings
        )
        // Returns whatever write produces for the given ConfigContainer.
        TASK_WRITE_CONFIG_CACHE -> return (target as ConfigCacheClient).b.write(argument as ConfigContainer)
    else -> Unit
}
