package unnamed

/**
 * Prefixes a line with "(raw) ", so "abc" becomes "(raw) abc".
 */
object RawPrefixFunction : Function1<String, String> {
    override fun invoke(line: String): String {
        return "(raw) $line"
    }
}
