package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/**
 * Converts between [T] and [AnimationVector] in both directions using the given functions.
 */
class VectorConverter<T>(convertToVector: (T) -> AnimationVector, convertFromVector: (AnimationVector) -> T
) :
    TwoWayConverter<T, AnimationVector> {
    /**
     * Both functions are stored exactly as given, and nothing checks that they undo each other.
     */
    override val convertFromVector: (AnimationVector) -> T = convertFromVector
    override val convertToVector: (T) -> AnimationVector = convertToVector
}
