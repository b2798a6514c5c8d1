package unnamed

// Closes the previous value's source and passes the next value through.
suspend fun SwapAndCloseLambda(prev: CachedPagingData, next: CachedPagingData): CachedPagingData {
    // Only prev's cachedFlow is closed; next is returned untouched.
    prev.cachedFlow.close()
    return next
}
