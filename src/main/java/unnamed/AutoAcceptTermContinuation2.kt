/*
 * Suspends while accepting the latest term, passing null as its only argument.
 */
package unnamed

import com.melnevex.garvato.flow.login.register.domain.AutoAcceptTermUseCaseImpl

internal suspend fun AutoAcceptTermUseCaseImpl.autoAcceptTerm() =
  this@autoAcceptTerm.acceptLatestTerm(null)
