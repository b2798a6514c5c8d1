/*
 * Links a path and its value to a parent node; iterator starts as null.
 */
package unnamed

import java.nio.file.Path

class PathIteratorNode(
    val path: Path,
    val value: Any?,
    val parent: PathIteratorNode?
) {
    var iterator: Iterator<*>? = null
}
