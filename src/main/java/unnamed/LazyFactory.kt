package unnamed

/**
 * kotlin.lazy for the app's factory objects (ServiceFactory, ActivityBindingFactory), which
 * produce Any?: the value is cast to the type the caller's property or variable asks for.
 */
object LazyFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> lazy(initializer: () -> Any?): Lazy<T> = kotlin.lazy { initializer() as T }
}
