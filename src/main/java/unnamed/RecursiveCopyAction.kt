package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.deleteRecursively
import kotlin.io.path.isDirectory

/**
 * A copy action that copies the source to the target, replacing an existing target;
 * nothing is copied when both are directories.
 */
@OptIn(ExperimentalPathApi::class)
internal class RecursiveCopyAction(private val followLinks: Boolean) :
    (CopyActionContext, Path, Path) -> CopyActionResult {

  override fun invoke(
      context: CopyActionContext,
      source: Path,
      target: Path
  ): CopyActionResult {
    val options =
        LinkFollowing.toLinkOptions(followLinks = followLinks)
    // Links are not followed, so a link to a directory is replaced rather than kept.
    val targetIsDir = target.isDirectory(LinkOption.NOFOLLOW_LINKS)
    // When both are directories the existing target is kept, and entries copied later land inside
    // it.
    if (!(source.isDirectory(*options) && targetIsDir)) {
      // An existing target directory is deleted first, since the source is not a directory;
      // any other existing target is replaced.
      if (targetIsDir) {
        target.deleteRecursively()
      }
      source.copyTo(target, *options, StandardCopyOption.REPLACE_EXISTING)
    }
    // Copying always continues with the next entry.
    return CopyActionResult.CONTINUE
  }
}
