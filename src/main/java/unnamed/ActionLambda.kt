// Needed for Duration.toDelayMillis()
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.toDelayMillis

/**
 * Wraps a one-argument action and, depending on caseIndex, reshapes the argument before calling it
 * or reshapes the result after; any caseIndex outside 0 to 19 falls through to the Throwable
 * branch.
 */
class ActionLambda(
    val caseIndex: Int,
    val action: kotlin.Function1<kotlin.Any?, kotlin.Any?>,
) : kotlin.jvm.internal.Lambda<kotlin.Any?>(1), kotlin.Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Each case casts p1 to the type it expects, so an argument of the wrong type throws
     * ClassCastException here rather than reaching the action.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        when (caseIndex) {
            0 -> {
                // Only the width is replaced: for IntSize(100, 40) and an action that halves its
                // input, the result is IntSize(50, 40); the action must return a java.lang.Number.
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntSize(
                    (action.invoke(size.width) as java.lang.Number).intValue(),
                    size.height,
                )
            }
            1 -> {
                // Only the height goes through the action, so IntSize(100, 40) with a halving
                // action gives IntSize(100, 20).
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntSize(
                    size.width,
                    (action.invoke(size.height) as java.lang.Number).intValue(),
                )
            }
            2 -> {
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntSize(
                    (action.invoke(size.width) as java.lang.Number).intValue(),
                    size.height,
                )
            }
            3 -> {
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntSize(
                    size.width,
                    (action.invoke(size.height) as java.lang.Number).intValue(),
                )
            }
            4 -> {
                // The width becomes a horizontal offset: IntSize(100, 40) with an action returning
                // the negated width yields IntOffset(-100, 0).
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntOffset(
                    x = (action.invoke(size.width) as java.lang.Number).intValue(),
                    y = 0,
                )
            }
            5 -> {
                // The height becomes a vertical offset with x fixed at 0.
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntOffset(
                    x = 0,
                    y = (action.invoke(size.height) as java.lang.Number).intValue(),
                )
            }
            6 -> {
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntOffset(
                    x = (action.invoke(size.width) as java.lang.Number).intValue(),
                    y = 0,
                )
            }
            7 -> {
                val size = p1 as androidx.compose.ui.unit.IntSize
                return androidx.compose.ui.unit.IntOffset(
                    x = 0,
                    y = (action.invoke(size.height) as java.lang.Number).intValue(),
                )
            }
            8 -> {
                // The text is wrapped in a TextFieldValue whose cursor sits after the last
                // character, so "abc" gets TextRange(3); true is returned whatever the action
                // returns.
                val annotatedString = p1 as androidx.compose.ui.text.AnnotatedString
                action(
                    androidx.compose.ui.text.input.TextFieldValue(
                        annotatedString.text,
                        androidx.compose.ui.text.TextRange(annotatedString.text.length),
                    ),
                )
                return true
            }
            9 -> {
                val list = p1 as List<Any?>
                val map = LinkedHashMap<String, Any?>()
                // The list holds alternating keys and values, so an odd length fails the check
                // with IllegalStateException before any entry is added; ["a", 1, "b", 2] becomes
                // {a=1, b=2}, and a repeated key keeps its last value.
                check(list.size % 2 == 0)
                var i = 0
                while (i < list.size) {
                    map.put(
                        /* key = */ list[i] as String,
                        /* value = */ list[i + 1],
                    )
                    i += 2
                }
                return action(map)
            }
            10 -> {
                val set = p1 as androidx.compose.runtime.snapshots.SnapshotIdSet
                val actionLambda = action
                var snapshotId: Int
                // Reading and bumping nextSnapshotId under the snapshot lock keeps two concurrent
                // callers from receiving the same id.
                synchronized(lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock()) {
                    snapshotId = androidx.compose.runtime.snapshots.SnapshotKt.nextSnapshotId
                    androidx.compose.runtime.snapshots.SnapshotKt.nextSnapshotId = snapshotId + 1
                }
                // The new read-only snapshot gets the reserved id, the incoming set as its invalid
                // set, and the action as its observer argument.
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.runtime.snapshots.ReadonlySnapshot(
                    snapshotId,
                    set,
                    actionLambda as ((Any) -> Unit)?
                )
            }
            11 -> {
                val set = p1 as androidx.compose.runtime.snapshots.SnapshotIdSet
                // The action builds the snapshot; its id is then added to openSnapshots under the
                // lock, so concurrent updates to that set cannot be lost.
                val snapshot = this.action(set) as androidx.compose.runtime.snapshots.Snapshot
                synchronized(lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock()) {
                    androidx.compose.runtime.snapshots.SnapshotKt.openSnapshots = androidx.compose.runtime.snapshots.SnapshotKt.openSnapshots.set(snapshot.id)
                }
                return snapshot
            }
            12 -> {
                val scope = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // The action draws before drawContent, so anything it draws ends up beneath the
                // wrapped content.
                this.action(scope)
                scope.drawContent()
                return kotlin.Unit
            }
            13 -> {
                val node = p1 as androidx.compose.ui.node.LayoutNode
                this.action(androidx.compose.ui.layout.TestModifierUpdater(node))
                return kotlin.Unit
            }
            14 -> {
                val view = p1 as android.view.View
                this.action(view)
                return kotlin.Unit
            }
            15 -> {
                val view = p1 as android.view.View
                this.action(view)
                return kotlin.Unit
            }
            16 -> {
                val value = p1
                // A null argument is skipped and the action is never called.
                if (value != null) {
                    this.action(value)
                }
                return kotlin.Unit
            }
            17 -> {
                val type = p1 as kotlin.reflect.jvm.internal.impl.types.KotlinType
                return this.action(type).toString()
            }
            18 -> {
                val value = p1
                this.action(value)
                // The action runs for its side effect only; the original value is returned
                // unchanged.
                return value
            }
            19 -> {
                return (action(p1) as kotlin.time.Duration).toDelayMillis()
            }
            else -> {
                // The action maps the exception to a replacement. The replacement is kept only
                // when its message equals the original's message or the original's toString();
                // otherwise the result is null. If the action throws or returns a non-Throwable,
                // runCatching also yields null.
                val exception = p1 as Throwable
                return runCatching {
                    val newException = this@ActionLambda.action.invoke(exception) as Throwable
                    if (exception.message != newException.message &&
                        newException.message != exception.toString()
                    ) {
                        null
                    } else {
                        newException
                    }
                }.getOrNull()
            }
        }
    }
}
