/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived
 * copies title, body, image URL, action and schedule id into a PushNotificationData, wraps it in
 * an intent for NotificationFilterActivity and posts a notification, downloading the image first
 * when one is given. onNewToken hands the token to AppsFlyer for uninstall tracking and registers
 * it with the app's server through the user context, keeping the subscription in disposables.
 */
package com.melnevex.garvato.services.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.DeviceUuidFactory
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import java.util.concurrent.ExecutionException
import unnamed.NotificationChannelConfigurer
import unnamed.NotificationChannelFactory
import unnamed.NotificationChannelHelper

class ADMessagingService : FirebaseMessagingService() {

    /**
     * Holds the token registration subscriptions. Nothing clears them at destroy: the service is
     * often destroyed right after onNewToken, and the new token must still reach the server.
     */
    private val disposables = CompositeDisposable()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AdLog.d(TAG, "From: " + remoteMessage.from)
        // Pushes that carry this data key produce no notification at all.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            return
        }
        val data = remoteMessage.data
        var pushNotificationData = PushNotificationData()
        // Fields from the notification payload win; the data map, read with the keys in the
        // companion object, is the fallback.
        pushNotificationData.title =
            remoteMessage.notification?.title ?: data[KEY_TITLE]
        pushNotificationData.body = remoteMessage.notification?.body ?: data[KEY_BODY]
        pushNotificationData.mediaUrl = data[KEY_IMAGE]
        pushNotificationData.action = data[KEY_ACTION]
        pushNotificationData.scheduleNNotificationId = data[KEY_NOTI_SCHEDULE_ID]

        val largeIcon =
            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher) //app icon

        val intent = Intent(this, NotificationFilterActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("push_notification", pushNotificationData)
        intent.putExtra("bundle", bundle)
        // NotificationFilterActivity has to read the data from the "bundle" extra under the key
        // "push_notification".
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The request code comes from the current time, so each push gets its own PendingIntent
        // instead of updating an earlier one; FLAG_IMMUTABLE exists only from API 23, hence the
        // version check.
        val pendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(),
            intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            else
                PendingIntent.FLAG_ONE_SHOT
        )

        // On Oreo and later a notification is shown only if a channel with this id exists when
        // notify is called.
        val channelId = "channel_id"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(pushNotificationData.title)
            .setContentText(pushNotificationData.body)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
            .setLargeIcon(largeIcon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)

        // Glide's get() blocks until the bitmap is loaded; Firebase calls onMessageReceived off
        // the main thread, so blocking here is allowed. A failed load (ExecutionException) keeps
        // the text-only notification.
        if (!pushNotificationData.mediaUrl.isNullOrBlank()) {
            try {
                val bitmap = Glide.with(this)
                    .asBitmap()
                    .load(pushNotificationData.mediaUrl)
                    .apply(RequestOptions.centerCropTransform())
                    .submit()
                    .get()

                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                ).setLargeIcon(bitmap)
            } catch (e: ExecutionException) {
            }
        }

        // Android requires a small icon before a notification can be posted.
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_launcher) //small icon

        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.blue))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel is created on every message; for an id that already exists,
            // createNotificationChannel leaves most of its settings as they were.
            NotificationChannelHelper.prepareChannel()
            val channel = NotificationChannelFactory.createChannel().apply {
                NotificationChannelConfigurer.applyDescription(this)
                NotificationChannelConfigurer.applyLights(this)
                NotificationChannelConfigurer.applyLightColor(this)
                NotificationChannelConfigurer.applyVibration(this)
                NotificationChannelConfigurer.applyBadge(this)
                NotificationChannelConfigurer.applyLockscreenVisibility(this)
                // Assigned after the configurer calls, so this pattern replaces any pattern they
                // set.
                vibrationPattern = longArrayOf(
                    100, 200, 300, 400, 500
                )
            }
            notificationManager.createNotificationChannel(channel)
        }
        // Posting with an id that is already shown replaces that notification rather than adding
        // another.
        notificationManager.notify(DeviceUuidFactory(applicationContext).notificationID, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AdLog.d(TAG, "Refreshed token: $token")

        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        sendRegistrationToServer(token)
    }

    /**
     * A null token is ignored. The request runs on the io scheduler and its callbacks on the main
     * thread.
     */
    private fun sendRegistrationToServer(refreshedToken: String?) {
        if (refreshedToken != null) {
            GarvaToApplication
                .getInstance()
                .appContext
                .userContext
                .firebaseRegister(refreshedToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onNext(response: Response) {
                        AdLog.d(TAG, "onNewToken firebaseRegisterDevice success")
                    }

                    // A failed registration is only logged; nothing here retries it.
                    override fun onError(e: Throwable) {
                        AdLog.d(TAG, "onNewToken firebaseRegisterDevice error")

                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                })
        }
    }

    /**
     * The data keys are var and can be reassigned, which changes the keys onMessageReceived reads.
     */
    companion object {

        private const val TAG = "ADMessagingService"

        var KEY_TITLE = "title"
        var KEY_BODY = "body"
        var KEY_ACTION = "action"
        var KEY_IMAGE = "mediaUrl"
        var KEY_NOTI_SCHEDULE_ID = "notificationId"
    }

}
