/*
 * Calls UserService.getMeInfoPrivate once and turns the retrofit Response it returns into a result
 * through convertToResult. The work is a two-step state machine. create builds a fresh instance
 * tied to a completion continuation. invoke starts that instance at label 0. invokeSuspend runs
 * again with label 1 when the service call resumes after suspending.
 */
package unnamed

import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class FetchMeInfoLambda(
    val repository: UserRepositoryImpl,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the service call and 1 once it has been issued. Any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchMeInfoLambda(repository, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The scope argument is only cast and is never used. Each call runs on a new instance, so
        // separate runs never share label.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchMeInfoLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val meInfoPrivate: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val userService = repository.userService
                label = 1
                // Calls the suspend function with this continuation so that its resumption comes back here.
                val getMeInfo = UserService::getMeInfoPrivate as Function2<UserService, Continuation<Any?>, Any?>
                meInfoPrivate = getMeInfo.invoke(userService, this)
                // COROUTINE_SUSPENDED means the response arrives later through invokeSuspend with
                // label 1, so nothing is converted yet.
                if (meInfoPrivate === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A failed service call is rethrown here and never reaches convertToResult.
                meInfoPrivate = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (meInfoPrivate as Response<Any?>).convertToResult()
    }
}
