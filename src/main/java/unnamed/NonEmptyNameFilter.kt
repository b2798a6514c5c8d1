/*
 * Matches only classes whose simple name is empty, such as anonymous classes.
 */
package unnamed

object NonEmptyNameFilter : Function1<Class<*>, Boolean> {
    override fun invoke(it: Class<*>): Boolean {
        val simpleName = it.simpleName
        return simpleName.length == 0
    }
}
