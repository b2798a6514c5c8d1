/*
 * Suspend lambda that passes its value to the transform reached through owner.parent.outer and
 * returns that result.
 */
package unnamed

public class InvokeWithValueCoroutine(
	private val owner: PageEventTransform<Any>
) : suspend (Any?) -> Any? {
	override suspend fun invoke(value: Any?): Any? {
		return owner.parent.outer.transform.invoke(value)
	}
}
