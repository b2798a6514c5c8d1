/*
 * Yields the paths of a PathTreeWalk in depth-first pre-order, using a stack of nodes rather than
 * recursion. Each directory is pushed with an iterator over the children from
 * DirectoryTreeCollector. The loop yields the top node's next child and pushes that child if it is
 * a directory, and it pops a node once its children run out. A directory is yielded before its
 * contents, and only when includeDirectories is set. A non-directory is yielded if it exists
 * without following links.
 */
package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

private suspend fun SequenceScope<Path>.iteratePaths(pathTreeWalk: PathTreeWalk) {
    val state =
        ArrayDeque<PathIteratorNode>()
    val directoryTree = DirectoryTreeCollector(pathTreeWalk.followLinks)
    val node =
        PathIteratorNode(
            start = pathTreeWalk.start,
            key = keyOf(pathTreeWalk.start, pathTreeWalk.linkOptions),
            parent = null,
        )

    val startPath = node.path
    if (startPath.isDirectory(*pathTreeWalk.linkOptions)) {
        // The cycle check runs before the yield, so a directory that would loop is never returned
        // and instead ends the walk with an error.
        if (node.createsCycle()) {
            FileSystemErrors.prepareLoopError()
            throw FileSystemErrors.loopError(startPath.toString())
        }
        if (pathTreeWalk.includeDirectories) yield(startPath)
        // This is checked again because the file system can change while the sequence is suspended
        // at yield.
        if (startPath.isDirectory(*pathTreeWalk.linkOptions)) {
            node.iterator = directoryTree.collectNodes(parentNode = node).iterator()
            state.addLast(node)
        }
    } else if (startPath.exists(LinkOption.NOFOLLOW_LINKS)) {
        yield(startPath)
    }

    while (state.isNotEmpty()) {
        // Only nodes whose iterator was just set are pushed, so this is never null.
        val currentIterator = state.last().iterator!!
        if (currentIterator.hasNext()) {
            // reached the next child in the current parent
            val currentNode = currentIterator.next()
            val currentPath = currentNode.path
            if (currentPath.isDirectory(*pathTreeWalk.linkOptions)) {
                if (currentNode.createsCycle()) {
                    FileSystemErrors.prepareLoopError()
                    throw FileSystemErrors.loopError(currentPath.toString())
                }
                if (pathTreeWalk.includeDirectories) yield(currentPath)
                if (currentPath.isDirectory(*pathTreeWalk.linkOptions)) {
                    currentNode.iterator = directoryTree.collectNodes(
                        parentNode = currentNode
                    ).iterator()
                    state.addLast(currentNode)
                }
            } else if (currentPath.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(currentPath)
            }
        } else {
            // there are no more children in the current parent
            state.removeLast()
        }
    }
}
