/*
 * Turns an inflated view plus a layout resource id into the matching generated binding object for
 * 27 layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 27. The single-view getDataBinder then switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * class. getLayoutId works the other way, from tag string to resource id, through
 * LayoutTagMap.layoutTagToId. Both tables are static and filled once at class initialisation, so
 * they must list the same layouts and tags for lookups in either direction to agree.
 */
package com.melnevex.garvato;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.databinding.ActivityCampaignListBindingImpl;
import com.melnevex.garvato.databinding.GarvatoPlaceholderViewBindingImpl;
import com.melnevex.garvato.databinding.ConnectionStatusLineViewBindingImpl;
import com.melnevex.garvato.databinding.CustomToolbarCenterTitleBindingImpl;
import com.melnevex.garvato.databinding.CustomToolbarUserProfileBindingImpl;
import com.melnevex.garvato.databinding.DonateButtonViewBindingImpl;
import com.melnevex.garvato.databinding.DonateTellerViewBindingImpl;
import com.melnevex.garvato.databinding.FragmentMyProfileDetailBindingImpl;
import com.melnevex.garvato.databinding.FragmentProfileAboutMeTabBindingImpl;
import com.melnevex.garvato.databinding.FragmentProfileArticleTabBindingImpl;
import com.melnevex.garvato.databinding.FragmentProfileImageTabBindingImpl;
import com.melnevex.garvato.databinding.FragmentProfileServiceTabBindingImpl;
import com.melnevex.garvato.databinding.FragmentProfileVideoTabBindingImpl;
import com.melnevex.garvato.databinding.FragmentRevenueMonthlyBindingImpl;
import com.melnevex.garvato.databinding.HeaderProfileBindingImpl;
import com.melnevex.garvato.databinding.HeaderProfilePlaceholderBindingImpl;
import com.melnevex.garvato.databinding.ItemRankingCampaignDetailBindingImpl;
import com.melnevex.garvato.databinding.ItemRankingCampaignHeaderBindingImpl;
import com.melnevex.garvato.databinding.LayoutToolbarLightBindingImpl;
import com.melnevex.garvato.databinding.NewProfileSubViewBindingImpl;
import com.melnevex.garvato.databinding.ProfileChatAndVideocallViewBindingImpl;
import com.melnevex.garvato.databinding.RankingCampaignTopThreeViewBindingImpl;
import com.melnevex.garvato.databinding.RevenueSummaryPlaceholderBindingImpl;
import com.melnevex.garvato.databinding.ToolbarMainBindingImpl;
import com.melnevex.garvato.databinding.ToolbarMainNoScrollFragBindingImpl;
import com.melnevex.garvato.databinding.ToolbarTitleLeftBindingImpl;
import com.melnevex.garvato.databinding.ToolbarTransparentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelpers;
import unnamed.BrKeys;

