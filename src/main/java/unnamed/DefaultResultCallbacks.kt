package unnamed

/** The do-nothing default for a failed Result (MainActivityCallbacks2's referral dialog). */
object DefaultFailedCallback : (Throwable) -> Unit {
    val INSTANCE: DefaultFailedCallback get() = this
    override fun invoke(failed: Throwable) {}
}

/** The do-nothing default for a loading Result (MainActivityCallbacks2's referral dialog). */
object DefaultLoadingCallback : () -> Unit {
    val INSTANCE: DefaultLoadingCallback get() = this
    override fun invoke() {}
}
