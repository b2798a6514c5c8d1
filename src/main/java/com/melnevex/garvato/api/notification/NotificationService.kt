/*
 * Declares notification endpoints: paged fetching, the unread count, marking one or all
 * notifications as read, hiding one or all, disabling notifications for a device, and fetching a
 * question by id. No method here takes an Authorization argument.
 */
package com.melnevex.garvato.api.notification

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.leftdrawer.model.NotificationCountModel
import com.melnevex.garvato.models.response.NotificationResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * The defaults request page 0 with 20 items, so a call with no arguments fetches
     * /user/me/notification?length=20&page=0.
     */
    @GET("/user/me/notification")
    suspend fun fetchNotification(@Query("length") length: Int = 20,
                                  @Query("page") page: Int = 0): Response<List<NotificationResponse>>

    @GET("/user/me/notification/count")
    suspend fun fetchUnReadNotificationCount(): Response<NotificationCountModel>

    @POST("/user/me/Notification/read")
    suspend fun readAllNotification(): Response<Any>

    @POST("/user/me/Notification/read/{notification_id}")
    suspend fun updateReadNotificationStatus(@Path("notification_id") notificationId: Int): Response<Any>

    /**
     * The id is an Int, so this route can never produce the literal "all" segment that
     * deleteAllNotification uses.
     */
    @DELETE("/notification/hide/{notification_id}")
    suspend fun deleteNotification(@Path("notification_id") notificationId: Int): Response<Any>

    @DELETE("/notification/hide/all")
    suspend fun deleteAllNotification(): Response<Any>

    /**
     * The deviceId is sent as a query parameter, not in the path, and only the status comes back.
     */
    @POST("/notification/disable")
    suspend fun disableNotification(@Query("deviceId") deviceId: String): Response<Unit>

    @GET("/questions/{question_id}")
    suspend fun getQuestionById(@Path("question_id") questionId: Int): Response<QuestionModel>

}
