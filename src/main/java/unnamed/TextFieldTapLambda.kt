/*
 * Builds one of two callbacks, chosen by the constructor: the role and label constructor sets kind
 * 0, which fills in click semantics, and the text-field constructor sets kind 1, which handles a
 * tap at an offset. Both constructors store their arguments in the same untyped fields, so each
 * field's meaning depends on kind and invoke casts them back. The tap path requests focus first,
 * then either moves the cursor or clears the selection.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.tapToFocus
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldTapLambda : (Any?) -> Any? {
    /**
     * 0 for the semantics callback, 1 for the tap callback; any value other than 0 takes the tap
     * path.
     */
    val kind: Int
    /**
     * Holds the focus requester for taps or the click label for semantics.
     */
    val requester: Any?
    val enabled: Boolean
    /**
     * Holds the selection manager for taps or the long-click label for semantics.
     */
    val manager: Any?
    val mapping: Any?
    val callback: Any
    /**
     * Holds the text field state for taps, or the optional role for semantics.
     */
    val target: Any?

    constructor(
        state: TextFieldState,
        requester: FocusRequester,
        enabled: Boolean,
        manager: TextFieldSelectionManager,
        mapping: OffsetMapping,
        callback: MultiCaseLambda,
    ) {
        this.kind = 1
        this.target = state
        this.requester = requester
        this.enabled = enabled
        this.manager = manager
        this.mapping = mapping
        this.callback = callback
    }

    constructor(
        role: Role?,
        onClickLabel: String?,
        onLongClick: (() -> Unit)?,
        onLongClickLabel: String?,
        enabled: Boolean,
        onClick: (() -> Unit),
    ) {
        this.kind = 0
        this.target = role
        this.requester = onClickLabel
        this.mapping = onLongClick
        this.manager = onLongClickLabel
        this.enabled = enabled
        this.callback = onClick
    }

    override operator fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> {
                val semantics = p as SemanticsPropertyReceiver
                // A null role leaves the semantics role unset.
                if (target as Role? != null) {
                    semantics.role = (target) as Role
                }
                semantics.onClick(
                    (requester) as String?,
                    DelegatingLambda(
                        callback as (() -> Unit),
                        0,
                    ),
                )
                // A long-click action is only added when a long-click callback was given; its
                // label alone adds nothing.
                if (mapping as (() -> Unit)? != null) {
                    semantics.onLongClick(
                        (manager) as String?,
                        DelegatingLambda(
                            mapping as (() -> Unit),
                            1,
                        ),
                    )
                }
                if (!enabled) {
                    semantics.disabled()
                }
                Unit
            }
            else -> {
                val offset = p as Offset
                val state = target as TextFieldState
                // Focus is requested before the checks below read hasFocus; enabled is passed
                // negated.
                tapToFocus(
                    state,
                    requester as FocusRequester,
                    enabled.not(),
                )
                if (state.hasFocus) {
                    // Without an active selection the tap places the cursor, which needs a layout
                    // result; with one, the tap clears the selection at that offset instead.
                    if (state.selectionIsOn.not()) {
                        state.layoutResult?.let { layoutResult ->
                            TextFieldDelegate.setCursorOffset(
                                offset,
                                layoutResult,
                                state.processor,
                                mapping as OffsetMapping,
                                callback as (TextFieldValue) -> Unit,
                            )
                        }
                    } else {
                        (manager as TextFieldSelectionManager).deselect(
                            offset,
                        )
                    }
                }
                Unit
            }
        }
}
