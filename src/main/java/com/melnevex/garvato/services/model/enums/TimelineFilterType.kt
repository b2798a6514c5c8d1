/*
 * Timeline filters with a lowercase name for toString and a value 0 to 6 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class TimelineFilterType(private val strName: String, val value: Int) {
	ALL("all", 0),
	FOLLOWING("following", 1),
	POST("post", 2),
	LIVE("live", 3),
	SERVICE("service", 4),
	ARTICLE("article", 5),
	QUIZ("quiz", 6);

    override fun toString(): String {
        return strName
    }
}
