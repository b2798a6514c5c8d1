package unnamed

/**
 * Yields all of [sequence], or the sequence from [sequenceProvider] when [sequence] is empty.
 */
fun sequenceYieldAll(sequence: Sequence<Any?>, sequenceProvider: () -> Sequence<Any?>): Sequence<Any?> = kotlin.sequences.sequence {
    // The source is iterated only once, so a one-shot sequence works, and the provider is called
    // only when it is empty.
    val iterator = sequence.iterator()
    if (iterator.hasNext()) {
        yieldAll(iterator)
    } else {
        yieldAll(sequenceProvider())
    }
}