/**
 * The local layout numbers below are private to this class and only have meaning as values of
 * INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats a result of 0 as a layout this mapper does not handle, so no constant
   * here may be 0.
   */
  private static final int LAYOUT_ACTIVITYCAMPAIGNLIST = 1;

  /**
   * Local number for garvato_placeholder_view, as registered in the static block and matched in
   * the second switch case.
   */
  private static final int LAYOUT_ADUANGPLACEHOLDERVIEW = 2;

  private static final int LAYOUT_CONNECTIONSTATUSLINEVIEW = 3;

  private static final int LAYOUT_CUSTOMTOOLBARCENTERTITLE = 4;

  private static final int LAYOUT_CUSTOMTOOLBARUSERPROFILE = 5;

  private static final int LAYOUT_DONATEBUTTONVIEW = 6;

  private static final int LAYOUT_DONATETELLERVIEW = 7;

  private static final int LAYOUT_FRAGMENTMYPROFILEDETAIL = 8;

  private static final int LAYOUT_FRAGMENTPROFILEABOUTMETAB = 9;

  private static final int LAYOUT_FRAGMENTPROFILEARTICLETAB = 10;

  private static final int LAYOUT_FRAGMENTPROFILEIMAGETAB = 11;

  private static final int LAYOUT_FRAGMENTPROFILESERVICETAB = 12;

  private static final int LAYOUT_FRAGMENTPROFILEVIDEOTAB = 13;

  private static final int LAYOUT_FRAGMENTREVENUEMONTHLY = 14;

  private static final int LAYOUT_HEADERPROFILE = 15;

  private static final int LAYOUT_HEADERPROFILEPLACEHOLDER = 16;

  private static final int LAYOUT_ITEMRANKINGCAMPAIGNDETAIL = 17;

  private static final int LAYOUT_ITEMRANKINGCAMPAIGNHEADER = 18;

  private static final int LAYOUT_LAYOUTTOOLBARLIGHT = 19;

  private static final int LAYOUT_NEWPROFILESUBVIEW = 20;

  private static final int LAYOUT_PROFILECHATANDVIDEOCALLVIEW = 21;

  private static final int LAYOUT_RANKINGCAMPAIGNTOPTHREEVIEW = 22;

  private static final int LAYOUT_REVENUESUMMARYPLACEHOLDER = 23;

  private static final int LAYOUT_TOOLBARMAIN = 24;

  private static final int LAYOUT_TOOLBARMAINNOSCROLLFRAG = 25;

  private static final int LAYOUT_TOOLBARTITLELEFT = 26;

  /**
   * Highest local number. The constants run from 1 to 27 with no gaps or repeats, and each needs
   * both a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_TOOLBARTRANSPARENT = 27;

  /**
   * Maps an R.layout resource id to its local number. The 27 passed to the constructor is the
   * initial capacity and matches the count of entries the static block adds. Ids never put here
   * read back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // One entry per layout, with the resource id as key and the local constant as value. Adding a
    // layout means a line here, a constant above, a case in getDataBinder and its tag in
    // LayoutTagMap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.activity_campaign_list, LAYOUT_ACTIVITYCAMPAIGNLIST);
    // garvato_placeholder_view is registered under LAYOUT_ADUANGPLACEHOLDERVIEW, the same constant
    // its getDataBinder case switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.garvato_placeholder_view, LAYOUT_ADUANGPLACEHOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.connection_status_line_view, LAYOUT_CONNECTIONSTATUSLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.custom_toolbar_center_title, LAYOUT_CUSTOMTOOLBARCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.custom_toolbar_user_profile, LAYOUT_CUSTOMTOOLBARUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.donate_button_view, LAYOUT_DONATEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.donate_teller_view, LAYOUT_DONATETELLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_my_profile_detail, LAYOUT_FRAGMENTMYPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_profile_about_me_tab, LAYOUT_FRAGMENTPROFILEABOUTMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_profile_article_tab, LAYOUT_FRAGMENTPROFILEARTICLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_profile_image_tab, LAYOUT_FRAGMENTPROFILEIMAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_profile_service_tab, LAYOUT_FRAGMENTPROFILESERVICETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_profile_video_tab, LAYOUT_FRAGMENTPROFILEVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.fragment_revenue_monthly, LAYOUT_FRAGMENTREVENUEMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.header_profile, LAYOUT_HEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.header_profile_placeholder, LAYOUT_HEADERPROFILEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.item_ranking_campaign_detail, LAYOUT_ITEMRANKINGCAMPAIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.item_ranking_campaign_header, LAYOUT_ITEMRANKINGCAMPAIGNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.layout_toolbar_light, LAYOUT_LAYOUTTOOLBARLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.new_profile_sub_view, LAYOUT_NEWPROFILESUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.profile_chat_and_videocall_view, LAYOUT_PROFILECHATANDVIDEOCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.ranking_campaign_top_three_view, LAYOUT_RANKINGCAMPAIGNTOPTHREEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.revenue_summary_placeholder, LAYOUT_REVENUESUMMARYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.toolbar_main_no_scroll_frag, LAYOUT_TOOLBARMAINNOSCROLLFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.toolbar_title_left, LAYOUT_TOOLBARTITLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnevex.garvato.R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
  }

  /**
   * Returns the one other mapper this one lists alongside itself, the androidx base adapters
   * mapper. Each call builds a new list, sized for that single entry, and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. Given R.layout.toolbar_main, the lookup yields 24, the
   * view's tag must equal "layout/toolbar_main_0", and a ToolbarMainBindingImpl is returned. A
   * layout id absent from the lookup yields 0, and the method returns null without touching the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any layout id not put in the static block, which sends unknown layouts straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper, so views of other
      // layouts may carry no tag at all.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error: the caller gets an exception rather than a
      // silent null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 27 has a case, and each has the same shape: compare the tag,
      // construct on a match, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMPAIGNLIST: {
          // The literal sits on the left of equals. A tag that is not a String, or a String with
          // another suffix such as "layout/activity_campaign_list_1", fails the comparison and
          // reaches the throw below.
          if ("layout/activity_campaign_list_0".equals(tag)) {
            return new ActivityCampaignListBindingImpl(component, view);
          }
          // The exception message is produced by AppHelpers.concatWithObject from the fixed text
          // and the received tag object.
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for activity_campaign_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ADUANGPLACEHOLDERVIEW: {
          // The expected tag uses the layout file name, garvato_placeholder_view, not the
          // constant's name.
          if ("layout/garvato_placeholder_view_0".equals(tag)) {
            return new GarvatoPlaceholderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for garvato_placeholder_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CONNECTIONSTATUSLINEVIEW: {
          if ("layout/connection_status_line_view_0".equals(tag)) {
            return new ConnectionStatusLineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for connection_status_line_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMTOOLBARCENTERTITLE: {
          if ("layout/custom_toolbar_center_title_0".equals(tag)) {
            return new CustomToolbarCenterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for custom_toolbar_center_title is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMTOOLBARUSERPROFILE: {
          if ("layout/custom_toolbar_user_profile_0".equals(tag)) {
            return new CustomToolbarUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for custom_toolbar_user_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_DONATEBUTTONVIEW: {
          if ("layout/donate_button_view_0".equals(tag)) {
            return new DonateButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for donate_button_view is invalid. Received: ", tag));
        }
        case  LAYOUT_DONATETELLERVIEW: {
          if ("layout/donate_teller_view_0".equals(tag)) {
            return new DonateTellerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for donate_teller_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYPROFILEDETAIL: {
          if ("layout/fragment_my_profile_detail_0".equals(tag)) {
            return new FragmentMyProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_my_profile_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILEABOUTMETAB: {
          if ("layout/fragment_profile_about_me_tab_0".equals(tag)) {
            return new FragmentProfileAboutMeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_profile_about_me_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILEARTICLETAB: {
          if ("layout/fragment_profile_article_tab_0".equals(tag)) {
            return new FragmentProfileArticleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_profile_article_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILEIMAGETAB: {
          if ("layout/fragment_profile_image_tab_0".equals(tag)) {
            return new FragmentProfileImageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_profile_image_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILESERVICETAB: {
          if ("layout/fragment_profile_service_tab_0".equals(tag)) {
            return new FragmentProfileServiceTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_profile_service_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILEVIDEOTAB: {
          if ("layout/fragment_profile_video_tab_0".equals(tag)) {
            return new FragmentProfileVideoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_profile_video_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREVENUEMONTHLY: {
          if ("layout/fragment_revenue_monthly_0".equals(tag)) {
            return new FragmentRevenueMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for fragment_revenue_monthly is invalid. Received: ", tag));
        }
        case  LAYOUT_HEADERPROFILE: {
          if ("layout/header_profile_0".equals(tag)) {
            return new HeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for header_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_HEADERPROFILEPLACEHOLDER: {
          if ("layout/header_profile_placeholder_0".equals(tag)) {
            return new HeaderProfilePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for header_profile_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRANKINGCAMPAIGNDETAIL: {
          if ("layout/item_ranking_campaign_detail_0".equals(tag)) {
            return new ItemRankingCampaignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for item_ranking_campaign_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRANKINGCAMPAIGNHEADER: {
          if ("layout/item_ranking_campaign_header_0".equals(tag)) {
            return new ItemRankingCampaignHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for item_ranking_campaign_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOOLBARLIGHT: {
          if ("layout/layout_toolbar_light_0".equals(tag)) {
            return new LayoutToolbarLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for layout_toolbar_light is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWPROFILESUBVIEW: {
          if ("layout/new_profile_sub_view_0".equals(tag)) {
            return new NewProfileSubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for new_profile_sub_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PROFILECHATANDVIDEOCALLVIEW: {
          if ("layout/profile_chat_and_videocall_view_0".equals(tag)) {
            return new ProfileChatAndVideocallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for profile_chat_and_videocall_view is invalid. Received: ", tag));
        }
        case  LAYOUT_RANKINGCAMPAIGNTOPTHREEVIEW: {
          if ("layout/ranking_campaign_top_three_view_0".equals(tag)) {
            return new RankingCampaignTopThreeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for ranking_campaign_top_three_view is invalid. Received: ", tag));
        }
        case  LAYOUT_REVENUESUMMARYPLACEHOLDER: {
          if ("layout/revenue_summary_placeholder_0".equals(tag)) {
            return new RevenueSummaryPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for revenue_summary_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for toolbar_main is invalid. Received: ", tag));
        }
        // toolbar_main_no_scroll_frag has its own local number, 25, and its own tag. A view tagged
        // "layout/toolbar_main_0" that arrives with this layout id is rejected, since each case
        // compares against exactly one tag.
        case  LAYOUT_TOOLBARMAINNOSCROLLFRAG: {
          if ("layout/toolbar_main_no_scroll_frag_0".equals(tag)) {
            return new ToolbarMainNoScrollFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for toolbar_main_no_scroll_frag is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARTITLELEFT: {
          if ("layout/toolbar_title_left_0".equals(tag)) {
            return new ToolbarTitleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for toolbar_title_left is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARTRANSPARENT: {
          if ("layout/toolbar_transparent_0".equals(tag)) {
            return new ToolbarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatWithObject("The tag for toolbar_transparent is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, because every known local number has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a root made of several views. It only validates: a null or empty array gives null,
   * and a known layout whose first view has no tag throws. Every other path also returns null, so
   * none of the 27 layouts is built through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, which would otherwise fail on a null or zero-length
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned even when the layout is known and the first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/header_profile_0" to its R.layout id, using
   * the table in LayoutTagMap. A result of 0 means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagToId.get(tag);
    // The map holds boxed Integers, so a missing tag comes back as null. It is turned into 0 here
    // instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the entry BrKeys.keys holds for the given id, cast to String. The method adds no
   * checks of its own, and a stored value of another type would make the cast throw
   * ClassCastException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BrKeys.keys.get(localId);
    return tmpVal;
  }
}
