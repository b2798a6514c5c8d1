// Stand-in for Firebase Cloud Messaging's RemoteMessage (served only by Google's own repository).
package com.google.firebase.messaging

class RemoteMessage(val from: String?, val data: Map<String, String>, val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
