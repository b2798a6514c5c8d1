/*
 * Suspends while GlobalSnapshotManager synchronizes snapshot state, and returns nothing.
 */
package unnamed

import androidx.compose.ui.platform.GlobalSnapshotManager

suspend fun SynchronizeSnapshotsLambda() {
    GlobalSnapshotManager.synchronize()
}
