/*
 * Iterates lazily over a file tree walk using a stack of directory states, where the top state
 * yields the next file. A directory is entered by pushing a state chosen by walk direction, and an
 * exhausted state is popped so stepping resumes in its parent.
 */
package unnamed

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

class FileTreeWalkIterator(val walk: FileTreeWalk) : AbstractIterator<File>() {

    val state = ArrayDeque<WalkState>()

    /**
     * A start that is neither a directory nor a file, such as a missing path, ends iteration at
     * once.
     */
    init {
        if (walk.start.isDirectory) {
            state.push(directoryState(walk.start))
        } else if (walk.start.isFile) {
            state.push(FileWalkLeaf(this, walk.start))
        } else {
            done()
        }
    }

    fun directoryState(rootDir: File): DirectoryState = when (walk.direction) {
        FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(this, rootDir)
        FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(this, rootDir)
    }

    override fun computeNext() {
        var nextFile: File? = null
        while (true) {
            val topState = state.peek()
            if (topState == null) {
                nextFile = null
                break
            }
            val file = topState.step()
            if (file == null) {
                // The state is exhausted, go back to its parent
                state.pop()
                continue
            }

            nextFile = file
            // A state's own root, a plain file, or a full stack is returned without descending.
            // With maxDepth 1, child directories are returned but never entered.
            if (file == topState.root || !file.isDirectory || state.size >= walk.maxDepth) {
                break
            }
            state.push(directoryState(file))
        }
        if (nextFile != null) {
            setNext(nextFile)
        } else {
            done()
        }
    }
}
