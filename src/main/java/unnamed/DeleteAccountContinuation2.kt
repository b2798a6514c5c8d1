/*
 * Carries the suspended state of DeleteAccountRepositoryImpl.deleteAccountTemporarily: each
 * resumption stores the incoming outcome in result, marks label and re-enters that method with
 * this same object.
 */
package unnamed

import com.melnevex.garvato.flow.account.repository.DeleteAccountRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteAccountContinuation2(@JvmField val repository: DeleteAccountRepositoryImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField
  var result: kotlin.Any? = null

  @JvmField
  var label: kotlin.Int = 0

  public override fun invokeSuspend(result: Result<Any?>): kotlin.Any? {
    // result receives the Result wrapper itself, not an unwrapped value.
    this.result = result
    // Flags the call as a resumption of this continuation.
    this.label = this.label or Int.MIN_VALUE
    return repository.deleteAccountTemporarily(this)
  }
}
