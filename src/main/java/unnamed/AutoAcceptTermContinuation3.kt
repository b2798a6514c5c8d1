/*
 * Holds a use case and, when resumed, calls its acceptTerm with both arguments null.
 */
package unnamed

import com.melnevex.garvato.flow.login.register.domain.AutoAcceptTermUseCaseImpl

class `AutoAcceptTermContinuation3`(
  public val `$useCase`: AutoAcceptTermUseCaseImpl,
) {
  internal suspend fun resume() {
    `$useCase`.acceptTerm(null, null)
  }
}
