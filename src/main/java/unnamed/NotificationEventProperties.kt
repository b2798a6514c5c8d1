/*
 * Acts as a function that writes one notification's id, title, body and action URL into a caller's
 * mutable property map, overwriting any existing keys, and adds the type only when it is non-null.
 */
package unnamed

class NotificationEventProperties(
        private val notificationId: Int,
        private val title: String,
        private val body: String,
        private val actionUrl: String,
        private val type: String?
):Function1<MutableMap<String, Any>, Unit> {
    override fun invoke(props: MutableMap<String, Any>) {
        props["notification_id"] = notificationId
        props["notification_title"] = title
        props["notification_body"] = body
        props["notification_action_url"] = actionUrl
        type?.let {
            props["notification_type"] = it
        }
    }
}
