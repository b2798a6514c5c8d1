/*
 * Runs the profile update use case with a null argument.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.UpdateProfileUseCaseImpl

internal suspend fun UpdateProfileUseCaseImpl.updateProfileContinuation() = execute(null)
