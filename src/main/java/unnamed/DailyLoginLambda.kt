/*
 * Packs two unrelated callbacks into one (Any?) -> Unit object, picked by kind: kind 0 fills a
 * Compose keyframes spec from a PropertyValuesHolder1D's keyframes, and kind 1 writes daily login
 * tracking parameters into a string map. Each public constructor fixes the kind and the types of
 * source and payload. invoke casts them back, so the argument passed in must match the kind that
 * was built.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.vector.Keyframe
import androidx.compose.ui.graphics.vector.PropertyValuesHolder1D
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel

class DailyLoginLambda private constructor(
    val kind: Int,
    val value: Int,
    val source: Any?,
    val reward: Int,
    val nextReward: Int,
    val payload: Any?
) : (Any?) -> Unit {

    constructor(
        value: Int,
        reward: Int,
        nextReward: Int,
        source: PropertyValuesHolder1D<*>,
        payload: Function4<*, *, *, *, *>
    ) : this(0, value, source, reward, nextReward, payload)

    constructor(
        value: Int,
        source: DailyLoginModel,
        reward: Int,
        nextReward: Int,
        payload: String
    ) : this(1, value, source, reward, nextReward, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as KeyframesSpec.KeyframesSpecConfig<Any?>
                builder.durationMillis = value
                // The delay is reward minus value minus nextReward; for example, value 300, reward
                // 1000 and nextReward 200 give a delay of 500.
                builder.delayMillis = reward - value - nextReward
                for (keyframe in ((source as PropertyValuesHolder1D<*>).animatorKeyframes as List<Keyframe<Any?>>)) {
                    // Time is mirrored against the duration and truncated: with value 300,
                    // fraction 0.25 gives 225 and fraction 1 gives 0.
                    val time = ((1 - keyframe.fraction) * value).toInt()
                    (payload as Function4<KeyframesSpec.KeyframesSpecConfig<Any?>, Keyframe<Any?>, Int, Easing, Unit>).invoke(
                        builder,
                        keyframe,
                        time,
                        keyframe.interpolator.transpose()
                    )
                }
            }
            else -> {
                val params = p1 as MutableMap<String, String>
                MapHelpers.putIntAsString(params, "\$this\$trackEvent", value, "user_id")
                val dailyLoginModel = source as DailyLoginModel
                params.put("login_stake", dailyLoginModel.loginStakes.toString())
                params.put("next_login_stake", dailyLoginModel.nextLoginStake.toString())
                params.put("login_reward", reward.toString())
                params.put("login_next_reward", nextReward.toString())
                // For kind 1 the payload is the claim date string, and it is stored unchanged.
                params.put("login_claim_date", payload as String)
            }
        }
    }
}
