package unnamed

/** Marks the Android 8 channel code path of ADMessagingService and RecorderService; nothing to set up. */
object NotificationChannelHelper {
    fun prepareChannel() {}

    fun prepare() {}
}
