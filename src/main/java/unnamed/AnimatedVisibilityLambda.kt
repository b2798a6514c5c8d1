/*
 * Captures every argument of an AnimatedVisibility call so the call can be handed around as a
 * plain composable lambda. Invoking it forwards the stored values unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnimatedVisibilityLambda(
                private val visible: Boolean,
                private val modifier: Modifier,
                private val enter: EnterTransition,
                private val exit: ExitTransition,
                private val initiallyVisible: Boolean,
                private val content: @Composable () -> Unit,
            ) : @Composable () -> Unit {
                @Composable
                override fun invoke() {
                    // Arguments are positional, so their order must match the called overload's
                    // parameter list.
                    AnimatedVisibility(
                        visible,
                        modifier,
                        enter,
                        exit,
                        initiallyVisible,
                        content
                    )
                }

            }
