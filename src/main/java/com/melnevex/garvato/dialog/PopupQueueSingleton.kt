/*
 * Keeps three first-in-first-out queues of popup types, one per page tag, and fills them in a
 * fixed order at first use; a signed-in user gets more entries than a guest. Callers get a queue
 * by tag, append with addQueue and drop the head with removeQueue. checkIfNextDayDoResetQueue
 * compares today's day of month with the one stored in SharedPrefUtils and, when they differ,
 * rebuilds every queue through resetAllQueue. All state is process-wide because the holder is a
 * Kotlin object.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.PopUpType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import java.util.Calendar
import java.util.LinkedList
import java.util.Queue

object PopupQueueSingleton {

    /**
     * Used for ALL, for a null tag and for any other tag; init refills it with TERM only.
     */
    private val allQueue: Queue<PopUpType> = LinkedList()

    /**
     * The head is the next popup due on the horoscope page; entries leave only through removeQueue
     * or a reset.
     */
    private val horoscopeQueue: Queue<PopUpType> = LinkedList()

    private val profileQueue: Queue<PopUpType> = LinkedList()

    /**
     * Runs once, on first access to the object, so the queues are filled before any caller reads
     * them.
     */
    init {
        init()
    }

    /**
     * The else branch covers null as well as any tag other than HORO and PROFILE.
     */
    fun getQueue(tag: PopUpPageTag?): Queue<PopUpType> = when (tag) {
        PopUpPageTag.HORO -> horoscopeQueue
        PopUpPageTag.PROFILE -> profileQueue
        PopUpPageTag.ALL -> allQueue
        else -> allQueue
    }

    /**
     * Appends without clearing, so a second call duplicates every entry; resetAllQueue clears
     * first. Signed-in horoscope order is REFERRAL, VERIFY, DAILY_LOGIN, AD, CARD_OF_THE_DAY,
     * SET_BIRTH_DATE, while a guest gets DAILY_LOGIN, AD, CARD_OF_THE_DAY and an empty profile
     * queue.
     */
    fun init() {
        // allQueue
        allQueue.offer(PopUpType.TERM)

        // other queue
        val isUserGuest = UserGuestUtils.isUserGuest()

        if (!isUserGuest) {
            horoscopeQueue.offer(
                PopUpType.REFERRAL
            )
            horoscopeQueue.offer(
                PopUpType.VERIFY
            )
        }
        horoscopeQueue.offer(PopUpType.DAILY_LOGIN)
        horoscopeQueue.offer(PopUpType.AD)
        horoscopeQueue.offer(PopUpType.CARD_OF_THE_DAY)

        if (!isUserGuest) {
            horoscopeQueue.offer(PopUpType.SET_BIRTH_DATE)
            profileQueue.offer(PopUpType.PROFILE_INFO)
            profileQueue.offer(PopUpType.REVENUE_INFO)
            profileQueue.offer(PopUpType.BANNED_SERVICE)
        }
    }

    fun addQueue(tag: PopUpPageTag?, type: PopUpType) {
        getQueue(tag).offer(type)
    }

    fun removeQueue(tag: PopUpPageTag?) {
        // poll returns null on an empty queue, so removing from an empty queue does nothing.
        getQueue(tag).poll()
    }

    fun checkIfNextDayDoResetQueue(context: Context){
        val today = Calendar.getInstance()
        val day = today.get(Calendar.DAY_OF_MONTH)
        // Example: stored day 14 and today 15 rebuild the queues and store 15; a second call on
        // the 15th leaves them alone.
        if(day != SharedPrefUtils.getDayPopupQueueOpen(context)){
            resetAllQueue()
            SharedPrefUtils.setDayPopupQueueOpen(context,day)
        }
    }

    fun resetAllQueue() {
        // Clearing before init keeps init's appends from doubling existing entries.
        allQueue.clear()
        horoscopeQueue.clear()
        profileQueue.clear()
        init()
    }
}
