/*
 * Stateless singleton function that returns an empty list each time it is invoked.
 */
package unnamed

object EmptyCollectionLambda : () -> Collection<Nothing> {
	override fun invoke(): Collection<Nothing> = emptyList()
}
