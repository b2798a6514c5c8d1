package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Class whose only constructor takes a [DefaultConstructorMarker] and does nothing with it.
 */
class DefaultArgsConstructorStub(
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker
)
