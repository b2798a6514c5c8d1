package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

/**
 * A copy action that copies a path to the target, skipping the copy when both are directories.
 */
@OptIn(ExperimentalPathApi::class)
internal object IgnoreExistingDirCopyAction : CopyActionContext {

    override fun Path.copyToIgnoringExistingDirectory(
        target: Path,
        followLinks: Boolean
    ): CopyActionResult {
        val options = LinkFollowing.toLinkOptions(followLinks)
        // When both are directories the target is kept and the walk continues into it; the target
        // check never follows links.
        if (!(this.isDirectory(*options) && target.isDirectory(LinkOption.NOFOLLOW_LINKS))) {
            this.copyTo(target, *options)
        }
        // Copying always continues with the next entry.
        return CopyActionResult.CONTINUE
    }
}
