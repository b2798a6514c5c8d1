/*
 * Holds top-level lambda values for Compose, Navigation and lifecycle APIs; each is one object
 * that is reused on every read. Several names share one private helper: three view-parent lambdas,
 * two context unwrappers, two start-destination lambdas and three WeakReference checks. Changing a
 * helper therefore changes every alias that uses it. Many values are empty receivers that ignore
 * their input. Only the snapshot scheduler touches shared state, a flag on GlobalSnapshotManager.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.getOuterSemantics
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.PopUpToBuilder
import java.lang.ref.WeakReference

/**
 * Only a ContextWrapper yields its base context and any other Context yields null, so applying it
 * repeatedly walks outward and ends with null after the innermost non-wrapper.
 */
private fun unwrapContext(context: Context): Context? {
    return if (context is ContextWrapper) context.baseContext else null
}

/**
 * The safe cast returns null both at the root and when the ViewParent is not itself a View.
 */
private fun getParentView(view: View): View? {
    val parent = view.parent
    return parent as? View
}

/**
 * Climbs only when this destination is its graph's start destination; for a graph with
 * startDestinationId 5, child id 5 gets the graph and child id 7 gets null.
 */
private fun getParentDestination(destination: NavDestination): NavDestination? {
    val parent = destination.parent
    return if (parent != null && parent.startDestinationId == destination.id) {
        destination.parent
    } else {
        null
    }
}

/**
 * saveState keeps the state of popped destinations so that Navigation can restore it later.
 */
private fun configurePopUpTo(popUpTo: PopUpToBuilder) {
    popUpTo.saveState = true
}

private fun hasOuterSemantics(layoutNode: LayoutNode): Boolean {
    return layoutNode.getOuterSemantics() != null
}

/**
 * Comparing with true turns a null anywhere in the chain into false.
 */
private fun mergesDescendantSemantics(layoutNode: LayoutNode): Boolean {
    return layoutNode
        .getOuterSemantics()
        ?.collapsedSemanticsConfiguration()
        ?.isMergingSemanticsOfDescendants == true
}

/**
 * True once the referent has been collected or cleared.
 */
private fun isCleared(it: WeakReference<*>) = it.get() == null

// Schedules the snapshot task only while the flag is not yet set.
val scheduleSnapshotTask: (Any) -> Unit = {
    if (!GlobalSnapshotManager.b) {
        GlobalSnapshotManager.b = true
        GlobalSnapshotManager.schedule(SnapshotLambdas.scheduledTask)
    }
}

val noInspectorInfo: InspectorInfo.() -> Unit = {}

val mergesDescendantsPredicate: (LayoutNode) -> Boolean = { mergesDescendantSemantics(it) }

val hasOuterSemanticsPredicate: (LayoutNode) -> Boolean = { hasOuterSemantics(it) }

/**
 * Expects the order text, selection start, selection end; for example ["abc", 1, 3] gives "abc"
 * with selection 1..3, while a shorter list or wrong types throw.
 */
val restoreTextFieldValue: (List<*>) -> TextFieldValue = {
    TextFieldValue(it[0] as String, TextRange(it[1] as Int, it[2] as Int))
}

val ignoreEditCommands: (List<*>) -> Unit = {}

val ignoreImeAction: (ImeAction) -> Unit = {}

val ignoreEditCommandList: (List<*>) -> Unit = {}

val ignoreImeActionPerformed: (ImeAction) -> Unit = {}

val noViewUpdate: View.() -> Unit = {}

val dialogSemantics: SemanticsPropertyReceiver.() -> Unit = { dialog() }

val emptyPlacement: Placeable.PlacementScope.() -> Unit = {}

val popupSemantics: SemanticsPropertyReceiver.() -> Unit = { popup() }

val savedStateHandlesVmInitializer: CreationExtras.() -> SavedStateHandlesVM = { SavedStateHandlesVM() }

val parentOfCurrentView: (View) -> View? = { getParentView(it) }

val parentOfView: (View) -> View? = { getParentView(it) }

val baseContextOf: (Context) -> Context? = { unwrapContext(it) }

val wrappedBaseContext: (Context) -> Context? = { unwrapContext(it) }

/**
 * Zero means no animation resource for entering or exiting.
 */
val noAnimation: AnimBuilder.() -> Unit = {
    enter = 0
    exit = 0
}

val savingPopUpTo: PopUpToBuilder.() -> Unit = { configurePopUpTo(this) }

val startDestinationParent: (NavDestination) -> NavDestination? = { getParentDestination(it) }

val startDestinationGraph: (NavDestination) -> NavDestination? = { getParentDestination(it) }

val noPopUpToOptions: PopUpToBuilder.() -> Unit = {}

val noPopUpToConfig: PopUpToBuilder.() -> Unit = {}

val viewParent: (View) -> View? = { getParentView(it) }

val viewNavController: (View) -> NavController? = { Navigation.getViewNavController(it) }

/**
 * launchSingleTop avoids stacking a second copy when the destination is already on top.
 */
val singleTopOptions: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }

val clearedReference: (WeakReference<*>) -> Boolean = { isCleared(it) }

val isReferenceCleared: (WeakReference<*>) -> Boolean = { isCleared(it) }

val referenceCleared: (WeakReference<*>) -> Boolean = { isCleared(it) }
