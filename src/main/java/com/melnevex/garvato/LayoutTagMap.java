/*
 * Builds, once at class initialisation, the static table that DataBinderMapperImpl.getLayoutId
 * uses to turn a root view's tag string into its layout resource id. Six calls to
 * UtilityFunctionsKt.putFourInts each receive the map together with four layout ids and their
 * tags. Three more layouts are put directly, 27 in all, the same layouts and tags that
 * DataBinderMapperImpl checks.
 */
package com.melnevex.garvato;

import java.util.HashMap;

import unnamed.UtilityFunctionsKt;

/**
 * Abstract, with only static members; it serves as a holder for its map rather than something to
 * instantiate.
 */
public abstract class LayoutTagMap {
  public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(27);
  static {
    // The argument order differs from the direct puts below: the first layout id comes before the
    // map, then its tag, then id and tag pairs for the next three layouts.
    UtilityFunctionsKt.putFourInts(com.melnevex.garvato.R.layout.activity_campaign_list,layoutTagToId,"layout/activity_campaign_list_0",com.melnevex.garvato.R.layout.garvato_placeholder_view,"layout/garvato_placeholder_view_0",com.melnevex.garvato.R.layout.connection_status_line_view,"layout/connection_status_line_view_0",com.melnevex.garvato.R.layout.custom_toolbar_center_title,"layout/custom_toolbar_center_title_0");
    UtilityFunctionsKt.putFourInts(com.melnevex.garvato.R.layout.custom_toolbar_user_profile,layoutTagToId,"layout/custom_toolbar_user_profile_0",com.melnevex.garvato.R.layout.donate_button_view,"layout/donate_button_view_0",com.melnevex.garvato.R.layout.donate_teller_view,"layout/donate_teller_view_0",com.melnevex.garvato.R.layout.fragment_my_profile_detail,"layout/fragment_my_profile_detail_0");
    UtilityFunctionsKt.putFourInts(com.melnevex.garvato.R.layout.fragment_profile_about_me_tab,layoutTagToId,"layout/fragment_profile_about_me_tab_0",com.melnevex.garvato.R.layout.fragment_profile_article_tab,"layout/fragment_profile_article_tab_0",com.melnevex.garvato.R.layout.fragment_profile_image_tab,"layout/fragment_profile_image_tab_0",com.melnevex.garvato.R.layout.fragment_profile_service_tab,"layout/fragment_profile_service_tab_0");
    UtilityFunctionsKt.putFourInts(com.melnevex.garvato.R.layout.fragment_profile_video_tab,layoutTagToId,"layout/fragment_profile_video_tab_0",com.melnevex.garvato.R.layout.fragment_revenue_monthly,"layout/fragment_revenue_monthly_0",com.melnevex.garvato.R.layout.header_profile,"layout/header_profile_0",com.melnevex.garvato.R.layout.header_profile_placeholder,"layout/header_profile_placeholder_0");
    UtilityFunctionsKt.putFourInts(com.melnevex.garvato.R.layout.item_ranking_campaign_detail,layoutTagToId,"layout/item_ranking_campaign_detail_0",com.melnevex.garvato.R.layout.item_ranking_campaign_header,"layout/item_ranking_campaign_header_0",com.melnevex.garvato.R.layout.layout_toolbar_light,"layout/layout_toolbar_light_0",com.melnevex.garvato.R.layout.new_profile_sub_view,"layout/new_profile_sub_view_0");
    UtilityFunctionsKt.putFourInts(com.melnevex.garvato.R.layout.profile_chat_and_videocall_view,layoutTagToId,"layout/profile_chat_and_videocall_view_0",com.melnevex.garvato.R.layout.ranking_campaign_top_three_view,"layout/ranking_campaign_top_three_view_0",com.melnevex.garvato.R.layout.revenue_summary_placeholder,"layout/revenue_summary_placeholder_0",com.melnevex.garvato.R.layout.toolbar_main,"layout/toolbar_main_0");
    // The three layouts left after the six groups of four are added one by one, tag as key and
    // resource id as value. getLayoutId returns 0 for any tag missing from this map.
    layoutTagToId.put("layout/toolbar_main_no_scroll_frag_0", com.melnevex.garvato.R.layout.toolbar_main_no_scroll_frag);
    layoutTagToId.put("layout/toolbar_title_left_0", com.melnevex.garvato.R.layout.toolbar_title_left);
    layoutTagToId.put("layout/toolbar_transparent_0", com.melnevex.garvato.R.layout.toolbar_transparent);
  }
}
