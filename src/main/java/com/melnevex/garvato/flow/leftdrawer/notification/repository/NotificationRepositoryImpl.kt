/*
 * Wraps each notification endpoint call in the app's Result type, so callers get neither raw
 * responses nor exceptions. Every method first asks NetworkHelper about connectivity and, when
 * offline, returns the injected noInternetException without calling the service. Otherwise it
 * awaits the service call and turns a successful HTTP status into ResultSuccess carrying a
 * method-specific value. Non-success statuses and thrown exceptions both map to the single
 * injected error Throwable. The methods share no mutable state and can be called in any order.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.repository

import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

/**
 * The two Throwables are returned as the same instances on every failure, so callers can compare
 * them by identity to tell offline from other errors.
 */
class NotificationRepositoryImpl(
    private val notificationService: NotificationService,
    private val networkHelper: NetworkHelper,
    private val noInternetException: Throwable,
    private val error: Throwable
) : NotificationRepository{

    /**
     * A successful response with a null body yields 0, e.g. an empty 200 body gives
     * ResultSuccess(0).
     */
    override suspend fun fetchUnreadNotificationCount(): Result<Int> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            notificationService.fetchUnReadNotificationCount().let { response ->
                if (response.isSuccessful) ResultSuccess(response.body()?.unreadCount ?: 0) else ResultFailed(error)
            }
        } catch (e: Exception){
            // A thrown exception is reported with the same error as a non-success status, so the
            // caller cannot tell the two cases apart.
            ResultFailed(error)
        }

    }

    override suspend fun getQuestionById(questionId: Int): Result<QuestionModel> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            notificationService.getQuestionById(questionId).let { response ->
                if (response.isSuccessful) ResultSuccess(response.body()) else ResultFailed(error)
            }
        } catch (e: Exception){
            ResultFailed(error)
        }
    }

    /**
     * Only the status matters here: the body is ignored, and failure comes back as ResultFailed
     * rather than ResultSuccess(false).
     */
    override suspend fun updateReadNotificationStatus(notificationId: Int): Result<Boolean> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            notificationService.updateReadNotificationStatus(notificationId).let { response ->
                if (response.isSuccessful) ResultSuccess(true) else ResultFailed(error)
            }
        } catch (e: Exception){
            ResultFailed(error)
        }
    }

    override suspend fun fetchNotification(page: Int): Result<List<NotificationResponse>> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            // The first parameter keeps the service's default value
            notificationService.fetchNotification(page = page).let { response ->
                if (response.isSuccessful) ResultSuccess(response.body()) else ResultFailed(error)
            }
        } catch (e: Exception){
            ResultFailed(error)
        }
    }

    /**
     * The position argument is never sent to the server; it is echoed back on success, e.g.
     * deleteNotification(42, 3) yields ResultSuccess(3), letting the caller locate the removed
     * row.
     */
    override suspend fun deleteNotification(notificationId: Int, position: Int): Result<Int> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            notificationService.deleteNotification(notificationId).let { response ->
                if (response.isSuccessful) ResultSuccess(position) else ResultFailed(error)
            }
        } catch (e: Exception){
            ResultFailed(error)
        }
    }

    override suspend fun deleteAllNotification(): Result<Boolean> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            notificationService.deleteAllNotification().let { response ->
                if (response.isSuccessful) ResultSuccess(true) else ResultFailed(error)
            }
        } catch (e: Exception){
            ResultFailed(error)
        }
    }

    override suspend fun readAllNotification(): Result<Boolean> {
        if (!networkHelper.isNetworkConnected()) return ResultFailed(noInternetException)
        return try {
            notificationService.readAllNotification().let { response ->
                if (response.isSuccessful) ResultSuccess(true) else ResultFailed(error)
            }
        } catch (e: Exception){
            ResultFailed(error)
        }
    }
}
