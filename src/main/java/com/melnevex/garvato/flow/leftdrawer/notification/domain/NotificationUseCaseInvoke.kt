/*
 * Adds an operator invoke to each notification use case, so callers write useCase(args) instead of
 * calling execute. Each one turns the Result into a plain value through itemOrThrow, which means a
 * failure reaches the caller as a thrown exception that it has to catch.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * The notification use cases as MainNotificationViewModel calls them: each returns the item of a
 * successful result and throws the failure of a failed one.
 */
private fun <T> Result<T>.itemOrThrow(): T? = when (this) {
    is ResultSuccess -> item
    is ResultFailed -> throw failed
    is ResultLoading -> null
}

/**
 * A loading result or a null item gives an empty list.
 */
suspend operator fun FetchNotificationUseCase.invoke(page: Int): List<NotificationResponse> =
    execute(page).itemOrThrow().orEmpty()

/**
 * A loading result or a null item gives 0.
 */
suspend operator fun FetchUnreadNotificationCountUseCase.invoke(): Int = execute().itemOrThrow() ?: 0

/**
 * Calls that return Unit discard the item; what matters is whether the failure is thrown.
 */
suspend operator fun DeleteAllNotificationUseCase.invoke() {
    execute().itemOrThrow()
}

suspend operator fun DeleteNotificationUseCase.invoke(notificationId: Int, position: Int) {
    execute(notificationId, position).itemOrThrow()
}

suspend operator fun ReadAllNotificationUseCase.invoke() {
    execute().itemOrThrow()
}

suspend operator fun UpdateReadNotificationStatusUseCase.invoke(notificationId: Int) {
    execute(notificationId).itemOrThrow()
}

/**
 * Returns null for a loading result or a null item.
 */
suspend operator fun GetQuestionByIdUseCase.invoke(questionId: Int): QuestionModel? =
    execute(questionId).itemOrThrow()
