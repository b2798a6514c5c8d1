/*
 * Maps each live category to a title string resource and a numeric value; ALL uses 0, the others
 * 14 to 17.
 */
package com.melnevex.garvato.flow.live.data.model

import com.melnevex.garvato.R

enum class LiveCategory(
    val titleResource: Int,
    val value: Int,
) {
    ALL(R.string.all, 0),
    HOROSCOPE(R.string.horoscope, 14),
    FIND_FRIEND(R.string.live_find_friend, 15),
    GHOST_STORY(R.string.ghost_story_telling, 16),
    ENCOURAGE(R.string.encourage, 17);
}
