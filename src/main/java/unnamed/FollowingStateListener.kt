package unnamed

/** Told when a follow or unfollow request has finished (ReportHelper's follow calls). */
interface FollowingStateListener {
    fun onRequestFollowingFinish()
}
