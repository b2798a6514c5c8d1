/*
 * Walks the tree under a directory node and records every directory and file it visits as a
 * PathIteratorNode. currentNode is never changed during the walk, so every node gets the starting
 * node as its parent. Directories keep their fileKey and files get null. Nodes are appended in
 * visit order and handed back by collectNodes.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import kotlin.collections.ArrayDeque
import kotlin.io.path.LinkFollowing

class DirectoryTreeCollector(private val followLinks: Boolean) : SimpleFileVisitor<Path>() {
    private var currentNode: PathIteratorNode? = null
    private var nodes = ArrayDeque<PathIteratorNode>()

    fun collectNodes(directoryNode: PathIteratorNode): ArrayDeque<PathIteratorNode> {
        currentNode = directoryNode

        FileTreeHelper.walkFileTree(directoryNode.path, LinkFollowing.toVisitOptions(followLinks), this)

        // the first node is the starting directory itself
        nodes.removeFirst()

        // Swapping in a fresh deque means each call returns only the nodes from its own walk.
        return nodes.also { nodes = ArrayDeque() }
    }

    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
        val newNode = PathIteratorNode(dir, attrs.fileKey(), currentNode)
        nodes.addLast(newNode)
        return super.preVisitDirectory(dir, attrs)
    }

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        val newNode = PathIteratorNode(file, null, currentNode)
        nodes.addLast(newNode)
        return super.visitFile(file, attrs)
    }
}
