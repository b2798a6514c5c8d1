/*
 * Logs search-screen interactions as Firebase events. Keyword events build their bundle through
 * AppHelpers.createBundle and log through AppHelpers.logFirebaseEvent with
 * GarvaToApplication.Companion. The discover, menu and history-clear events instead send an empty
 * Bundle straight to FirebaseAnalytics on GarvaToApplication.instance, so that instance and its
 * firebaseAnalytics must be available when they are called. The object keeps no state.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle

import com.melnevex.garvato.GarvaToApplication

import unnamed.CommonHelpers
import unnamed.AppHelpers

object SearchGaAnalytic {

    fun tagEventSearchClick(searchKeyword: String) {
        // The keyword is passed twice, along with the "searchKeyword" and "search_keyword"
        // strings. The four keyword methods make this identical call and differ only in event
        // name.
        val bundle = AppHelpers.createBundle(searchKeyword,"searchKeyword", "search_keyword", searchKeyword)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_click", bundle)
    }

    fun tagEventSearchResultView(searchKeyword: String) {
        val bundle = AppHelpers.createBundle(searchKeyword,"searchKeyword", "search_keyword", searchKeyword)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_result_view", bundle)
    }

    fun tagEventSearchDiscoverView() {
        val bundle = Bundle()
        // Logs directly on the FirebaseAnalytics object with no parameters, not through
        // AppHelpers.
        GarvaToApplication.instance.firebaseAnalytics.logEvent("search_discover_view", bundle)
    }

    fun tagEventSearchMenuClick() {
        val bundle = Bundle()
        GarvaToApplication.instance.firebaseAnalytics.logEvent("search_menu_click", bundle)
    }

    fun tagEventSearchHistoryClearClick() {
        val bundle = Bundle()
        GarvaToApplication.instance.firebaseAnalytics.logEvent("search_history_clear_click", bundle)
    }

    fun tagEventSearchHistoryClick(searchKeyword: String) {
        val bundle = AppHelpers.createBundle(searchKeyword,"searchKeyword", "search_keyword", searchKeyword)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_history_click", bundle)
    }

    fun tagEventSearchTopKeywordClick(searchKeyword: String) {
        val bundle = AppHelpers.createBundle(searchKeyword,"searchKeyword", "search_keyword", searchKeyword)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_top_keyword_click", bundle)
    }

    fun tagEventSearchWidgetRecommendClick(searchRecommendId: Int, searchRecommendTitle: String, searchSchemeUrl: String) {
        val bundle = Bundle()
        // The id and title go through CommonHelpers.putStringPair under the
        // search_widget_recommand_ keys as spelled. search_scheme_url is added separately
        // afterwards.
        CommonHelpers.putStringPair(searchRecommendId, bundle,"search_widget_recommand_id", "search_widget_recommand_title", searchRecommendTitle)
        bundle.putString("search_scheme_url", searchSchemeUrl)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_widget_recommend_click", bundle)
    }

    fun tagEventSearchResultCategoryClick(searchKeyword: String, categoryName: String) {
        val bundle = Bundle()
        bundle.putString("category_name", categoryName)
        bundle.putString("search_keyword", searchKeyword)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_result_category_click", bundle)
    }

    /**
     * All three strings are put into the bundle as given, so the typed keyword and the chosen
     * suggestion are logged side by side under separate keys.
     */
    fun tagEventSearchSuggestionClick(searchKeyword: String, searchSuggestKeyword: String, type: String) {
        val bundle = Bundle()
        bundle.putString("search_keyword", searchKeyword)
        bundle.putString("search_suggestion_keyword", searchSuggestKeyword)
        bundle.putString("type", type)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "search_suggestion_click", bundle)
    }
}
