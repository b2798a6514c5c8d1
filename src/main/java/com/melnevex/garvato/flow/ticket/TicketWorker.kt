/*
 * Shows a "ticket ready" notification built from the title, text and id in the work's input data.
 * When the app process is in the foreground, it then redeems a ticket and stores the new balance
 * and next ticket time in shared preferences. If a next time came back, it schedules the next run
 * through setTicketWorker, so the reminders chain themselves. The companion schedules one-time
 * requests delayed in seconds and cancels pending ticket reminders first. The redeem subscription
 * is held in disposables, which both doWork and onStopped use.
 */
package com.melnevex.garvato.flow.ticket

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.messaging.NotificationFilterActivity
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import unnamed.NotificationChannelConfigurer
import unnamed.NotificationChannelHelper

class TicketWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * Holds the redeem subscription so that onStopped can dispose it; clear() disposes it but
     * leaves the container reusable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Fills a RunningAppProcessInfo with this process's state; any importance other than
     * IMPORTANCE_FOREGROUND, such as visible or cached, counts as background. Each call reads the
     * state at that moment, so the checks in doWork can differ from one another.
     */
    private fun isAppInBackground(): Boolean {
        val myProcess = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(myProcess)
        return myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    override fun doWork(): Result {
        val title: String? = inputData.getString(TicketConstants.EXTRA_TITLE)
        val text: String? = inputData.getString(TicketConstants.EXTRA_TEXT)
        // A missing id falls back to 0. It is read as setTicketWorker stores it, an Int, as notify
        // and cancel take.
        val id: Int = inputData.getInt(TicketConstants.EXTRA_ID, 0)

        // In the foreground, PRIORITY_HIGH lets devices before Android O show the custom heads-up
        // view; in the background the priority stays default.
        val headsupNotificationVisibility = if (!isAppInBackground()) {
            NotificationCompat.PRIORITY_HIGH
        } else {
            NotificationCompat.PRIORITY_DEFAULT
        }

        // The same id goes into the extra, so the opened activity can tell which notification was
        // tapped.
        val intent = Intent(applicationContext, NotificationFilterActivity::class.java)
        intent.putExtra(TicketConstants.EXTRA_ID, id)
        // This view is set only as the heads-up content; the collapsed notification uses the plain
        // title and text.
        val customView = RemoteViews(applicationContext.packageName, R.layout.notification_headup_custom_view)
        customView.setImageViewResource(R.id.img_headup, R.mipmap.ic_round_launcher)
        customView.setTextViewText(R.id.txt_title_headup, title)
        customView.setTextViewText(R.id.txt_content_headup, text)


        // FLAG_IMMUTABLE exists only from API 23. FLAG_ONE_SHOT lets the intent be sent just once.
        val pendingFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        // The id is the request code. PendingIntent matching ignores extras, so a different id
        // gives a separate intent instead of one notification reusing another's.
        val pendingIntent = PendingIntent.getActivity(applicationContext, id, intent, pendingFlags)

        val builder = NotificationCompat.Builder(applicationContext, "channel_id")
                .setContentTitle(title)
                .setContentText(text)
                .setCustomHeadsUpContentView(customView)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(headsupNotificationVisibility)
                .setAutoCancel(true)

        builder.setSmallIcon(R.mipmap.ic_notification_launcher)
        builder.color = ContextCompat.getColor(applicationContext, R.color.blue)

        val notificationManager: NotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist from API 26. The system keeps a channel's importance from
        // its first creation, so a later call with another importance does not change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var importance = NotificationManager.IMPORTANCE_DEFAULT
            if (!isAppInBackground()) {
                importance = NotificationManager.IMPORTANCE_HIGH
            }

            NotificationChannelHelper.prepareChannel()
            NotificationChannelConfigurer.createChannel(importance).also {
                NotificationChannelConfigurer.applyDescription(it)
                NotificationChannelConfigurer.applyLights(it)
                NotificationChannelConfigurer.applyLightColor(it)
                NotificationChannelConfigurer.applyVibration(it)
                NotificationChannelConfigurer.applyBadge(it)
                NotificationChannelConfigurer.applyLockscreenVisibility(it)
                // This is set last, so it replaces whatever vibration setting came before. The
                // values alternate off and on in milliseconds: wait 100, vibrate 200, wait 300,
                // vibrate 400, wait 500.
                it.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            }.also { notificationManager.createNotificationChannel(it) }
        }

        // Posting with an id already shown replaces that notification. Ids are drawn from 1..50,
        // so two reminders can share one.
        NotificationManagerCompat.from(applicationContext).also {
                it.notify(id, builder.build())
            }

        // The ticket is redeemed only while the app is in the foreground; in the background only
        // the notification is posted.
        if (!isAppInBackground()) {
            // blockingSubscribe holds the worker thread until redeemTicket ends or is disposed.
            GarvaToApplication.getInstance().getAppContext().getUserContext().redeemTicket()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .blockingSubscribe(object : Observer<TicketBalanceModel> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Keeping the disposable lets onStopped dispose it, which ends the
                            // blocking wait.
                            disposables.add(d)
                        }

                        // With a next time, the time is stored as epoch milliseconds and the next
                        // reminder is scheduled. Without one, 0 is stored and nothing is
                        // scheduled, so the chain of reminders stops here.
                        override fun onNext(ticketModel: TicketBalanceModel) {
                            if (ticketModel.nextTicketTime != null) {
                                SharedPrefUtils.setTicket(this@TicketWorker.context, ticketModel.currentTicket, ticketModel.nextTicketTime!!.time)
                                // Set Job Schedule
                                setTicketWorker(this@TicketWorker.context, ticketModel.nextTicketTime!!)
                            } else {
                                SharedPrefUtils.setTicket(this@TicketWorker.context, ticketModel.currentTicket, 0)
                            }
                            Log.e("redeem Ticket Balance", ticketModel.currentTicket.toString())
                            Log.e("redeem Ticket Time   ", ticketModel.nextTicketTime.toString())
                        }

                        override fun onError(e: Throwable) {
                            if (!isAppInBackground()) {
                                // On a failed redeem, the notification posted above is removed
                                // only if the app is still in the foreground; otherwise it stays.
                                notificationManager.cancel(id)
                            }
                        }

                    })
        }

        // Returns after the redeem call finishes or the work is stopped; its callbacks run
        // before the work is reported done.
        return Result.success()
    }

    /**
     * Clearing the disposables disposes the redeem subscription, so blockingSubscribe in doWork
     * can return.
     */
    override fun onStopped() {
        super.onStopped()
        disposables.clear()
    }

    companion object {
        /**
         * @param context : To get workManager instance
         * @param tag : Tag of that worker
         */
        fun cancelReminderByTag(context: Context, tag: String) {
            // Cancels every request carrying this tag, whether it is pending or running.
            WorkManager.getInstance(context).cancelAllWorkByTag(tag)
        }

        /**
         * @param context : To get workManager instance
         */
        fun cancelAllReminder(context: Context) {
            // This cancels all of the app's WorkManager work, not only ticket reminders.
            WorkManager.getInstance(context).cancelAllWork()
        }

        /**
         * @param duration : Delay in seconds
         * @param tag      : Tag of that worker
         */
        fun scheduleReminder(context: Context, duration: Long, data: Data, tag: String) {
            // The request runs once, after at least duration seconds. data becomes the inputData
            // that doWork reads.
            val workRequest = OneTimeWorkRequest.Builder(TicketWorker::class.java)
                    .setInitialDelay(duration, TimeUnit.SECONDS)
                    .addTag(tag)
                    .setInputData(data)
                    .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }

        /**
         * Set Ticket Worker Reminder to show notification
         */
        fun setTicketWorker(context: Context, nextTimeDate: Date) {
            Log.e("Set Alarm Ticket", nextTimeDate.toString())
            // Ten seconds are added to the helper's result; for example, a result of 3600 gives a
            // delay of 3610 seconds.
            val remindInSecound: Int = DateTimeHelper.calculateTimeLeftInSec(nextTimeDate) + 10
            val lastSetTime: Long? = SharedPrefUtils.getTicketTime(context)
            val lastSetDate: String = lastSetTime?.let { Date(it).toString() } ?: "เต็มแล้ว"
            val data = Data.Builder()
                    .putString(TicketConstants.EXTRA_TITLE, context.getString(R.string.free_question_already))
                    .putString(TicketConstants.EXTRA_TEXT, context.getString(R.string.send_free_question_now))
                    .putInt(TicketConstants.EXTRA_ID, (1..50).random())
                    .build()
            // Each request gets a fresh UUID tag, so no two scheduled reminders share this tag.
            val requestTag = UUID.randomUUID().toString()
            // Every TicketWorker request carries its class name as a tag (WorkRequest.Builder adds
            // it): only the ticket reminders are cancelled, so at most one is left pending and the
            // app's other work stays.
            TicketWorker.cancelReminderByTag(context, TicketWorker::class.java.name)
            // Enqueued after the cancel above, so this request is not among those cancelled.
            TicketWorker.scheduleReminder(
                    context = context,
                    duration = remindInSecound.toLong(),
                    data = data,
                    tag = requestTag)
        }
    }
}
