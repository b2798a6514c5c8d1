/*
 * Deferred call to one of three user-context providers, picked by kind: 0 patches a quiz, 1 edits
 * services, anything else reports a post.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedReportBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesBodyModel
import com.melnevex.garvato.flow.quiz.model.QuizPatchBody
import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class ServiceCallable : Callable<Any?> {
    private val context: UserContext
    private val id: Int
    private val payload: Any?
    private val kind: Int

    constructor(context: UserContext, id: Int, payload: Any?, kind: Int) {
        this.context = context
        this.id = id
        this.payload = payload
        this.kind = kind
    }

    /**
     * Shortcut for post reports that fixes kind to 2, which falls to the report branch.
     */
    constructor(context: UserContext, payload: FeedReportBodyModel, id: Int) : this(context, id, payload, 2)

    /**
     * The payload is cast to the type its branch expects, so a mismatched payload throws
     * ClassCastException only when call runs.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> context.mQuizProvider.patchQuiz(id, payload as QuizPatchBody)
            1 -> context.mServicesProvider.editServices(id, payload as ServicesBodyModel)
            else -> context.mFeedProvider.reportPost(payload as FeedReportBodyModel, id)
        }
    }
}
