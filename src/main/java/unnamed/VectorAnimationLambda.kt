package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.Keyframe
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup

/** Lambdas that render a vector group or add a keyframe to a keyframes spec. */
object VectorAnimationLambda {
    /** Adds the keyframe's fraction at the given time with the given easing. */
    val FractionKeyframeSpec: KeyframesSpec.KeyframesSpecConfig<Any?>.(Keyframe<*>, Int, Easing) -> Unit =
        { keyframe, startTimeMillis, easing ->
            at(keyframe.fraction, startTimeMillis) with easing
        }

    /** Adds the keyframe's value at the given time with the given easing. */
    val SecondValueKeyframeSpec: KeyframesSpec.KeyframesSpecConfig<Any?>.(Keyframe<*>, Int, Easing) -> Unit =
        { keyframe, startTimeMillis, easing ->
            at(keyframe.value, startTimeMillis) with easing
        }

    /** Adds the keyframe's value at the given time with the given easing. */
    val ValueKeyframeSpec: KeyframesSpec.KeyframesSpecConfig<Any?>.(Keyframe<*>, Int, Easing) -> Unit =
        { keyframe, startTimeMillis, easing ->
            at(keyframe.value, startTimeMillis) with easing
        }

    /** Renders a vector group with the given overrides. */
    val VectorGroupRenderer: @Composable (VectorGroup, Map<String, VectorConfig>) -> Unit =
        { group, overrides ->
            RenderVectorGroup(group, overrides)
        }
}
