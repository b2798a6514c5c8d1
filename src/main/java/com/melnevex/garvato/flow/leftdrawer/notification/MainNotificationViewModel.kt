/*
 * Runs the notification screen's operations on viewModelScope and reports each one through its own
 * LiveData as a Result. Most operations post ResultLoading first, then ResultSuccess or
 * ResultFailed from a try/catch, so observers receive failures as values rather than exceptions.
 * The unread-count and read-status calls skip the loading state. Paging state lives in
 * mCurrentPage and mLoadedItemCount. resetCurrentPage and setCurrentPage change the page and call
 * fetchNotificationList, which records how many items arrived and, on the first page, also
 * refreshes the unread count. checkPriorityQuestionQueue answers through a callback instead of
 * LiveData.
 */
package com.melnevex.garvato.flow.leftdrawer.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteAllNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchUnreadNotificationCountUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.GetQuestionByIdUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.ReadAllNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.UpdateReadNotificationStatusUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.invoke
import com.melnevex.garvato.models.data.BaseNotificationData
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainNotificationViewModel(
    val fetchNotificationUseCase: FetchNotificationUseCase,
    val fetchUnreadNotificationCountUseCase: FetchUnreadNotificationCountUseCase,
    private val updateReadNotificationStatusUseCase: UpdateReadNotificationStatusUseCase,
    val deleteNotificationUseCase: DeleteNotificationUseCase,
    val deleteAllNotificationUseCase: DeleteAllNotificationUseCase,
    val readAllNotificationUseCase: ReadAllNotificationUseCase,
    val getQuestionByIdUseCase: GetQuestionByIdUseCase,
    val checkPriorityQueueUseCase: CheckPriorityQueueUseCase
) : ScopedViewModel() {

    /**
     * Pages are counted from 0. PAGE_SIZE is the item count that marks a full page, and
     * setCurrentPage uses it to decide whether another page may exist.
     */
    companion object {
        private const val FIRST_PAGE: Int = 0
        private const val PAGE_SIZE: Int = 20
    }

    /**
     * Each success holds only the page just fetched, not everything loaded so far.
     */
    val notificationListLiveData: MutableLiveData<Result<List<NotificationResponse>>> = MutableLiveData()
    private val insertNotificationLiveData: MutableLiveData<List<BaseNotificationData>> = MutableLiveData()
    /**
     * Filled by fetchUnreadNotificationCount, which fetchNotificationList also triggers after a
     * first-page load.
     */
    val unreadNotificationCountLiveData: MutableLiveData<Result<Int>> = MutableLiveData()
    private val updateReadNotificationStatusLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    /**
     * On success it carries the row position passed to deleteNotification, not the notification
     * id.
     */
    val deleteNotificationLiveData: MutableLiveData<Result<Int>> = MutableLiveData()
    val deleteAllNotificationLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    val readAllNotificationLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    val getQuestionByIdLiveData: MutableLiveData<Result<QuestionModel>> = MutableLiveData()

    /**
     * The page fetchNotificationList requests. It starts at FIRST_PAGE and changes only in
     * resetCurrentPage and setCurrentPage.
     */
    internal var mCurrentPage: Int = FIRST_PAGE
    /**
     * Holds the size of the most recent page only, not a running total; setCurrentPage compares it
     * with PAGE_SIZE.
     */
    internal var mLoadedItemCount: Int = 0


    /**
     * The result goes to the callback instead of a LiveData: null on success, else the failure.
     */
    fun checkPriorityQuestionQueue(questionId: Int, callback: (throwable: Throwable?) -> Unit) {
        // A thrown exception reaches the callback through the catch, just as a ResultFailed
        // reaches it through the safe cast below.
        viewModelScope.dispatch {
            try {
                checkPriorityQueueUseCase.execute(questionId).let { callback((it as? ResultFailed)?.failed) }
            } catch (e: Throwable) {
                callback(e)
            }
        }
    }

    fun deleteAllNotification() {
        viewModelScope.launch {
            deleteAllNotificationLiveData.postValue(ResultLoading)
            try {
                // No return value is used here, so success is reported as a plain true.
                deleteAllNotificationUseCase()
                deleteAllNotificationLiveData.postValue(ResultSuccess(true))
            } catch (e: Throwable) {
                deleteAllNotificationLiveData.postValue(ResultFailed(e))
            }
        }
    }

    fun deleteNotification(notificationId: Int, position: Int) {
        viewModelScope.launch {
            deleteNotificationLiveData.postValue(ResultLoading)
            try {
                // The same position is echoed in ResultSuccess, which lets the observer match the
                // result to a row.
                deleteNotificationUseCase(notificationId, position)
                deleteNotificationLiveData.postValue(ResultSuccess(position))
            } catch (e: Throwable) {
                deleteNotificationLiveData.postValue(ResultFailed(e))
            }
        }
    }

    fun fetchNotificationList() {
        viewModelScope.launch {
            notificationListLiveData.postValue(ResultLoading)
            try {
                val notifications = fetchNotificationUseCase(mCurrentPage)
                // Overwrites rather than adds, so it holds this page's size. For example, 20 items
                // here allow a later setCurrentPage(1) to fetch, while 12 block it.
                mLoadedItemCount = notifications.size
                notificationListLiveData.postValue(ResultSuccess(notifications))
                // The list header's read-all count comes with the first page.
                if (mCurrentPage == FIRST_PAGE) fetchUnreadNotificationCount()
            } catch (e: Throwable) {
                notificationListLiveData.postValue(ResultFailed(e))
            }
        }
    }

    /**
     * Posts no ResultLoading, so observers see only the final count or the failure.
     */
    fun fetchUnreadNotificationCount() {
        viewModelScope.launch {
            try {
                val count = fetchUnreadNotificationCountUseCase()
                unreadNotificationCountLiveData.postValue(ResultSuccess(count))
            } catch (e: Throwable) {
                unreadNotificationCountLiveData.postValue(ResultFailed(e))
            }
        }
    }

    fun getDeleteAllNotification(): LiveData<Result<Boolean>> {
        return deleteAllNotificationLiveData
    }

    fun getDeleteNotification(): LiveData<Result<Int>> {
        return deleteNotificationLiveData
    }

    fun getGetQuestionById(): LiveData<Result<QuestionModel>> {
        return getQuestionByIdLiveData
    }

    fun getInsertNotification(): LiveData<List<BaseNotificationData>> {
        return insertNotificationLiveData
    }

    fun getNotificationList(): LiveData<Result<List<NotificationResponse>>> {
        return notificationListLiveData
    }

    /**
     * Returns the Job so the caller can cancel or await the lookup; the result itself still
     * arrives through getQuestionByIdLiveData.
     */
    fun getQuestionById(questionId: Int): Job {
        return viewModelScope.launch {
            getQuestionByIdLiveData.postValue(ResultLoading)
            try {
                val question = getQuestionByIdUseCase(questionId)
                getQuestionByIdLiveData.postValue(ResultSuccess(question))
            } catch (e: Throwable) {
                getQuestionByIdLiveData.postValue(ResultFailed(e))
            }
        }
    }

    fun getReadAllNotification(): LiveData<Result<Boolean>> {
        return readAllNotificationLiveData
    }

    fun getUnreadNotificationCount(): LiveData<Result<Int>> {
        return unreadNotificationCountLiveData
    }

    fun getUpdateReadNotificationStatus(): LiveData<Result<Boolean>> {
        return updateReadNotificationStatusLiveData
    }

    /**
     * True while the page is 0, either before any paging or after resetCurrentPage.
     */
    fun isLoadedStartingPage(): Boolean {
        return mCurrentPage == FIRST_PAGE
    }

    fun readAllNotification() {
        viewModelScope.launch {
            readAllNotificationLiveData.postValue(ResultLoading)
            try {
                readAllNotificationUseCase()
                readAllNotificationLiveData.postValue(ResultSuccess(true))
            } catch (e: Throwable) {
                readAllNotificationLiveData.postValue(ResultFailed(e))
            }
        }
    }

    /**
     * Clearing mLoadedItemCount means a later setCurrentPage(1) is refused until the refetched
     * first page comes back full.
     */
    fun resetCurrentPage() {
        mCurrentPage = FIRST_PAGE
        mLoadedItemCount = 0
        fetchNotificationList()
    }

    /**
     * With a first page of 12 items, setCurrentPage(1) does nothing; with 20 items it sets the
     * page and fetches. Any page other than 1 is set and fetched without checking the count.
     */
    fun setCurrentPage(page: Int) {
        // Page 1 is only requested when the previous load filled a whole page
        if (page != 1 || mLoadedItemCount >= PAGE_SIZE) {
            mCurrentPage = page
            fetchNotificationList()
        }
    }

    /**
     * Like fetchUnreadNotificationCount, this posts no loading state, and success carries only
     * true.
     */
    fun updateReadNotificationStatus(notificationId: Int) {
        viewModelScope.launch {
            try {
                updateReadNotificationStatusUseCase(notificationId)
                updateReadNotificationStatusLiveData.postValue(ResultSuccess(true))
            } catch (e: Throwable) {
                updateReadNotificationStatusLiveData.postValue(ResultFailed(e))
            }
        }
    }

}
