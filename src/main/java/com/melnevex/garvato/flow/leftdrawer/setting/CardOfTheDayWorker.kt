package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melnevex.garvato.R
import com.melnevex.garvato.services.messaging.NotificationFilterActivity
import com.melnevex.garvato.services.messaging.PushNotificationData
import com.melnevex.garvato.utils.DeviceUuidFactory
import unnamed.NotificationChannelConfigurer
import unnamed.NotificationChannelHelper

class CardOfTheDayWorker(val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        val pushNotificationData = PushNotificationData()
        pushNotificationData.title = context.getString(R.string.card_of_the_day_is_ready)
        pushNotificationData.action = "garvato://cardoftheday"
        // Request code for the PendingIntent. Math.random() is in [0, 1), so for example 0.4567 *
        // 1000 + 1 = 457.7 truncates to 457, and the range is 1 to 1000.
        val notiId = (Math.random() * 1000 + 1).toInt()

        val myProcess = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the passed object with this process's state, and only
        // IMPORTANCE_FOREGROUND leads to high priority.
        ActivityManager.getMyMemoryState(myProcess)
        val isForeground = myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        val isHighPriority = isForeground

        val intent = Intent(context, NotificationFilterActivity::class.java)
        val bundle = Bundle()
        // The data is nested one level deep: a reader of this intent looks up the "bundle" extra
        // and then the "push_notification" parcelable inside it.
        bundle.putParcelable("push_notification", pushNotificationData)
        intent.putExtra("bundle", bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_UPDATE_CURRENT
        // alone.
        val pFlag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = PendingIntent.getActivity(applicationContext, notiId, intent, pFlag)
        // The priority set here is what devices below API 26 use; on API 26+ the channel's
        // importance decides instead.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "channel_id")
                .setContentTitle(pushNotificationData.title)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(if (isHighPriority) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_launcher)

        notificationBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.blue))

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelProcess = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(channelProcess)
            val importance = when (channelProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                true -> NotificationManager.IMPORTANCE_HIGH
                false -> NotificationManager.IMPORTANCE_DEFAULT
            }
            NotificationChannelConfigurer.prepare()
            val channel = NotificationChannelHelper.createChannel(importance)
            NotificationChannelHelper.applyShowBadge(channel)
            NotificationChannelHelper.applyBypassDnd(channel)
            NotificationChannelHelper.applyLights(channel)
            NotificationChannelHelper.applyVibration(channel)
            NotificationChannelHelper.applyLockscreenVisibility(channel)
            NotificationChannelHelper.finishChannelSetup(channel)
            // Set after the helper calls, so this is the pattern the channel ends up with: wait
            // 100 ms, vibrate 200, wait 300, vibrate 400, wait 500.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            notificationManager.createNotificationChannel(channel)

        }
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        // notiId serves only as the request code. The posted notification uses the ID from
        // DeviceUuidFactory, and posting again under an equal ID replaces the earlier
        // notification.
        notificationManagerCompat.notify(DeviceUuidFactory(applicationContext).notificationID, notificationBuilder.build())

        CardOfTheDayNotiController.setNextDayTime(context)

        // No path returns retry or failure.
        return Result.success()
    }
}
