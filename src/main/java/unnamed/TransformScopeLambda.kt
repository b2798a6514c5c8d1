package unnamed

import androidx.compose.foundation.gestures.TransformScope

// Transform block that applies no transformation.
suspend fun transformScopeLambda(scope: TransformScope) {
}
