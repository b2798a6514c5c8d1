/*
 * Names the four timeline page modes with the integer codes handed to list fragments, and tells
 * the two profile modes apart from the rest.
 */
package com.melnevex.garvato.flow.home.timeline

enum class TimelinePageMode(val mode: Int) {
    PAGE_MODE_FOR_YOU(1),
    PAGE_MODE_FOLLOWING(2),
    PAGE_MODE_MY_PROFILE(3),
    PAGE_MODE_ANOTHER_PROFILE(4);

    fun isTimelineInProfile(): Boolean {
        return this == PAGE_MODE_MY_PROFILE || this == PAGE_MODE_ANOTHER_PROFILE
    }
}
