/*
 * Places KeyInfo groups one after another from start and records each group's index, first
 * position and node count in groupInfos under its location. For example, start 5 with node counts
 * 2, 3 and 1 gives starts 5, 7 and 10.
 */
package unnamed

import androidx.compose.runtime.KeyInfo

/**
 * Tracks the start position and node count of each [KeyInfo] group, keyed by its location.
 */
class KeyGroupIndex constructor(
    val keyInfos: List<KeyInfo>,
    val start: Int
) {
    var currentIndex: Int = 0
    val groups =
        ArrayList<GroupInfo>()
    val groupInfos =
        HashMap<Any, GroupInfo>()
    /**
     * Computed once from keyInfos on first access, so updateGroupSize never changes it.
     */
    val nodeCount by lazy { keyInfos.sumOf { it.nodes } }

    init {
        require(start >= 0) { "Invalid start index" }
        var currentStart = start
        keyInfos.mapIndexed { index, keyInfo ->
            val groupInfo = GroupInfo(index, currentStart, keyInfo.nodes)
            groupInfos[keyInfo.location] = groupInfo
            currentStart += keyInfo.nodes
        }
    }

    fun getGroupStart(keyInfo: KeyInfo): Int = groupInfos[keyInfo.location]?.start ?: -1

    fun updateGroupSize(key: Int, size: Int): Boolean {
        val groupInfo = groupInfos[key] ?: return false
        val sizeDelta = size - groupInfo.size
        val oldStart = groupInfo.start
        if (sizeDelta != 0) {
            // The groups that start at or after the resized one shift by sizeDelta, so growing the
            // group at 7 from 3 to 5 moves the group at 10 to 12.
            groupInfos.values.forEach { currentInfo ->
                if (currentInfo.start >= oldStart && currentInfo != groupInfo) {
                    currentInfo.start += sizeDelta
                }
            }
        }
        groupInfo.size = size
        return true
    }

    fun getNodeCount(keyInfo: KeyInfo): Int = groupInfos[keyInfo.location]?.size ?: keyInfo.nodes
}
