/*
 * Suspending predicate that returns true for any non-null value.
 */
package unnamed

class NotNullCheckLambda {

    suspend fun invokeSuspend(value: Any?): Boolean {
        return value!=null
    }
}
