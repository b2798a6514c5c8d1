/*
 * Wraps one of two patch edits as a Callable whose result is the service call's return value. The
 * two public constructors differ only in argument order, and that order picks the edit.
 */
package unnamed

import com.melnevex.garvato.services.UserContext

import java.util.concurrent.Callable

internal class EditPatchCallable private constructor(
    // 0: edit question review, otherwise: edit scheduled live
    private val kind: Int,
    private val userContext: UserContext,
    private val targetId: Int,
    private val patchModels: List<Any>
) : Callable<Any> {

    /**
     * Target id before the patch list selects kind 1, the scheduled live edit.
     */
    constructor(userContext: UserContext, targetId: Int, patchModels: List<Any>) :
        this(1, userContext, targetId, patchModels)

    @Throws(Exception::class)
    override fun call(): Any {
        return when (kind) {
            0 -> userContext.mServicesProvider.editQuestionReview(patchModels as List<com.melnevex.garvato.services.model.JsonPatchModel>, targetId)
            else -> userContext.mLiveProvider.editScheduleLive(targetId, patchModels as List<com.melnevex.garvato.services.model.JsonPatchModel>)
        }
    }

    /**
     * Patch list before the target id selects kind 0, the question review edit.
     */
    constructor(userContext: UserContext, patchModels: List<Any>, targetId: Int) :
        this(0, userContext, targetId, patchModels)
}
