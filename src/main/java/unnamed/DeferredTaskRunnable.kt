/*
 * Runs one of two deferred actions selected by type; context and result are cast differently in
 * each branch. Type 0 stores a Firebase Messaging preference and toggles the notification
 * delegate. Any other type refreshes a service detail activity after its countdown.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity
import com.melnevex.garvato.services.model.enums.ServiceStatus

private class DeferredTaskRunnable(
    private val context: Context,
    private val complete: Boolean,
    private val result: Any?,
    private val type: Int
) : Runnable {


    override fun run() {
        when (type) {
            // Marks the messaging proxy as initialised and updates the notification delegate.
            0 -> {
                val source = result as TaskCompletionSource<Void>
                try {
                    // Nothing is changed unless the calling uid matches this app's uid; on a
                    // mismatch only an error is logged.
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + context.packageName
                        )
                    } else {
                        val editor = (context.applicationContext ?: context)
                            .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                            .edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val manager = ServiceLookup.getNotificationService(context) as NotificationManager
                        // When complete is true the proxy is enabled. Otherwise it is disabled,
                        // but only if the current delegate is the Google Play services package.
                        if (complete) {
                            NotificationProxy.enable(manager)
                        } else if ("com.google.android.gms" == manager.notificationDelegate) {
                            NotificationProxy.disable(manager)
                        }
                    }
                } finally {
                    // Placed in finally so the waiting task completes even when a cast or a proxy
                    // call throws.
                    source.trySetResult(null)
                }
            }
            // Refreshes the service detail screen once the countdown ends.
            else -> {
                val activity = context as QaServiceDetailActivity
                val model = result as ServicesModel
                activity.binding.qaFlashSaleLayout.flashSaleCountdownView.clearCountDown()
                // The loading indicator is hidden only when complete is true.
                if (complete) {
                    activity.showLoading(false)
                }
                activity.checkCanEdit()
                // Two null user ids also compare equal here, which counts as ownership.
                val isOwner = GarvaToApplication.activeUser.user?.userId == model.user?.userId
                // The policy alert appears only for a service that is not active and is viewed by
                // a non-owner. For example, an inactive service viewed by its owner still binds
                // the view.
                if (model.status != ServiceStatus.ACTIVE.value && !isOwner) {
                    activity.alertPolicy()
                } else {
                    activity.bindView()
                }
            }
        }
    }

}
