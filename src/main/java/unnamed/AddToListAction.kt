/*
 * Appends every string it is invoked with to the supplied list, whatever the mode value.
 */
package unnamed

class AddToListAction(
    private val mode: Int,
    private val list: ArrayList<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (mode == 0 || mode != 1) {
            list.add(value)
        } else list.add(value)
    }
}
