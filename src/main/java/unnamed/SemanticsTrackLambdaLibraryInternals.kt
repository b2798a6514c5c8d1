// Copy of Compose semantics internals (SemanticsTrackLambda kinds 0-1: contentDescription/role, testTag; no app code
// builds them; the app uses the tracking kinds), moved out of SemanticsTrackLambda.kt and kept out of the build.
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

fun SemanticsTrackLambda.invokeLibraryKind(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = argument as SemanticsPropertyReceiver
                receiver.contentDescription = value
                // Kind 0 also marks the node with the image role, not just a description.
                receiver.role = Role.Image
            }
            1 -> (argument as SemanticsPropertyReceiver).testTag = value
        }
        return Unit
}
