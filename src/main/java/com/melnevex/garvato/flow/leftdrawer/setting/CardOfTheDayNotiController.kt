/*
 * Schedules the card-of-the-day notification as one-time WorkManager jobs for CardOfTheDayWorker,
 * each tagged card_of_the_day so they can be cancelled together. The chosen hour and minute, the
 * base delay and a formatted next-run time are kept in SharedPrefUtils. enablePopupCardOfTheDay
 * and setTimeAgain cancel existing work before enqueueing a new job, and setNextDayTime only
 * enqueues. setTime only stores the hour and minute until a scheduling method runs.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object CardOfTheDayNotiController {

    /**
     * 86,400,000 ms; compared with the stored delay to decide whether to aim at a clock time.
     */
    private val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)

    /**
     * Returns the stored delay, or 0 when none is stored, unless that delay equals one day; in
     * that case it aims at the target time tomorrow. For example, at 14:00 with a 9:00 target,
     * today's 9:00 plus 24 h minus now gives 19 h, and at 08:00 it gives 25 h.
     */
    private fun computeDelayUntil(context: Context, targetHour: Int, targetMinute: Int): Long {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, targetHour)
            set(Calendar.MINUTE, targetMinute)
            set(Calendar.SECOND, 0)
        }

        var delay = SharedPrefUtils.getCardNotiDelayTime(context) ?: 0L
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)

        if (delay == ONE_DAY_MILLIS) {
            delay = target.timeInMillis + oneDayMillis - now.timeInMillis
        }

        return delay
    }

    private fun createWorkRequest(delay: Long, timeUnit: TimeUnit): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(CardOfTheDayWorker::class.java)
        builder.addTag("card_of_the_day")
        builder.setInitialDelay(delay, timeUnit)
        return builder.build()
    }

    private fun saveScheduledTime(context: Context, delay: Long) {
        // Records when the job should fire, now plus delay, formatted with the pattern below and
        // saved to SharedPrefUtils.
        val scheduledTime = Calendar.getInstance().timeInMillis + delay
        val calNow = Calendar.getInstance()
        calNow.timeInMillis = scheduledTime
        val time = DateTimeHelper.convertCalendarToFormat(calNow, "dd/MM/yyyy \nเวลา HH:mm:ss", Locale.getDefault())
        SharedPrefUtils.setShowCardNotiTime(context, time)
        AdLog.e("CardOfTheDay WorkManager set time", time)
    }

    fun cancelAllWork(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("card_of_the_day")
        AdLog.e("CardOfTheDay WorkManager", "cancel all work")
    }


    fun enablePopupCardOfTheDay(context: Context, isEnable: Boolean) {
        SharedPrefUtils.setPopupCardOfTheDayEnable(context, isEnable)
        // Set time
        if (isEnable) {
            // A time that is already stored is rescheduled from that time; otherwise the 9:00
            // default is scheduled and saved.
            if (SharedPrefUtils.getCardOfTheDayNotiTime(context) != null) {
                setTimeAgain(context)
                return
            }
            if (SharedPrefUtils.getCardOfTheDayNotiTime(context) == null) {
                cancelAllWork(context)
                val delay = computeDelayUntil(context, 9, 0)
                val workRequest = createWorkRequest(delay, TimeUnit.MILLISECONDS)
                WorkManager.getInstance(context).enqueue(workRequest)
                SharedPrefUtils.setCardOfTheDayNotiTime(context, 9, 0)

                saveScheduledTime(context, delay)
            }
        } else {
            cancelAllWork(context)
        }
    }

    fun setNextDayTime(context: Context) {
        val delay = SharedPrefUtils.getCardNotiDelayTime(context) ?: 0L
        // A stored one-day value gives a 24 h delay from now; any other stored value, or 0 when
        // none is stored, is used as it is.
        val time = if (delay == ONE_DAY_MILLIS) {
            TimeUnit.DAYS.toMillis(1)
        } else {
            delay
        }
        val workRequest = createWorkRequest(time, TimeUnit.MILLISECONDS)
        WorkManager.getInstance(context).enqueue(workRequest)
        saveScheduledTime(context, time)
    }

    fun setTime(context: Context, hour: Int, min: Int) {
        SharedPrefUtils.setCardOfTheDayNotiTime(context, hour, min)
    }

    fun setTimeAgain(context: Context) {
        cancelAllWork(context)
        val time = SharedPrefUtils.getCardOfTheDayNotiTime(context)
        val gson = Gson()
        // The stored time is read as a JSON array of hour and minute; a null result falls back to
        // 9:00.
        val timeArray = gson.fromJson(time, Array<Int>::class.java)

        var delay = if (timeArray != null) {
            computeDelayUntil(context, timeArray[0], timeArray[1])
        } else {
            computeDelayUntil(context, 9, 0)
        }
        val workRequest = createWorkRequest(delay, TimeUnit.MILLISECONDS)
        WorkManager.getInstance(context).enqueue(workRequest)
        saveScheduledTime(context, delay)
    }
}
