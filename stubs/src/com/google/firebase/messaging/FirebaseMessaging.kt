// Stand-in for Firebase Cloud Messaging (served only by Google's own repository): no push service,
// so there is no token and topic changes do nothing.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("No push service in this build"))

    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)
    fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
