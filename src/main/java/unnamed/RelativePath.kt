/*
 * Makes one path relative to a base after normalizing both, checks leading CURRENT_PATH segments
 * and trims a trailing separator.
 */
package unnamed

import java.nio.file.Path
import kotlin.math.min

val EMPTY_PATH: Path = FileSystemErrors.emptyPath()

val CURRENT_PATH: Path = FileSystemErrors.currentPath()

public fun computeRelativePath(path: Path, base: Path): Path {
	val baseNormal = base.normalize()
	val targetNormal = path.normalize()
	val result = baseNormal.relativize(targetNormal)
	val baseCount = baseNormal.nameCount
	val targetCount = targetNormal.nameCount
	val commonLength = min(baseCount, targetCount)
	var common = 0
	// Each leading base segment equal to CURRENT_PATH must be matched in the target or it throws;
	// the scan stops at the first other segment.
	while (common < commonLength) {
		if (baseNormal.getName(common) == CURRENT_PATH) {
			if (targetNormal.getName(common) != CURRENT_PATH) {
				throw IllegalArgumentException("Unable to compute relative path")
			}
		} else {
			break
		}
		common++
	}
	// If the base equals EMPTY_PATH but differs from the target, the normalized target is
	// returned.
	if (targetNormal == baseNormal || baseNormal != EMPTY_PATH) {
		val s = result.toString()
		return if (s.endsWith(result.fileSystem.separator)) {
			result.fileSystem.getPath(s.dropLast(result.fileSystem.separator.length))
		} else {
			result
		}
	}
	return targetNormal
}
