package unnamed

/**
 * Told the URL of an uploaded file (CreateLiveScheduleActivity's cover upload).
 */
interface UploadFinishListener {
    fun onUploadFinish(url: String)
}
