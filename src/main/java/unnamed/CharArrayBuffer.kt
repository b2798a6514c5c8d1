package unnamed

/**
 * length is read once from the initial array. Reassigning buffer leaves it unchanged.
 */
internal class CharArrayBuffer(initBuffer: CharArray, var position: Int, var limit: Int) {
    var length: Int = initBuffer.size
    var buffer: CharArray = initBuffer

    // Always yields an empty string
    override fun toString(): String = ""
}
