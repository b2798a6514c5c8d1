/*
 * Defines the data operations behind each notification use case in this package: bulk delete, bulk
 * mark-read, single delete, single mark-read, paged listing, unread count and question lookup by
 * id. Each method is a suspend function that returns a Result, so callers must run it from a
 * coroutine and unwrap the Result.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.repository

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.Result

interface NotificationRepository {
  suspend fun deleteAllNotification(): Result<Boolean>
  suspend fun deleteNotification(notificationId: Int, position: Int): Result<Int>
  suspend fun fetchNotification(page: Int): Result<List<NotificationResponse>>
  suspend fun fetchUnreadNotificationCount(): Result<Int>
  suspend fun readAllNotification(): Result<Boolean>
  suspend fun updateReadNotificationStatus(notificationId: Int): Result<Boolean>
  suspend fun getQuestionById(questionId: Int): Result<QuestionModel>
}
