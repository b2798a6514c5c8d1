/*
 * Tests a sharing command, giving true for any command other than START, for example STOP.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand

class SharingCommandPredicate {

    suspend operator fun invoke(command: SharingCommand) = command != SharingCommand.START

}
