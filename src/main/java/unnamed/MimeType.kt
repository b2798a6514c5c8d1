package unnamed

class MimeType(mimeType:String): Comparable<MimeType> {
	val type: String
	val subtype: String

	/**
	 * Input without a slash throws, since destructuring needs two parts.
	 */
	init {
		// Trailing empty parts are dropped before taking type and subtype
		val (type, subtype) = mimeType.split("/".toRegex()).dropLastWhile { it.isEmpty() }
		this.type = type
		this.subtype = subtype
	}

	/**
	 * text/plain vs text/html scores 2; an exact match scores 3.
	 */
	fun matchScore(other: MimeType) = (
			(if (type == other.type) 2 else 0) +
					(if (subtype == other.subtype) 1 else 0)
			)

	/**
	 * Orders by type, then subtype; equal types compare as 0.
	 */
	override fun compareTo(other: MimeType) =
		compareValuesBy(this, other, { it.type }, { it.subtype })
}
