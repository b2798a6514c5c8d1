/*
 * Turns a PathTreeWalk into a sequence of paths, taking nodes from a deque in first-in, first-out
 * order. Directory children are gathered by DirectoryTreeCollector and queued behind the entries
 * already waiting, and cycle checks compare each directory's file key with its ancestors.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

internal class PathWalkSequenceBuilder(private val walk: PathTreeWalk) {
  /**
   * Breadth-first walk from the start path: yields directories (when included)
   * and every existing non-directory entry.
   */
  suspend fun SequenceScope<Path>.yieldPathRecursively() {
      val linkOptions: Array<LinkOption> = walk.linkOptions
      // Despite its name this deque is a queue: addLast with removeFirst gives breadth-first
      // order.
      val stack: ArrayDeque<PathIteratorNode> = ArrayDeque<PathIteratorNode>()
      val collector: DirectoryTreeCollector = DirectoryTreeCollector(walk.followLinks)
      // The root node has no parent, and its key from keyOf under the walk's link options is what
      // createsCycle compares against.
      stack.addLast(PathIteratorNode(walk.start, keyOf(walk.start, linkOptions),
          null))
      while (!stack.isEmpty()) {
          val currentNode: PathIteratorNode = stack.removeFirst()
          val currentPath: Path = currentNode.path
          if (Files.isDirectory(currentPath, *walk.linkOptions)) {
              // A directory whose key matches an ancestor throws FileSystemLoopException before it
              // is yielded or expanded.
              if (createsCycle(currentNode)) throw FileSystemLoopException(currentPath.toString())
                 else if (walk.includeDirectories) yield(currentPath)
              if (Files.isDirectory(currentPath, *linkOptions)) {
                  // Children are queued after their directory is yielded, so a parent always comes
                  // before its contents.
                  stack.addAll(collector.collectNodes(currentNode))
              }
          } else if (Files.exists(currentPath, LinkOption.NOFOLLOW_LINKS)) yield(currentPath)
      }
  }
}
