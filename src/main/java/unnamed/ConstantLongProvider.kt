/*
 * Returns the Long given at construction, whatever argument it is invoked with.
 */
package unnamed

class ConstantLongProvider(private val value:Long) : Function1<Any?, Long> {
    override fun invoke(p1:Any?): Long = value

}
