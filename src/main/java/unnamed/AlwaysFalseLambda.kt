package unnamed

/**
 * A single shared predicate that returns false for any argument.
 */
object AlwaysFalseLambda : (Any) -> Boolean {

    override fun invoke(t: Any): Boolean {
        return false
    }

}
