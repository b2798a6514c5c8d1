/*
 * Serves as one callback for three jobs chosen by kind. Kind 0 adds rows to a lazy list, and kinds
 * 1 and 2 fill an analytics parameter map. The position and index fields mean different things for
 * each kind: an item count for 0, a position and index for 1, and quiz and result ids for 2.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyGridScopeImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.melnevex.garvato.services.model.enums.ShareAction

internal class EventLambda(
    private val position: Int,
    private val index: Int,
    private val kind: Int,
    private val payload: Any?
) : (Any?) -> Unit {
    /**
     * The secondary constructor fixes kind to 1 and stores id as the payload, so a null id becomes
     * the text "null" in the map.
     */
    constructor(position: Int, index: Int, id: Int?) : this(position, index, 1, id)

    private fun trackEvent(params: MutableMap<String, String>) {
        when (kind) {
            1 -> {
                params["id"] = payload.toString()
                params["position"] = position.toString()
                params["index"] = index.toString()
            }
            else -> {
                // Any kind other than 1 is logged as a share event, so payload must be a
                // ShareAction or the cast throws.
                params["quiz_id"] = position.toString()
                params["result_id"] = index.toString()
                params["type"] = (payload as ShareAction).name
            }
        }
    }

    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val lazyListScope = scope as LazyListScope
                // Here position is the number of items and the keys are null. GridRowContentLambda
                // renders each item from index and the grid scope held in payload.
                lazyListScope.items(
                    position,
                    null,
                    composableLambdaInstance(
                        -985536118,
                        true,
                        null,
                        GridRowContentLambda(index, payload as LazyGridScopeImpl)
                    )
                )
            }
            // Kinds 1 and 2 both write into the caller's map, so scope must be a mutable string
            // map.
            1 -> trackEvent(scope as MutableMap<String, String>)
            else -> trackEvent(scope as MutableMap<String, String>)
        }
    }
}
