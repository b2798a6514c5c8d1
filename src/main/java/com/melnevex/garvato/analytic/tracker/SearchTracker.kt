/*
 * Sends search analytics events through the shared AnalyticsManager. Single-keyword events go
 * through CommonHelpers.trackDataEvent with the keyword, an integer, the manager and the event
 * name. Events with two or more values build a filler object cast to a receiver function over
 * MutableMap<String, Any>. The remaining events send only a fixed name.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import unnamed.AnalyticsEventParams
import unnamed.CommonHelpers
import unnamed.TrackEventLambda
import unnamed.TrackEventLambda4

class SearchTracker(manager: AnalyticsManager) : BaseTracker(manager) {

    fun trackSearchClickEvent(searchKeyword: String) {
        CommonHelpers.trackDataEvent(searchKeyword, 23, manager, "search_click")
    }

    fun trackSearchDiscoverViewEvent() {
        manager.trackEvent("search_discover_view")
    }

    fun trackSearchHistoryClearClickEvent() {
        manager.trackEvent("search_history_clear_click")
    }

    fun trackSearchHistoryClickEvent(searchKeyword: String) {
        CommonHelpers.trackDataEvent(searchKeyword, 24, manager, "search_history_click")
    }

    fun trackSearchMenuClickEvent() {
        manager.trackEvent("search_menu_click")
    }

    /**
     * AnalyticsEventParams takes categoryName before searchKeyword, the reverse of this method's
     * parameter order, so keep that order when editing the call.
     */
    fun trackSearchResultCategoryClickEvent(searchKeyword: String, categoryName: String) {
        manager.trackEvent("search_result_category_click",
            AnalyticsEventParams(categoryName, searchKeyword, 4) as MutableMap<String, Any>.() -> Unit)
    }

    fun trackSearchResultViewEvent(searchKeyword: String) {
        CommonHelpers.trackDataEvent(searchKeyword, 25, manager, "search_result_view")
    }

    fun trackSearchSuggestionClickEvent(searchKeyword: String, searchSuggestKeyword: String, type: String) {
        manager.trackEvent("search_suggestion_click",
            TrackEventLambda(searchKeyword, searchSuggestKeyword, type, 4) as MutableMap<String, Any>.() -> Unit)
    }

    fun trackSearchTopKeywordClickEvent(searchKeyword: String) {
        CommonHelpers.trackDataEvent(searchKeyword, 26, manager, "search_top_keyword_click")
    }

    /**
     * The recommend id stays an Int while the title and scheme URL are Strings; all three go to
     * TrackEventLambda4 in declaration order.
     */
    fun trackSearchWidgetRecommendClickEvent(searchRecommendId: Int, searchRecommendTitle: String, searchSchemeUrl: String) {
        manager.trackEvent("search_widget_recommend_click",
            TrackEventLambda4(searchRecommendId, searchRecommendTitle, searchSchemeUrl, 6) as MutableMap<String, Any>.() -> Unit)
    }
}
